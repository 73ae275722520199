// Stand-in for MPAndroidChart 2.x BarLineChartBase: the frame shared by bar and line charts
// (grid background, grid lines, axis labels, border, legend); values run from 0 at the bottom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawBorders;
    private float mBorderWidth = 1f;
    private boolean mDrawGridBackground = true;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    // The stand-in takes no touches, so there is nothing to switch on or off.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void animateX(int duration) {
        runAnimation(true, false, duration);
    }

    public void animateY(int duration) {
        runAnimation(false, true, duration);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        List<String> xVals = mData.getXVals();
        float yMax = mData.getYMax() > 0 ? mData.getYMax() : 1f;
        float gap = 8 * mDp;
        float labels = 36 * mDp;
        RectF r = new RectF(mAxisLeft.showsLabels() ? labels : gap, gap,
                getWidth() - (mAxisRight.showsLabels() ? labels : gap),
                getHeight() - (mLegend.isEnabled() ? 36 : 20) * mDp);
        if (mDrawGridBackground) {
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(r, mPaint);
        }
        mPaint.setStrokeWidth(1);
        // The value axis always has five labels from 0 to the data maximum, and both sides share
        // this scale; MPAndroidChart 2.x rounds its own label steps and scales each side to the
        // sets that depend on it.
        for (int i = 0; i <= 4; i++) {
            float y = r.bottom - r.height() * i / 4;
            float v = yMax * i / 4;
            String text = v == (int) v ? String.valueOf((int) v) : String.format("%.1f", v);
            mPaint.setColor(Color.LTGRAY);
            if (mAxisLeft.showsGridLines() || mAxisRight.showsGridLines()) {
                canvas.drawLine(r.left, y, r.right, y, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            if (mAxisLeft.showsLabels()) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(text, r.left - 4 * mDp, y + 4 * mDp, mPaint);
            }
            if (mAxisRight.showsLabels()) {
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(text, r.right + 4 * mDp, y + 4 * mDp, mPaint);
            }
        }
        float slot = r.width() / xVals.size();
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Every x label is drawn here; MPAndroidChart 2.x skips labels at a modulus when they
        // would overlap.
        for (int i = 0; i < xVals.size(); i++) {
            float x = r.left + slot * (i + 0.5f);
            mPaint.setColor(Color.LTGRAY);
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, r.top, x, r.bottom, mPaint);
            }
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(xVals.get(i), x, r.bottom + 14 * mDp, mPaint);
        }
        drawValues(canvas, r, slot, yMax);
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mBorderWidth * mDp);
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(r, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        if (mLegend.isEnabled()) {
            float x = r.left;
            float y = getHeight() - 8 * mDp;
            float form = mLegend.getFormSize() * mDp;
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (DataSet<?> set : mData.getDataSets()) {
                mPaint.setColor(set.getColor(0));
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + form / 2, y - form / 2, form / 2, mPaint);
                } else {
                    canvas.drawRect(x, y - form, x + form, y, mPaint);
                }
                x += form + 4 * mDp;
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(set.getLabel(), x, y, mPaint);
                x += mPaint.measureText(set.getLabel()) + mLegend.getXEntrySpace() * mDp;
            }
        }
    }

    // Draws the values inside r, one slot of the given width per x label; yMax is the top of r.
    protected abstract void drawValues(Canvas canvas, RectF r, float slot, float yMax);
}
