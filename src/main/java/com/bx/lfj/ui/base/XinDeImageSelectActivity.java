/*
 * Hosts the multi-image selector fragment in the image_grid container and gathers the chosen paths
 * in resultList, which goes back to the caller under "select_result" with RESULT_OK. onCreate
 * turns the caller's extras into fragment arguments ("key" becomes max_select_count, default 9;
 * select_count_mode default 1; show_camera default true) and seeds the list from saved state or
 * "default_list". The fragment then reports picks through the Callback methods: a single pick or a
 * camera shot returns at once, while selects and unselects only edit the list until the done
 * button. The list is saved with the instance state, so a recreated screen keeps it.
 */
package com.bx.lfj.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bx.lfj.R;
import com.bx.lfj.ui.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelectorFragment;

/**
 * 本地图片选择，extras: key 最多张数, show_camera, select_count_mode, default_list；
 * 返回 RESULT_OK 和 select_result
 */
public class XinDeImageSelectActivity extends UiHeadBaseActivity implements MultiImageSelectorFragment.Callback {
    /**
     * Key for both the result intent and the saved-state bundle.
     */
    public static final String EXTRA_RESULT = "select_result";
    /**
     * 完成时显示，由接收结果的页面或本页销毁时关闭
     */
    public static LoadingDialog loadingDialog;
    private ArrayList<String> resultList = new ArrayList<String>();

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_select_photo);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("选择图片");
        setRightFunction("完成");
        super.initWidget();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Saved state wins over default_list, so a recreated screen does not add the defaults a
        // second time.
        if (savedInstanceState != null) {
            ArrayList<String> saved = savedInstanceState.getStringArrayList(EXTRA_RESULT);
            if (saved != null) {
                resultList.addAll(saved);
            }
        } else if (intent.getStringArrayListExtra("default_list") != null) {
            resultList.addAll(intent.getStringArrayListExtra("default_list"));
        }
        Bundle bundle = new Bundle();
        bundle.putInt("max_select_count", intent.getIntExtra("key", 9));
        bundle.putInt("select_count_mode", intent.getIntExtra("select_count_mode", 1));
        bundle.putBoolean("show_camera", intent.getBooleanExtra("show_camera", true));
        bundle.putStringArrayList("default_result", resultList);
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would put a second grid in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_grid, Fragment.instantiate(this, MultiImageSelectorFragment.class.getName(), bundle))
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(EXTRA_RESULT, resultList);
    }

    private void returnResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, resultList);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onSingleImageSelected(String path) {
        // In single mode any default_list paths are still in the list, so the result can hold more
        // than the one picked path.
        resultList.add(path);
        returnResult();
    }

    @Override
    public void onImageSelected(String path, int position) {
        // Skips a path already held, such as one that came from default_list.
        if (!resultList.contains(path)) {
            resultList.add(path);
        }
    }

    @Override
    public void onImageUnselected(String path, int position) {
        // Removes the first equal path; nothing happens if it is absent.
        resultList.remove(path);
    }

    @Override
    public void onCameraShot(File imageFile) {
        if (imageFile != null) {
            // Asks the media scanner to index the new photo file.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            resultList.add(imageFile.getAbsolutePath());
            returnResult();
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvFunction2:// 完成
                // With nothing chosen the screen finishes without setResult, so the caller gets
                // RESULT_CANCELED and no data.
                if (resultList.size() > 0) {
                    loadingDialog = new LoadingDialog(this, "图片处理中");
                    loadingDialog.show();
                    returnResult();
                } else {
                    finish();
                }
                break;
        }
        // The base class also handles the click, for every view id.
        super.widgetClick(v);
    }
}
