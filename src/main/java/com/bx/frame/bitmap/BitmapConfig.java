package com.bx.frame.bitmap;

/**
 * @ClassName: BitmapConfig
 * @Description: 图片加载配置
 * 
 */
public class BitmapConfig {

	/** 打印加载日志 */
	public boolean isDEBUG = false;
}
