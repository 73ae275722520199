/*
 * Draws a progress ring fitted to the view's shorter side. setValue stores the number and
 * invalidates. onDraw then recomputes the stroke, radius and text size from the current size,
 * draws the grey full ring, draws the coloured arc over it, and writes the number in the middle.
 */
package com.bx.lfj.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.bx.lfj.R;

/**
 * A ring that fills clockwise from the top in proportion to its value (0 to 100), with the value
 * written in the middle.
 */
public class HoloCircleSeekBar extends View {
	private static final int MAX = 100;
	private int value;
	private Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF rect = new RectF();

	public HoloCircleSeekBar(Context context) {
		this(context, null);
	}

	public HoloCircleSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		wheelPaint.setStyle(Paint.Style.STROKE);
		wheelPaint.setColor(getResources().getColor(R.color.back_gray));
		activePaint.setStyle(Paint.Style.STROKE);
		activePaint.setColor(getResources().getColor(R.color.system_color));
		textPaint.setColor(getResources().getColor(R.color.text_blank));
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setValue(int value) {
		this.value = value;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		// For a 200 px side the stroke is 20 and the radius 80. The stroke is centred on the path,
		// so its outer edge reaches 90 and stays inside the view.
		float stroke = size / 10;
		float radius = size / 2 - stroke;
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		wheelPaint.setStrokeWidth(stroke);
		activePaint.setStrokeWidth(stroke);
		rect.set(cx - radius, cy - radius, cx + radius, cy + radius);
		canvas.drawArc(rect, 0, 360, false, wheelPaint);
		// Canvas angles start at three o'clock and run clockwise, so 270 is the top. The float
		// 360f keeps the division from truncating: a value of 25 sweeps 90 degrees.
		canvas.drawArc(rect, 270, 360f * value / MAX, false, activePaint);
		textPaint.setTextSize(radius / 2);
		// Moving the baseline down by half of ascent plus descent centres the glyphs on cy.
		canvas.drawText(String.valueOf(value), cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
	}
}
