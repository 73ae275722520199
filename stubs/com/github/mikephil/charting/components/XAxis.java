// Stand-in for MPAndroidChart 2.x XAxis: the x labels and the vertical grid lines.
package com.github.mikephil.charting.components;

public class XAxis {
    public enum XAxisPosition { BOTTOM }

    private boolean drawGridLines = true;

    // The stand-in always draws the x labels below the chart.
    public void setPosition(XAxisPosition position) {
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }
}
