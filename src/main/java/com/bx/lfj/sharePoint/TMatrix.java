package com.bx.lfj.sharePoint;

/**
 * An image as a matrix for the SelectiveBlur port: size, row stride, channel count, depth
 * (Core.IS_DEPTH_*) and the samples.
 */
public class TMatrix {
	/**
	 * The fields are public and the accessors only read and write them, so going through either
	 * has the same effect.
	 */
	public int Width;
	public int Height;
	public int WidthStep;
	public int Channel;
	public int Depth;
	public int[] Data;

	public int getWidth() {
		return Width;
	}

	public void setWidth(int width) {
		Width = width;
	}

	public int getHeight() {
		return Height;
	}

	public void setHeight(int height) {
		Height = height;
	}

	public int getWidthStep() {
		return WidthStep;
	}

	public void setWidthStep(int widthStep) {
		WidthStep = widthStep;
	}

	public int getChannel() {
		return Channel;
	}

	public void setChannel(int channel) {
		Channel = channel;
	}

	public int getDepth() {
		return Depth;
	}

	public void setDepth(int depth) {
		Depth = depth;
	}

	public int[] getData() {
		return Data;
	}

	public void setData(int[] data) {
		Data = data;
	}
}
