// Stand-in for Umeng share's UMImage: the picture that goes with a share (nothing is posted here).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }
}
