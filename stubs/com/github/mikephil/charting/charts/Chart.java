// Stand-in for MPAndroidChart 2.x Chart: a plain View that holds its data and draws it on a Canvas;
// the animations grow the drawing from nothing.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected final Legend mLegend = new Legend();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDp;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    /**
     * Empty here, so nothing shows by default; MPAndroidChart 2.x shows the word Description until
     * one is set.
     */
    private String mDescription = "";
    private String mNoDataText;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDp = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setDescription(String description) {
        mDescription = description;
        invalidate();
    }

    public void setNoDataTextDescription(String text) {
        mNoDataText = text;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void animateXY(int durationX, int durationY) {
        // One animator at the longer duration drives both phases; MPAndroidChart times each axis
        // separately.
        runAnimation(true, true, Math.max(durationX, durationY));
    }

    protected void runAnimation(final boolean x, final boolean y, int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = (Float) animation.getAnimatedValue();
                if (x) mPhaseX = phase;
                if (y) mPhaseY = phase;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(10 * mDp);
        mPaint.setTextAlign(Paint.Align.CENTER);
        int entries = 0;
        if (mData != null && mData.getXVals() != null) {
            for (DataSet<?> set : mData.getDataSets()) {
                entries += set.getYVals().size();
            }
        }
        if (entries == 0) {
            // Without this text nothing is drawn; MPAndroidChart 2.x always writes its own no-data
            // message, with this text under it.
            if (mNoDataText != null) {
                mPaint.setColor(Color.GRAY);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        drawChart(canvas);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(10 * mDp);
        if (!mDescription.isEmpty()) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, getWidth() - 4 * mDp, getHeight() - 4 * mDp, mPaint);
        }
    }

    protected abstract void drawChart(Canvas canvas);
}
