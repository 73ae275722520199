/*
 * Applies a selective blur, in which each output value is the mean of the neighbourhood
 * intensities lying within a threshold of the source pixel, so large intensity jumps are kept.
 * start validates its arguments and clones the source when it shares Data with the destination.
 * For one-channel images it keeps a 256-bin histogram per column, updated as the window slides
 * down rows and across columns. Multi-channel images are split into planes, each colour plane is
 * blurred by a recursive call, and the planes are recombined into dst; Calc turns the summed
 * window histogram into the output value.
 */
package com.bx.lfj.sharePoint;

import java.util.Arrays;

/**
 * 选择模糊
 */
public class SelectiveBlur {

    /// <summary>
    /// Weighted mean of the histogram bins within threshold of the intensity;
    /// returns pixel when those bins are empty.
    /// </summary>
    /// <param name="intensity">the source pixel intensity</param>
    int Calc(int[] hist, int intensity, int pixel, int threshold) {
        int n, m = 0;
        int p;
        int minIntensity, maxIntensity;
        // The range is clamped to 0..255, so only the first 256 bins of hist are read; for
        // example, intensity 250 with threshold 10 scans bins 240..255.
        minIntensity = intensity - threshold;
        maxIntensity = intensity + threshold;
        if (minIntensity < 0)
            minIntensity = 0;
        if (maxIntensity > 255)
            maxIntensity = 255;
        n = m = 0;
        for (int i = minIntensity; i <= maxIntensity; i++) {
            n += hist[i];
            m += hist[i] * i;
        }
        if (n != 0)
            p = m / n;
        else
            p = pixel;
        return p;
    }

    /**
     * @param src       the input image
     * @param dst       the output image, having the same depth and channel with the input image
     * @param radius    blur radius
     * @param threshold intensity threshold, from 2 to 255
     * @param edge      The boundary condition
     * @return the result status
     */
    public IS_RET start(TMatrix src, TMatrix dst, int radius, int threshold, int edge) {
        IS_RET ret;
        // Checks run in order: null matrices, null Data, shape mismatch, then argument range; the
        // first failure decides the status.
        if (src == null || dst == null)
            ret = IS_RET.IS_RET_ERR_NULLREFERENCE;
        else if (src.Data == null || dst.Data == null)
            ret = IS_RET.IS_RET_ERR_NULLREFERENCE;
        else if (src.Width != dst.Width || src.Height != dst.Height || src.Channel != dst.Channel || src.Depth != dst.Depth || src.WidthStep != dst.WidthStep)
            ret = IS_RET.IS_RET_ERR_PARAMISMATCH;
        else if (radius < 0 || radius >= 127 || threshold < 2 || threshold > 255)
            ret = IS_RET.IS_RET_ERR_ARGUMENTOUTOFRANGE;
        else {
            int x = 0, y = 0;
            int ps, pd;
            ret = IS_RET.IS_RET_OK;
            // If input and output share one Data array, written results would overwrite pixels
            // still needed as input, so the source is cloned and the call recurses with the copy
            // as src.
            if (src.Data == dst.Data) {
                TMatrix clone = new TMatrix();
                ret = Core.cloneMatrix(src, clone);
                if (ret == IS_RET.IS_RET_OK) {
                    ret = start(clone, dst, radius, threshold, edge);
                }
            } else//src.Data != dst.Data
            {
                if (src.Channel == 1) {
                    {
                        TMatrix row = null;
                        TMatrix col = null;
                        int rowCount = src.Width;
                        int colCount = src.Height;
                        int[] colHist = new int[(rowCount + radius * 2) * 256 * 32];
                        int[] hist = new int[8192];
                        ret = Utility.GetValidCoordinate(rowCount, colCount, radius, radius, radius, radius, edge, row, col);
                        // Shifts column indices by radius columns of 256 bins, so column -radius
                        // starts at bin offset 0.
                        int colHistIndex = radius * 256;
                        int[] rowOffset = new int[row.getData().length - radius];
                        int[] colOffSet = new int[col.getData().length - radius];

                        for (y = 0; y < colCount; y++) {
                            // On the first row, every column histogram is filled from the
                            // 2*radius+1 rows around y = 0; for radius 2 that is rows -2..2,
                            // mapped through colOffSet.
                            if (y == 0) {
                                for (int i = -radius; i <= radius; i++) {
                                    ps = colOffSet[i] * src.WidthStep;
                                    for (x = -radius; x < rowCount + radius; x++) {
                                        int histOffset = x * 256;
                                        colHist[histOffset + src.Data[rowOffset[x] + ps]]++;
                                    }
                                }
                            } else//y != 0
                            {
                                // Later rows slide the vertical window down by one: row
                                // y-radius-1, which leaves the window, is subtracted from each
                                // column histogram, and row y+radius, which enters it, is added,
                                // touching two rows per step instead of 2*radius+1.
                                ps = colOffSet[y - radius - 1] * src.WidthStep;
                                for (x = -radius; x < rowCount + radius; x++) {
                                    int histOffset = x * 256;
                                    colHist[histOffset + src.Data[rowOffset[x] + ps]]--;
                                }
                                ps = colOffSet[y + radius] * src.WidthStep;
                                for (x = -radius; x < rowCount + radius; x++) {
                                    int histOffset = x * 256;
                                    colHist[histOffset + src.Data[rowOffset[x] + ps]]++;
                                }
                            }

                            ps = y * src.WidthStep;
                            pd = y * dst.WidthStep;
                            // Along the row, hist is the sum of 2*radius+1 column histograms: at x
                            // = 0 it is built from columns -radius..radius, and afterwards the
                            // column leaving on the left is subtracted and the one entering on the
                            // right is added.
                            for (x = 0; x < rowCount; x++) {
                                if (x == 0) {
                                    for (int i = -radius; i <= radius; i++) {
                                        int[] xx = Arrays.copyOfRange(colHist, i * 256 + colHistIndex, colHist.length);
                                        hist = Utility.HistgramAddShort(xx, hist);
                                    }
                                } else//x != 0
                                {


                                    int[] xx1 = Arrays.copyOfRange(colHist, rowOffset[x - radius - 1] * 256 + colHistIndex, colHist.length);
                                    int[] xx2 = Arrays.copyOfRange(colHist, rowOffset[x + radius] * 256 + colHistIndex, colHist.length);
                                    hist = Utility.HistgramSubAddShort(xx1, xx2, hist);

                                }
                                // The source pixel at ps gives the intensity that Calc averages
                                // around.
                                pd = Calc(hist, src.Data[ps + 0], pd, threshold);


                                // Both offsets advance one element per pixel because this path
                                // handles a single channel.
                                ps++;
                                pd++;
                            }
                        }
                        colHistIndex -= radius * 256;
                    }
                } else
                {
                    // For 2 to 4 channels, the image is split into blue, green, red and alpha
                    // planes. Each colour plane is blurred in place, which takes the shared-Data
                    // clone branch, while alpha is passed to CombineRGBA without blurring.
                    TMatrix blue = new TMatrix();
                    TMatrix green = new TMatrix();
                    TMatrix red = new TMatrix();
                    TMatrix alpha = new TMatrix();
                    Utility.SplitRGBA(src, blue, green, red, alpha);
                    start(blue, blue, radius, threshold, edge);
                    start(green, green, radius, threshold, edge);
                    start(red, red, radius, threshold, edge);
                    ret = Utility.CombineRGBA(dst, blue, green, red, alpha);
                }
            }
        }
        return ret;
    }
}
