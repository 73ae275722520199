// Stand-in for MPAndroidChart 2.x YAxis: the value labels on one side and the horizontal grid lines.
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean enabled = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean showsGridLines() {
        return enabled && drawGridLines;
    }

    public boolean showsLabels() {
        return enabled && drawLabels;
    }
}
