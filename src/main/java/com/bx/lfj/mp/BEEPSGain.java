/*
 * Scales one slice of a shared double array by a gain factor, so several instances can split one
 * array and run on separate threads. The factor mu is static and is shared by all instances. setup
 * must run before any run call. For example, a decay of 0.01 gives mu = 0.99 / 1.01 ≈ 0.980.
 */
package com.bx.lfj.mp;

/**
 * RGB中某个颜色的运行单位
 */
public class BEEPSGain implements Runnable {

    // 重新计算因子
    private static double mu;
    // 传递来的过滤数据
    private double[] data;
    // 起始索引
    private int startIndex;
    // 处理的长度
    private int length;


    protected BEEPSGain(double[] data, int startIndex, int length) {
        this.data = data;
        this.startIndex = startIndex;
        this.length = length;
    }

    protected static void setup(double spatialContraDecay) {
        // 根据空间衰减计算增益因子mu
        mu = (1.0 - spatialContraDecay) / (1.0 + spatialContraDecay);
    }

    @Override
    public void run() {
        // 开始运行
        for (int k = startIndex, K = startIndex + length; k < K; k++) {
            // Scales values in place, so the caller's array itself holds the result once the task
            // finishes.
            data[k] *= mu;
        }

    }
}
