/*
 * Plain holder for one design image entry: an image id, a type, a file string and an isadd flag.
 * Its setters store values without notifying anyone.
 */
package com.bx.lfj.entity.design;

public class MyDesign {
	int imgID;
	int type;
	String file;
	boolean isadd;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getImgID() {
		return imgID;
	}

	public void setImgID(int imgID) {
		this.imgID = imgID;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public boolean isadd() {
		return isadd;
	}

	public void setIsadd(boolean isadd) {
		this.isadd = isadd;
	}

	/**
	 * The Boolean argument is unboxed on assignment, so passing null throws NullPointerException.
	 */
	public MyDesign(int imgID, int type, String file, Boolean isadd) {
		this.imgID = imgID;
		this.type = type;
		this.file = file;
		this.isadd = isadd;
	}
	/**
	 * Same as the four-argument form, with isadd set to false.
	 */
	public MyDesign(int imgID, int type, String file) {		
		this.imgID = imgID;
		this.type = type;
		this.file = file;
		this.isadd = false;
	}
	
}
