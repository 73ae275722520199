// Stand-in for JMessage's SDK global: the application context its helpers work in.
package cn.jpush.im.android;

import android.content.Context;

public class b_2 {
    public static Context a;
}
