// Stand-in for MPAndroidChart 2.x BarChart: bars grouped per x label, one per data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    protected void drawValues(Canvas canvas, RectF r, float slot, float yMax) {
        List<BarDataSet> sets = mData.getDataSets();
        float width = slot * 0.8f / sets.size();
        for (int j = 0; j < sets.size(); j++) {
            for (BarEntry e : sets.get(j).getYVals()) {
                float left = r.left + slot * e.getXIndex() + slot * 0.1f + width * j;
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, r.top, left + width, r.bottom, mPaint);
                }
                // Every bar takes the set's first colour; MPAndroidChart 2.x colours each entry
                // from the set's colour list when it holds several.
                mPaint.setColor(sets.get(j).getColor(0));
                canvas.drawRect(left, r.bottom - r.height() * e.getVal() / yMax * mPhaseY, left + width, r.bottom, mPaint);
            }
        }
    }
}
