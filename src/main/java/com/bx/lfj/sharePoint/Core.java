/*
 * Holds shared image-processing constants and two TMatrix helpers. IS_CreateMatrix validates size,
 * depth code and channel count, then fills a caller-supplied matrix and allocates its Data.
 * cloneMatrix copies dimensions and a new Data array from one matrix into another. Both report
 * their outcome as an IS_RET code, so callers must check the status before using the matrix.
 */
package com.bx.lfj.sharePoint;

import java.util.Arrays;

/**
 * 核心处理
 */
public class Core {

    /**
     * Multiplier that maps an 8-bit value into the 0..1 range; for example, 255 * Inv255 gives 1.
     */
    public static float Inv255 = (float) (1.0 / 255.0);
    /**
     * The double machine epsilon, 2^-52.
     */
    public static double Eps = 2.220446049250313E-16;

    /**
     * Depth codes 0 to 5; IS_CreateMatrix rejects any other value, and IS_ELEMENT_SIZE switches on
     * the same numbers.
     */
    public static int IS_DEPTH_8U = 0;
    public static int IS_DEPTH_8S = 1;
    public static int IS_DEPTH_16S = 2;
    public static int IS_DEPTH_32S = 3;
    public static int IS_DEPTH_32F = 4;
    public static int IS_DEPTH_64F = 5;

    /// <summary>
    /// the boundary condition
    /// </summary>
    public static int Tile = 0;
    /// <summary>
    /// the boundary condition
    /// </summary>
    public static int Smear = 1;

    /**
     * Maps a depth code to the per-element size used in the WidthStep product; for example, depth
     * 3 gives 32, and an unknown code gives 0.
     */
    int IS_ELEMENT_SIZE(int depth) {
        int size;
        switch (depth) {
            case 0:
                size = 16;
                break;
            case 1:
                size = 16;
                break;
            case 2:
                size = 16;
                break;
            case 3:
                size = 32;
                break;
            case 4:
                size = 32;
                break;
            case 5:
                size = 64;
                break;
            default:
                size = 0;
                break;
        }
        return size;
    }


    /***
     * build a IS_Matrix
     * @return the result status
     */
    public IS_RET IS_CreateMatrix(int width, int height, int depth, int channel, TMatrix matrix) {
        IS_RET ret;
        // Checks run in order (dimensions, then depth code, then channel count); the first failure
        // sets the status, and matrix is left untouched.
        if (width < 1 || height < 1)
            ret = IS_RET.IS_RET_ERR_ARGUMENTOUTOFRANGE;
        else if (depth != IS_DEPTH_8U && depth != IS_DEPTH_8S && depth != IS_DEPTH_16S && depth != IS_DEPTH_32S && depth != IS_DEPTH_32F && depth != IS_DEPTH_64F)
            ret = IS_RET.IS_RET_ERR_ARGUMENTOUTOFRANGE;
        else if (channel != 1 && channel != 2 && channel != 3 && channel != 4) {
            ret = IS_RET.IS_RET_ERR_ARGUMENTOUTOFRANGE;
        } else {
            matrix.Width = width;
            matrix.Height = height;
            matrix.Depth = depth;
            matrix.Channel = channel;
            // For example, width 10, 3 channels and depth 0 give a WidthStep of 10 * 3 * 16 = 480,
            // and Data gets Height * WidthStep ints.
            matrix.WidthStep = width * channel * IS_ELEMENT_SIZE(depth);
            matrix.Data = new int[(matrix.getHeight() * matrix.getWidthStep())];
            ret = matrix.Data == null ? IS_RET.IS_RET_ERR_OUTOFMEMORY : IS_RET.IS_RET_OK;
        }
        return ret;
    }

    public static IS_RET cloneMatrix(TMatrix src, TMatrix dest) {
        IS_RET ret;
        // A null src, src.Data or dest yields IS_RET_ERR_NULLREFERENCE without touching dest.
        if (src == null)
            ret = IS_RET.IS_RET_ERR_NULLREFERENCE;
        else if (src.Data == null)
            ret = IS_RET.IS_RET_ERR_NULLREFERENCE;
        else if (dest == null)
            ret = IS_RET.IS_RET_ERR_NULLREFERENCE;
        else
        {
            dest.setWidth(src.getWidth());
            dest.setHeight(src.getHeight());
            dest.setChannel(src.getChannel());
            dest.setDepth(src.getDepth());
            // dest gets its own array, so writes to dest.Data leave src unchanged;
            // SelectiveBlur.start relies on this when input and output share a buffer.
            dest.setData(Arrays.copyOf(src.getData(),src.getData().length));
            ret = IS_RET.IS_RET_OK;
        }
        return ret;
    }
}
