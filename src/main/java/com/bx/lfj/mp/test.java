/*
 * Holds static decay, photometric deviation, iteration and range-filter settings; test2 has an
 * empty body and reads none of them.
 */
package com.bx.lfj.mp;

import android.graphics.Bitmap;

public class test {

    // 空间衰减率
    private static double spatialDecay = 0.01;

    // 光度标准差系数
    private static double photometricStandardDeviation = 30;

    // 迭代次数
    private static int iterations = 1;

    // 范围滤波系数
    private static int rangeFilter = 0;

    public void test2(Bitmap bitmap) {
    }
}
