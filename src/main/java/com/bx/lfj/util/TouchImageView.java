package com.bx.lfj.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image laid over a photo that the user moves with one finger and scales with two. It starts
 * stretched over the whole view, as the photo under it is. CreatNewPhoto draws the photo and the
 * image, where the user left it, into one bitmap.
 */
public class TouchImageView extends ImageView {
	private Matrix matrix = new Matrix();
	private ScaleGestureDetector scaleDetector;
	private float lastX;
	private float lastY;
	private Bitmap photo;
	private Bitmap fitPending;

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// MATRIX makes the view draw through matrix, which every gesture below edits.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// postScale builds on the moves already made, scaling about the point between the
				// fingers.
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	/**
	 * The photo the image lies on, stretched over the view in the same way.
	 */
	public void setPhoto(Bitmap photo) {
		this.photo = photo;
	}

	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
		// A new image drops the previous moves and is stretched over the view: a 200×100 bitmap in
		// a 400×400 view scales by 2 and 4.
		matrix.reset();
		// Before layout the view has no size; the bitmap waits here until onSizeChanged fits it.
		fitPending = bm;
		if (bm != null && getWidth() > 0 && getHeight() > 0) {
			matrix.setScale((float) getWidth() / bm.getWidth(), (float) getHeight() / bm.getHeight());
			fitPending = null;
		}
		setImageMatrix(matrix);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Only a waiting image is fitted; a later resize leaves the user's placement alone.
		if (fitPending != null && w > 0 && h > 0) {
			matrix.setScale((float) w / fitPending.getWidth(), (float) h / fitPending.getHeight());
			fitPending = null;
			setImageMatrix(matrix);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// One finger drags. While a pinch runs, movement is left to the scale detector.
			if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				setImageMatrix(matrix);
			}
			// This is updated on every move, pinches included, so a drag after a pinch starts
			// where the finger is.
			lastX = event.getX();
			lastY = event.getY();
			break;
		}
		return true;
	}

	/**
	 * The view's size, or the photo's while the view has not been laid out; an image set before
	 * the layout is stretched over it, as the view will show it.
	 */
	public Bitmap CreatNewPhoto() {
		// Before layout, setPhoto must already have been called, since the size comes from the
		// photo.
		int width = getWidth() > 0 ? getWidth() : photo.getWidth();
		int height = getHeight() > 0 ? getHeight() : photo.getHeight();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		if (photo != null) {
			canvas.drawBitmap(photo, null, new Rect(0, 0, width, height), null);
		}
		if (getDrawable() != null) {
			if (fitPending != null) {
				// A waiting image still has the identity matrix, so its fit is applied here;
				// 200×100 in 400×400 again gives 2 and 4.
				canvas.scale((float) width / fitPending.getWidth(), (float) height / fitPending.getHeight());
			}
			canvas.concat(matrix);
			getDrawable().draw(canvas);
		}
		return bitmap;
	}
}
