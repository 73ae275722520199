/*
 * Carries one followed person's id, message flag, sex, avatar, job, names, signature, sort letters
 * and store name. Each setter stores the value and notifies through triggerAttributeChangeListener
 * only when it differs from the current one. Text fields start as empty strings and ints as 0, so
 * a new bean holds no null text until a setter stores one.
 */
package com.bx.lfj.entity.view;

import com.bx.frame.parser.ServiceBaseEntity;

/**
 * A person the boss follows, with the letter the list is sorted and grouped by.
 */
public class GroupMemberBean extends ServiceBaseEntity {
	/**
	 * The id is 0 until setEid is called, because an int field has no unset state.
	 */
	private int eid;
	private int msgflag;
	private int sex;
	private String headimgurl = "";
	private String jobposition = "";
	private String nickname = "";
	private String realname = "";
	private String sign = "";
	/**
	 * Starts as an empty string, so a bean whose letters are never set has an empty key, and any
	 * code that reads its first character must handle that case.
	 */
	private String sortLetters = "";
	private String storeName = "";

	public int getEid() {
		return eid;
	}

	public void setEid(int eid) {
		if (this.eid != eid) {
			int oldValue = this.eid;
			this.eid = eid;
			triggerAttributeChangeListener("eid", oldValue, this.eid);
		}
	}

	public int getMsgflag() {
		return msgflag;
	}

	public void setMsgflag(int msgflag) {
		if (this.msgflag != msgflag) {
			int oldValue = this.msgflag;
			this.msgflag = msgflag;
			triggerAttributeChangeListener("msgflag", oldValue, this.msgflag);
		}
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		if (this.sex != sex) {
			int oldValue = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", oldValue, this.sex);
		}
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		if (this.headimgurl != headimgurl) {
			String oldValue = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
		}
	}

	public String getJobposition() {
		return jobposition;
	}

	public void setJobposition(String jobposition) {
		if (this.jobposition != jobposition) {
			String oldValue = this.jobposition;
			this.jobposition = jobposition;
			triggerAttributeChangeListener("jobposition", oldValue, this.jobposition);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String oldValue = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oldValue, this.nickname);
		}
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if (this.realname != realname) {
			String oldValue = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", oldValue, this.realname);
		}
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		if (this.sign != sign) {
			String oldValue = this.sign;
			this.sign = sign;
			triggerAttributeChangeListener("sign", oldValue, this.sign);
		}
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		// The letters are stored exactly as given, with no case or length rule applied here.
		if (this.sortLetters != sortLetters) {
			String oldValue = this.sortLetters;
			this.sortLetters = sortLetters;
			triggerAttributeChangeListener("sortLetters", oldValue, this.sortLetters);
		}
	}

	/**
	 * Nothing sets it: the focus list reply carries no store name, so this stays "".
	 */
	public String getStoreName() {
		return storeName;
	}
}
