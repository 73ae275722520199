// Stand-in for MPAndroidChart 2.x LineChart: each data set as a line through its points, with a
// circle on each point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawValues(Canvas canvas, RectF r, float slot, float yMax) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getYVals();
            int shown = (int) Math.ceil(entries.size() * mPhaseX);
            float[] xs = new float[shown];
            float[] ys = new float[shown];
            Path path = new Path();
            for (int i = 0; i < shown; i++) {
                xs[i] = r.left + slot * (entries.get(i).getXIndex() + 0.5f);
                ys[i] = r.bottom - r.height() * entries.get(i).getVal() / yMax * mPhaseY;
                if (i == 0) {
                    path.moveTo(xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(set.getLineWidth() * mDp);
            mPaint.setColor(set.getColor(0));
            canvas.drawPath(path, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getCircleColor());
            // These are plain filled circles with no value text; MPAndroidChart 2.x by default
            // leaves a hole in each circle and writes each value above its point.
            for (int i = 0; i < shown; i++) {
                canvas.drawCircle(xs[i], ys[i], set.getCircleSize() * mDp, mPaint);
            }
        }
    }
}
