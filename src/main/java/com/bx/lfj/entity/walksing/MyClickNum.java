/*
 * Plain holder of three int counters, set together by the constructor and changed one at a time by
 * setters. It has no change listeners and no JSON handling.
 */
package com.bx.lfj.entity.walksing;

public class MyClickNum {

    private int clickone;
    private int clicktwo;
    private int clickthree;
	public MyClickNum(int clickone, int clicktwo, int clickthree) {
		super();
		this.clickone = clickone;
		this.clicktwo = clicktwo;
		this.clickthree = clickthree;
	}
	public int getClickone() {
		return clickone;
	}
	public void setClickone(int clickone) {
		this.clickone = clickone;
	}
	public int getClicktwo() {
		return clicktwo;
	}
	public void setClicktwo(int clicktwo) {
		this.clicktwo = clicktwo;
	}
	public int getClickthree() {
		return clickthree;
	}
	public void setClickthree(int clickthree) {
		this.clickthree = clickthree;
	}
  }
