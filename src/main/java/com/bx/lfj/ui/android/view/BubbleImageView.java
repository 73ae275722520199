package com.bx.lfj.ui.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A chat picture cut to a speech bubble: rounded corners and a small arrow on the left, near the
 * top.
 */
public class BubbleImageView extends ImageView {
	private Path path = new Path();

	public BubbleImageView(Context context) {
		super(context);
	}

	public BubbleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float dp = getResources().getDisplayMetrics().density;
		float arrow = 8 * dp;
		float top = 12 * dp;
		path.reset();
		// The body starts arrow-wide in from the left, so the arrow fits beside it. The corner
		// radius is 6 dp.
		path.addRoundRect(new RectF(arrow, 0, getWidth(), getHeight()), 6 * dp, 6 * dp, Path.Direction.CW);
		// At density 2, arrow is 16 px and top is 24 px, so the triangle is (16,24), (0,40),
		// (16,56).
		path.moveTo(arrow, top);
		path.lineTo(0, top + arrow);
		path.lineTo(arrow, top + 2 * arrow);
		path.close();
		// save and restore limit the clip to the image's own drawing.
		canvas.save();
		canvas.clipPath(path);
		super.onDraw(canvas);
		canvas.restore();
	}
}
