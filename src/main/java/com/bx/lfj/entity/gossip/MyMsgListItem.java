/*
 * Plain holder for one message's user id, head image, flag, text, user name and time, set through
 * the constructor or the setters. Unlike GossipMsgListItem it has no JSON parsing, and its setters
 * fire no listeners. The constructor takes the six values in field order and stores each one
 * unchanged.
 */
package com.bx.lfj.entity.gossip;

public class MyMsgListItem {

	private int userid ;// :用户id
	private String userHeadImg;// :用户头像
	private int msgflag;// :消息标识
	private String msg;// :消息
	private String username;// :用户名称
	private String msgtime;// :消息的时间
	
	public MyMsgListItem(int userid, String userHeadImg, int msgflag,
			String msg, String username, String msgtime) {
		this.userid = userid;
		this.userHeadImg = userHeadImg;
		this.msgflag = msgflag;
		this.msg = msg;
		this.username = username;
		this.msgtime = msgtime;
	}
	
	public int getUserid() {
		return userid;
	}
	public void setUserid(int userid) {
		this.userid = userid;
	}
	public String getUserHeadImg() {
		return userHeadImg;
	}
	public void setUserHeadImg(String userHeadImg) {
		this.userHeadImg = userHeadImg;
	}
	public int getMsgflag() {
		return msgflag;
	}
	public void setMsgflag(int msgflag) {
		this.msgflag = msgflag;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getMsgtime() {
		return msgtime;
	}
	public void setMsgtime(String msgtime) {
		this.msgtime = msgtime;
	}
	
}
