/*
 * Plain holder for a member, filled by one of two constructors. One serves the detail view with
 * name, visit count, total and average; the other serves the list view with id, nickname, images,
 * endDay and phone. Plain setters follow, with no change notification and no JSON parsing.
 */
package com.bx.lfj.entity.card;

/**
 * 会员详情
 * 
 *	name 
 * renNum 人次
 * total 消费总额
 *  average 平均消费
 */
public class MyVip {
    private String name;
    private int renNum;
    private double total;
    private double average;
    private int type;
    private int mid;
    private String nickname;
    private String headimg;
    private String headimgabb;
    private int endDay;
    private String tel;
    
    /**
     * 会员详情
     * @param name
     * @param renNum
     * @param total
     * @param average
     * @param type
     */
    public MyVip(String name, int renNum, double total, double average,int type){
        // Leaves mid, nickname, headimg, headimgabb, endDay and tel at null or 0; type is the only
        // field shared with the list constructor.
        super();
        this.name = name;
        this.renNum = renNum;
        this.total = total;
        this.average = average;
        this.type = type;
    }
    /**
     *会员列表
     * @param mid
     * @param nickname
     * @param headimg
     * @param headimgabb
     * @param endDay
     * @param type
     * @param tel
     */
    public MyVip(int mid, String nickname,String headimg, String headimgabb, int endDay,int type,String tel){
        // Leaves name, renNum, total and average at null or 0, so a list entry reports 0 for total
        // and average until set.
        super();
        this.mid = mid;
        this.nickname = nickname;
        this.headimg = headimg;
        this.headimgabb = headimgabb;
        this.endDay = endDay;
        this.type = type;
        this.tel = tel;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public int getRenNum() {
        return renNum;
    }
    public void setRenNum(int renNum) {
        this.renNum = renNum;
    }
    public double getTotal() {
        return total;
    }
    public void setTotal(double total) {
        this.total = total;
    }
    public int getMid() {
        return mid;
    }
    public void setMid(int mid) {
        this.mid = mid;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getHeadimg() {
        return headimg;
    }
    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }
    public String getHeadimgabb() {
        return headimgabb;
    }
    public void setHeadimgabb(String headimgabb) {
        this.headimgabb = headimgabb;
    }
    public double getAverage() {
        return average;
    }
    /**
     * average is stored as given and never recomputed from total and renNum, so changing total or
     * renNum alone leaves average as it was.
     */
    public void setAverage(double average) {
        this.average = average;
    }
    public int getEndDay() {
        return endDay;
    }
    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }
    public String getTel() {
        return tel;
    }
    public void setTel(String tel) {
        this.tel = tel;
    }
    
}
