// Stand-in for MPAndroidChart 2.x PieDataSet: the slices' values and colours.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<Entry> {
    private float sliceSpace;

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    // Gap between slices, in degrees.
    public void setSliceSpace(float degrees) {
        sliceSpace = degrees;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    // Nothing is selected in the stand-in, so no slice is pushed out.
    public void setSelectionShift(float shift) {
    }
}
