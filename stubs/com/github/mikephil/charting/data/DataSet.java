// Stand-in for MPAndroidChart 2.x DataSet: a labelled series of entries and its colours.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class DataSet<T extends Entry> {
    private List<T> yVals;
    private String label;
    protected int[] colors = {Color.rgb(140, 234, 255)};

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }

    public List<T> getYVals() {
        return yVals;
    }

    public String getLabel() {
        return label;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    // The stand-in charts take no touches, so nothing is ever highlighted.
    public void setHighLightColor(int color) {
    }
}
