package com.bx.lfj.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling text wheel: the chosen text sits in the middle, largest; two rows show above and
 * below it, smaller and fainter. Dragging turns the wheel, which wraps around at both ends, and
 * letting go reports the text in the middle. After setData the middle entry of the list is chosen.
 */
public class PickerView extends View {

	public interface onSelectListener {
		void onSelect(View view, String text);
	}

	/**
	 * Rows shown on each side of the middle. The height splits into 2*2+1 rows, so 250 px gives 50
	 * px rows.
	 */
	private static final int SHOWN = 2;
	private List<String> dataList = new ArrayList<String>();
	private int currentSelected;
	private float moveLen;
	private float lastY;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private onSelectListener selectListener;

	public PickerView(Context context) {
		this(context, null);
	}

	public PickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setData(List<String> datas) {
		dataList = datas;
		// The middle entry: 5 entries select index 2, and 4 entries also select 2. An empty list
		// gives 0, and drawing and touch then do nothing.
		currentSelected = datas.size() / 2;
		moveLen = 0;
		invalidate();
	}

	/**
	 * The index is taken as given, and any drag offset is dropped.
	 */
	public void setSelected(int selected) {
		currentSelected = selected;
		moveLen = 0;
		invalidate();
	}

	/**
	 * A text that is not in the list leaves the choice as it was.
	 */
	public void setSelected(String text) {
		int index = dataList.indexOf(text);
		if (index >= 0) {
			setSelected(index);
		}
	}

	public void setOnSelectListener(onSelectListener listener) {
		selectListener = listener;
	}

	private int index(int i) {
		int n = dataList.size();
		// Wraps in both directions. Java's % can be negative, hence the + n: with n = 5, -1 maps
		// to 4 and 6 maps to 1. Callers check for an empty list first, because n = 0 would divide
		// by zero.
		return (i % n + n) % n;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (dataList.isEmpty()) {
			return;
		}
		float itemHeight = getHeight() / (2f * SHOWN + 1);
		// One extra row is drawn beyond each edge, so a row sliding in during a drag is already
		// there.
		for (int i = -SHOWN - 1; i <= SHOWN + 1; i++) {
			float offset = i * itemHeight + moveLen;
			// Scale is 1 in the middle and falls to 0 at the top and bottom edges. Text size goes
			// from 70% down to 40% of a row, and alpha from full down to 20%.
			float scale = Math.max(0, 1 - Math.abs(offset) / (getHeight() / 2f));
			paint.setTextSize(itemHeight * (0.4f + 0.3f * scale));
			// setColor also resets alpha, so it must come before setAlpha.
			paint.setColor(0xFF333333);
			paint.setAlpha((int) (255 * (0.2f + 0.8f * scale)));
			Paint.FontMetrics fm = paint.getFontMetrics();
			float baseline = getHeight() / 2f + offset - (fm.ascent + fm.descent) / 2;
			canvas.drawText(dataList.get(index(currentSelected + i)), getWidth() / 2f, baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (dataList.isEmpty()) {
			return true;
		}
		float itemHeight = getHeight() / (2f * SHOWN + 1);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			moveLen += event.getY() - lastY;
			lastY = event.getY();
			// Once the drag passes half a row, the choice steps by one and moveLen goes back by a
			// row, keeping it within half a row. Dragging down picks the previous entry. The
			// itemHeight > 0 test stops an endless loop before layout.
			while (itemHeight > 0 && moveLen > itemHeight / 2) {
				currentSelected = index(currentSelected - 1);
				moveLen -= itemHeight;
			}
			while (itemHeight > 0 && moveLen < -itemHeight / 2) {
				currentSelected = index(currentSelected + 1);
				moveLen += itemHeight;
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Letting go snaps straight to the row without animation, then reports the middle
			// text.
			moveLen = 0;
			invalidate();
			if (selectListener != null) {
				selectListener.onSelect(this, dataList.get(currentSelected));
			}
			break;
		}
		return true;
	}
}
