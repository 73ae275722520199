// Stand-in for JPush's JPushInterface: keeps the device's alias in SharedPreferences and answers
// on the main thread; there is no push server, so nothing else is sent.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Always reports code 0, unlike JPush, which can report failure codes.
                callback.gotResult(0, alias, null);
            }
        });
    }

    // The SDK counts sessions here for its statistics; there is no statistics server here.
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
