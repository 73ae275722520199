/*
 * Lets the member publish a shared post. The member picks a category from a dialog filled by a
 * server request, enters a title and content, and attaches up to seven local images through an
 * image picker. Everything is uploaded in a single post. myDesigns backs the picture grid and
 * always ends with the add tile, because initData creates that tile first and every picked image
 * is inserted before it. upload validates the fields and encodes each image except the tile. On
 * success it sets a result code, shows a confirmation image for two seconds and closes.
 */
package com.bx.lfj.ui.sharing;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.design.DesignGlvAdapter;
import com.bx.lfj.entity.design.MyDesign;
import com.bx.lfj.entity.sharing.PublishSharingClient;
import com.bx.lfj.entity.sharing.PublishSharingService;
import com.bx.lfj.entity.sharing.SharingItem;
import com.bx.lfj.entity.sharing.SharingItemClient;
import com.bx.lfj.entity.sharing.SharingItemService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.widget.PicGairdView;
import com.bx.lfj.util.MyUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 发布分享界面
 */
public class UiPushSharingActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener, OnClickDialogListener {

    /**
     * Request code that onItemClick passes to startActivityForResult and onActivityResult checks
     * when the picker returns.
     */
    public static final int REQUEST_IMAGE = 2;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.tvFunction2)
    Button tvFunction2;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.tvCategory)
    TextView tvCategory;
    @Bind(R.id.etvtitle_xindefabu)
    EditText etvtitleXindefabu;
    @Bind(R.id.etvcontent_xindefabu)
    EditText etvcontentXindefabu;
    @Bind(R.id.pgv)
    PicGairdView pgv;
    @Bind(R.id.design_release)
    Button designRelease;
    @Bind(R.id.imgpostend)
    ImageView imgpostend;
    private ArrayList<String> listPath;
    private ArrayList<String> mSelectPath;
    private ArrayList<String> list;
    private DesignGlvAdapter adapter;
    ArrayList<MyDesign> myDesigns;
    private ItemValueDialog cDialog;
    private List<SharingItem> results;
    /**
     * -1 means no category has been chosen yet. okClick replaces it with the dialog's id, and
     * upload refuses to send while it is still -1.
     */
    private int pid = -1;    //所属分类
    private int worksId;
    //加载中弹框
    LoadingDialog loadingDialog;

    /**
     * Message 1000 is sent after a successful upload and sets the activity result to 2100 before
     * the delayed finish.
     */
    private  Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1000){
                UiPushSharingActivity.this.setResult(2100);
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void setRootView() {
        setContentView(R.layout.ui_chat);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("我要分享");
        list = new ArrayList<>();
        listPath = new ArrayList<>();
        designRelease.setOnClickListener(this);
        ivFunction.setOnClickListener(this);
        tvCategory.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void initData() {
        cDialog = new ItemValueDialog(this);
        cDialog.setOnClickDialogListener(this);
        getData();
        adapter = new DesignGlvAdapter(this, 1);
        pgv.setAdapter(adapter);
        myDesigns = new ArrayList<>();
        // This first entry is the add tile. It stays last because onActivityResult inserts each
        // picked image at size() - 1.
        myDesigns.add(new MyDesign(R.mipmap.designaddimg, 0, "", true));
        adapter.setData(myDesigns);
        pgv.setOnItemClickListener(this);
        super.initData();
    }


    /**
     * Loads the category list for the current member and hands it to the category dialog, so the
     * dialog has entries only once this reply arrives.
     */
    private void getData() {
        final SharingItemClient sic = new SharingItemClient();
        sic.setUid(app.getMemberEntity().getUserId());
        sic.setUserflag(0);
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", sic.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {

                SharingItemService sis = Parser.getSingleton().getParserServiceEntity(SharingItemService.class, t);
                results = sis.getResults();
                cDialog.setList(results);
                super.onSuccess(t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvCategory:
                cDialog.show();
                break;
            case R.id.ivFunction:
                finish();
                break;
            case R.id.design_release:
                upload();
                break;
        }
        super.widgetClick(v);
    }

    private void upload() {

        // The checks run in order and report only the first missing field: category, then title,
        // then content. Text made only of spaces passes.
        if (pid == -1) {
            showMessage("交流分类不能为空");
        } else if ("".equals(etvtitleXindefabu.getText().toString())) {
            showMessage("交流主题不能为空");
        } else if ("".equals(etvcontentXindefabu.getText().toString())) {
            showMessage("交流内容不能为空");
        }else{
            // Both buttons are disabled and a loading dialog is shown, so another tap cannot start
            // a second upload while this one runs.
            designRelease.setEnabled(false);
            loadingDialog=new LoadingDialog(this,"分享中");
            loadingDialog.show();
            tvFunction2.setEnabled(false);
            PublishSharingClient psc = new PublishSharingClient();
            psc.setUid(app.getMemberEntity().getUserId());
            psc.setUserflag(0);
            psc.setPid(pid);
            psc.setTitle(etvtitleXindefabu.getText().toString());
            psc.setContent(etvcontentXindefabu.getText().toString());
            HttpParams params = psc.getHttpParams();
            // Sends every entry except the final add tile, numbering the images from 1. With two
            // pictures plus the tile, size is 3, so the loop posts image1 and image2 from indexes
            // 0 and 1. Each picture is scaled and PNG-encoded, where PNG ignores the quality value
            // 70. Its bitmap is recycled once its bytes are in the request.
            for (int i = 1; i < myDesigns.size(); i++) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                Bitmap sli = MyUtil.BitmapScale(myDesigns.get(i - 1).getFile());
                sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
                params.put("image" + i, bos.toByteArray());
                sli.recycle();
            }
            MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", params, new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    designRelease.setEnabled(true);
                    tvFunction2.setEnabled(true);
                    loadingDialog.dismiss();
                    PublishSharingService pss = Parser.getSingleton().getParserServiceEntity(PublishSharingService.class, t);
                    worksId = pss.getResults();
                    // The handler sets the result code. The confirmation image is then shown, and
                    // after 2000 ms it is hidden and the screen finishes.
                    handler.sendEmptyMessage(1000);
                    imgpostend.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            imgpostend.setVisibility(View.GONE);
                            finish();
                        }
                    }, 2000L);
                    super.onSuccess(t);
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                    designRelease.setEnabled(true);
                    tvFunction2.setEnabled(true);
                }
            });
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful picker result is used. A path is inserted before the tile while the
        // list holds at most 7 entries. Starting from size 1 with nine paths, insertions stop at
        // size 8 (seven pictures plus the tile) and the last two paths are dropped.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            mSelectPath = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < mSelectPath.size(); i++) {
                if (myDesigns.size() <= 7) {
                    myDesigns.add(myDesigns.size() - 1, new MyDesign(0, 1, mSelectPath.get(i)));
                }
            }
            adapter.notifyDataSetChanged();
            // The returned paths are cleared after use, so the next pick gets no default_list.
            mSelectPath.clear();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only a tap on the last grid item, the add tile, opens the picker. The allowed count is 8
        // minus the current size: with the tile plus two pictures (size 3), up to 5 more can be
        // chosen.
        if (position == adapter.getData().size() - 1 && myDesigns.size()<10) {
            Intent intent = new Intent(this, MultiImageSelectorActivity.class);
            intent.putExtra("key", 8 - myDesigns.size());
            // 最大图片选择数量
            intent.putExtra("max_select_count", 8 - myDesigns.size());
            // 默认选择图片,回填选项(mSelectPath为本地图片数组)
            if (mSelectPath != null && mSelectPath.size() > 0) {
                intent.putExtra("default_list", mSelectPath);
            }
            startActivityForResult(intent, REQUEST_IMAGE);
        }
    }


    @Override
    public void okClick(BaseDialog dialog) {
        // The chosen category's name is shown, and its id becomes pid for the upload.
        if (dialog == cDialog) {
            tvCategory.setText(cDialog.getCurrent().getName());
            pid = cDialog.getCurrent().getId();
        }
    }

    @Override
    public void cancleClick(BaseDialog dialog) {

    }
}
