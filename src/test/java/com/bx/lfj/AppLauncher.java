/*
 * Drives the app under Robolectric against a local backend, launching the start activity twice and
 * following each chain of started screens. For each screen it first lets the main looper run until
 * that screen starts another activity or four seconds pass. It then logs the screen's visible
 * texts and saves a 480x800 PNG of it. The shot counter numbers the files across both launches, so
 * pictures from the second launch never overwrite those from the first.
 */
package com.bx.lfj;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bx.lfj.ui.base.UiStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, for the README's start command: starts the backend stand-in, points the app at
 * it, launches UiStartActivity (first launch, then a later one), follows each activity that is
 * started, prints the texts each screen shows and writes a picture of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * Pre-incremented before use, so the first file is named 1-<Activity>.png; it is never reset
     * between the two launches.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        try {
            // The backend starts once, so the second launch runs against whatever state the first
            // launch left in it.
            for (int launch = 1; launch <= 2; launch++) {
                System.out.println("== launch " + launch);
                Activity activity = Robolectric.buildActivity(UiStartActivity.class).setup().get();
                // The cap of four screens bounds a chain of screens that keep starting one
                // another; the loop also ends early when a screen starts nothing.
                for (int screens = 0; activity != null && screens < 4; screens++) {
                    // The wait comes before show(), so work the screen posts to the main looper
                    // has already run when its texts and picture are taken.
                    Intent next = waitForNextActivity(activity);
                    show(activity);
                    if (next == null) break;
                    // The next screen's class is resolved from the started intent's component, and
                    // it is built with that intent so its extras reach the new activity.
                    activity = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                }
            }
        } finally {
            // In finally, so the backend is stopped even when a screen throws.
            backend.stop();
        }
    }

    /** Runs the main looper for up to 4 seconds, until the screen starts another one. */
    static Intent waitForNextActivity(Activity activity) throws InterruptedException {
        // 40 polls of 100 ms give the four-second limit; idling before each check lets a
        // startActivity posted to the looper be recorded first.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        // Null means the screen stayed put; the caller shows it and ends that launch.
        return null;
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("-- " + activity.getClass().getSimpleName() + ":" + texts);
        // An exact 480x800 measure and layout give the decor view the bitmap's size, so draw()
        // fills the whole picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // EditTexts are TextViews too, so typed input is listed; empty texts add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so texts appear in the order of the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
