/*
 * Splash screen that shows a start image and waits two seconds on a background thread. It then
 * moves on to the welcome pages or the main screen, depending on a flag stored in
 * SharedPreferences.
 */
package com.bx.lfj.ui.base;

import android.content.SharedPreferences;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;

import com.bx.lfj.R;
import com.bx.lfj.ui.UiMainActivity;

public class UiStartActivity extends UiBaseActivity {

    @Bind(R.id.img)
    ImageView img;

    @Override
    public void setRootView() {
        //透明状态栏
        setContentView(R.layout.ui_boss_start);

        // The translucent status bar is requested only from API 19, where the flag exists.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }
    @Override
    public void initWidget() {
        img.setImageResource(R.mipmap.start);
        super.initWidget();
        new Thread(new Runnable() {
            public void run() {
                try {
                    // 2000 ms delay; an interrupt only logs the exception and goes straight on to
                    // navigation.
                    Thread.sleep(2000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                // first launch shows the welcome pages, later launches go straight to the main screen
                SharedPreferences s = getSharedPreferences("LoginFlag", MODE_PRIVATE);
                int flag = s.getInt("flag", 0);
                SharedPreferences.Editor e = s.edit();
                // The flag is written as 1 before branching, so only the first launch reads the
                // default 0; any value other than 0 or 1 would navigate nowhere.
                e.putInt("flag", 1);
                e.commit();
                if (flag == 0) {
                    skipActivity(aty, UiWlcomActivity.class);
                } else if (flag == 1) {
                    skipActivity(aty, UiMainActivity.class);
                }
            }
        }).start();
    }
}
