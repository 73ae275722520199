/*
 * Hosts a multi-image picker fragment and sorts up to three picked photos into front, side and
 * back slots, then hands them to the works info screen. onCreate adds the picker once with a limit
 * of three and no camera. The picker calls back into onImageSelected and onImageUnselected, which
 * keep resultList and map in step and restyle the three slot labels. Tapping next passes each
 * filled slot's path to the next activity and closes this one.
 */
package com.bx.lfj.ui.store.works;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorFragment;

/**
 * 上传选择照片
 */
public class UiWorksSelectPhotoActivity extends UiHeadBaseActivity implements MultiImageSelectorFragment.Callback, View.OnClickListener {


    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.image_grid_zpxz)
    FrameLayout imageGridZpxz;
    @Bind(R.id.tvselectNum_zpxz)
    TextView tvselectNumZpxz;
    @Bind(R.id.tvZhengMian_zpxz)
    TextView tvZhengMianZpxz;
    @Bind(R.id.tvCeMian_zpxz)
    TextView tvCeMianZpxz;
    @Bind(R.id.tvBeiMian_zpxz)
    TextView tvBeiMianZpxz;
    @Bind(R.id.tvnext_zpxz)
    TextView tvnextZpxz;
    @Bind(R.id.ll_zp)
    LinearLayout llZp;
    // slot index (0 front, 1 side, 2 back) -> image path
    private Map<Integer,String> map = new HashMap<>();
    /**
     * Every path currently picked, in pick order; unlike map it has no slot limit.
     */
    private ArrayList<String> resultList = new ArrayList<String>();
    private int mDefaultCount;

    // select result
    public static final String EXTRA_RESULT = "select_result";
    // default select images
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    /**
     * Keys for the bundle given to the picker fragment in onCreate.
     */
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";

    // single choice
    public static final int MODE_SINGLE = 0;
    // multi choice
    public static final int MODE_MULTI = 1;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_staff_zuopinxuanze);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("作品上传");
        setRightFunction("取消");
        llZp.setVisibility(View.VISIBLE);
        tvnextZpxz.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void initData() {

        super.initData();
    }

    @Override
    public void onSingleImageSelected(String path) {
        Intent data = new Intent();
        resultList.add(path);
        data.putStringArrayListExtra(EXTRA_RESULT, resultList);
        finish();
    }

    @Override
    public void onImageSelected(String path,int position) {
        // A repeated path is ignored, and a new one takes the lowest free slot. For example, if
        // front and back are filled and side was cleared, the next path goes to slot 1. When all
        // three slots are taken, the path still enters resultList but gets no slot.
        if (!resultList.contains(path)) {
            resultList.add(path);
            if(map.get(0)==null){
                map.put(0,path);
            }else if(map.get(1)==null){
                map.put(1,path);
            }else if(map.get(2)==null){
                map.put(2,path);
            }
        }
        // The count comes from map, not resultList, so two filled slots show "2 / 3".
        tvselectNumZpxz.setText(map.size()+" / 3");
        // Filled slots get an asterisk and white text; onImageUnselected restores the plain black
        // label.
        if(map.get(0)!=null){
            tvZhengMianZpxz.setText("*正面");
            tvZhengMianZpxz.setTextColor(Color.WHITE);
        }
        if(map.get(1)!=null){
            tvCeMianZpxz.setText("*侧面");
            tvCeMianZpxz.setTextColor(Color.WHITE);
        }
        if(map.get(2)!=null){
            tvBeiMianZpxz.setText("*背面");
            tvBeiMianZpxz.setTextColor(Color.WHITE);
        }
    }

    @Override
    public void onImageUnselected(String path,int position) {
        if (resultList.contains(path)) {
            // Matching uses ==, so a slot clears only when it holds the same String object the
            // picker passes back.
            for(int i =0 ;i<3;i++){
                if(map.get(i)==null){

                }else if(map.get(i) ==path){
                    map.remove(i);
                    switch (i){
                        case 0:
                            tvZhengMianZpxz.setText("正面");
                            tvZhengMianZpxz.setTextColor(Color.BLACK);
                            break;
                        case 1:
                            tvCeMianZpxz.setText("侧面");
                            tvCeMianZpxz.setTextColor(Color.BLACK);
                            break;
                        case 2:
                            tvBeiMianZpxz.setText("背面");
                            tvBeiMianZpxz.setTextColor(Color.BLACK);
                            break;
                    }
                }
            }
            // The path leaves resultList whether or not a slot matched.
            resultList.remove(path);

        }
        tvselectNumZpxz.setText(map.size()+ " / 3");
    }

    @Override
    public void onCameraShot(File imageFile) {
        // Sends a media-scan broadcast so the new file is indexed, then returns the list with
        // RESULT_OK and closes.
        if (imageFile != null) {
            // notify system
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));
            Intent data = new Intent();
            resultList.add(imageFile.getAbsolutePath());
            data.putStringArrayListExtra(EXTRA_RESULT, resultList);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            // Both header cancel controls simply close the screen.
            case R.id.tvFunction2://取消
                finish();
                break;
            case R.id.ivFunction://取消
                finish();
                break;
            case R.id.tvnext_zpxz://下一步作品信息

                // At least one filled slot is required before moving on.
                if(map.size() ==0){
                    showMessage("至少上传一张图片");
                }else{
                    loadingDialog = new LoadingDialog(UiWorksSelectPhotoActivity.this,"图片处理中");
                    loadingDialog.show();
                    Intent intent = new Intent(UiWorksSelectPhotoActivity.this,UiWorksBaseInfoActivity.class);
                    // Only filled slots are sent, keyed by their slot index as a string. With
                    // front and back filled, the extras are "0" and "2", and there is no "1".
                    for(int i=0;i<3;i++){
                        if(map.get(i) != null){
                            intent.putExtra(i+"",map.get(i));
                        }
                    }
                    // The loading dialog is not dismissed here; it stays in the static
                    // loadingDialog field after this activity finishes.
                    finish();
                    startActivity(intent);
                }
                break;
        }
        // The base handler runs after every case, including the ones that already finished the
        // screen.
        super.widgetClick(v);
    }
    public static LoadingDialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_SELECT_COUNT, 3);
        bundle.putInt(EXTRA_SELECT_MODE, MODE_MULTI);
        bundle.putBoolean(EXTRA_SHOW_CAMERA, false);
        // On first creation resultList is still empty, so the picker starts with nothing
        // preselected.
        bundle.putStringArrayList("default_result", resultList);

        // On recreation the fragment manager restores the existing picker, so adding it again
        // would stack a second picker in the same frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.image_grid_zpxz, Fragment.instantiate(this, MultiImageSelectorFragment.class.getName(), bundle))
                    .commit();
        }
    }
}
