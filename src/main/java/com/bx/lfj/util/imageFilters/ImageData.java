package com.bx.lfj.util.imageFilters;

import android.graphics.Bitmap;

/**
 * The pixels of a bitmap, copied out for a filter to work on.
 */
public class ImageData {
	private int width;
	private int height;
	private int[] colors;

	public ImageData(Bitmap bitmap) {
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		colors = new int[width * height];
		// The stride equals the width, so pixel (x, y) sits at colors[y * width + x].
		bitmap.getPixels(colors, 0, width, 0, 0, width, height);
	}
}
