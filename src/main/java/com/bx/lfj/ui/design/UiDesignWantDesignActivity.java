/*
 * Request form for a design: the user fills in two descriptions, a price range and a time,
 * attaches up to three pictures, and submits everything in one multipart POST. Pictures are chosen
 * through onItemClick, which opens XinDeImageSelectActivity for the remaining slots.
 * onActivityResult then appends the chosen paths to list and adds grid cells to adapter. list
 * drives both the slot count and the upload, and it never exceeds three entries because both entry
 * points check its size. A successful submit returns result code 2000 to the caller and closes the
 * screen.
 */
package com.bx.lfj.ui.design;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.design.DesignGlvAdapter;
import com.bx.lfj.entity.design.MyDesign;
import com.bx.lfj.entity.design.MyDesingClient;
import com.bx.lfj.entity.design.MyDesingService;
import com.bx.lfj.entity.design.OnlineDesingImageClient;
import com.bx.lfj.entity.design.OnlineDesingImageService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.base.XinDeImageSelectActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.widget.PicGairdView;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

/**
 * 名字：UiDesignWantDesignActivity
 * 简介：我要设计
 */
public class UiDesignWantDesignActivity extends UiBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.ivHead)
    CircleImageView ivHead;

    @Bind(R.id.tvname_yuyue)
    TextView tvnameYuyue;//姓名

    @Bind(R.id.tvcontent1)
    EditText tvcontent1;//设计主体描述

    @Bind(R.id.tvcontent2)
    EditText tvcontent2;//设计主题描述2

    @Bind(R.id.pgv)
    PicGairdView pgv;

    @Bind(R.id.ll1)
    LinearLayout ll1;

    @Bind(R.id.etv_startmoney)
    EditText etvStartmoney;

    @Bind(R.id.etv_endmoney)
    EditText etvEndmoney;

    @Bind(R.id.ll3)
    LinearLayout ll3;

    @Bind(R.id.ll2)
    LinearLayout ll2;

    @Bind(R.id.etv_time)
    EditText etvTime;

    @Bind(R.id.ll4)
    LinearLayout ll4;

    @Bind(R.id.rl1_yuyue)
    RelativeLayout rl1Yuyue;

    @Bind(R.id.imgfinish)
    ImageView imgfinish;

    @Bind(R.id.tv_upload)
    TextView tvUpload;
    /**
     * Holds the grid cells: the picked images, plus an add cell while fewer than three are picked.
     */
    private DesignGlvAdapter adapter;

    private LoadingDialog loadingDialog;
    /**
     * Only paths added in onActivityResult land here, and setDesign uploads them in order.
     */
    private ArrayList<String> list;//存放图片路径

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_staff_design_wantdesign);
    }
    @Override
    public void initWidget() {
        super.initWidget();
        imgfinish.setOnClickListener(this);
        tvUpload.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_upload:
                // If any field is empty, a message is shown and submission stops. The break still
                // lets the base class handle the click.
                if("".equals(tvcontent1.getText().toString()) || "".equals(tvcontent2.getText().toString())
                        || "".equals(etvStartmoney.getText().toString()) || "".equals(etvEndmoney.getText().toString())
                        || "".equals(etvTime.getText().toString())){
                    showMessage("内容不能为空");
                    break;
                }
                // Both descriptions need at least six characters, so a five-character first
                // description is rejected. The button is disabled before sending so a second tap
                // cannot start another upload, and both callbacks of setDesign turn it back on.
                if(tvcontent1.getText().length() >= 6 && tvcontent2.getText().length() >= 6){
                    //提交设计
                    tvUpload.setEnabled(false);
                    setDesign();
                    break;
                }
                showMessage("字数小于6");
                // Unlike the other paths, this return skips super.onClick.
                return;
            case R.id.imgfinish:
                finish();
                break;
        }
        super.onClick(v);
    }

    @Override
    public void initData() {

        list = new ArrayList<>();
        // The grid starts with a single add cell (the add image resource, type 0, empty path).
        // Picked images are added later in onActivityResult.
        adapter = new DesignGlvAdapter(this, 0);
        pgv.setAdapter(adapter);
        ArrayList<MyDesign> data = new ArrayList<>();
        data.add(new MyDesign(R.mipmap.wantdesignaddimage,0,""));
        adapter.setData(data);
        pgv.setOnItemClickListener(this);
        BxBitmap bm = new BxBitmap();
        // The avatar loads only when boss info exists. The name comes from the starting intent's
        // "name" extra.
        if(app.getBossInfo() != null){
            bm.display(ivHead,app.getBossInfo().getHeadImg());
        }
        tvnameYuyue.setText(getIntent().getStringExtra("name"));
        super.initData();
    }

    private void setDesign(){

        //loading
        loadingDialog = new LoadingDialog(this,"设计中");
        loadingDialog.show();

        // Builds the request entity from the form. The design id falls back to 1 when the intent
        // lacks "desingid".
        MyDesingClient mdc = new MyDesingClient();
        mdc.setUserflag(1);
        mdc.setUserId(app.getMemberEntity().getBossStraffId());
        mdc.setDesingId(getIntent().getIntExtra("desingid",1));
        mdc.setContent(tvcontent1.getText().toString());
        mdc.setContent2(tvcontent2.getText().toString());
        mdc.setTime(etvTime.getText().toString());
        mdc.setStartPrice(etvStartmoney.getText().toString());
        mdc.setEndPrice(etvEndmoney.getText().toString());

        HttpParams httpParams = mdc.getHttpParams();

        // Each picked path is scaled by MyUtil.BitmapScale, encoded as PNG and sent as a byte
        // array named image1, image2 and image3 in list order. recycle runs only after the bytes
        // are copied out, freeing the bitmap's pixels.
        for(int i = 0;i < list.size();i++){
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Bitmap sli = MyUtil.BitmapScale(list.get(i));
            sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
            httpParams.put("image"+(i+1), bos.toByteArray());
            sli.recycle();
        }
        // Both callbacks close the loading dialog and re-enable submit, so a failure leaves the
        // form usable for another try.
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do",httpParams,new HttpCallBack(){
            @Override
            public void onSuccess(String t) {
                MyDesingService mds = (MyDesingService) Parser.getSingleton().getParserServiceEntity(MyDesingService.class,t);
                loadingDialog.dismiss();
                tvUpload.setEnabled(true);
                // A reply that fails to parse, or that carries one specific failure status, counts
                // as failure. Any other reply is a success: it sets result code 2000 and finishes.
                if(mds == null){
                    showMessage("设计失败");
                }else{
                    mds.getResults();
                    if("4600704".equals(mds.getStatus())){
                        showMessage("设计失败");
                    }else{
                        showMessage("设计成功");
                        setResult(2000);
                        finish();
                    }
                }
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                loadingDialog.dismiss();
                tvUpload.setEnabled(true);
                showMessage("设计失败");
            }
        });



    }
    /**
     * Posts a single file, resolved against the external storage root, tied to the design id
     * results. The loading dialog is dismissed on every parsed reply, and flag decides whether a
     * non-failure reply shows success and closes the screen.
     */
    private void upImage(int results,String file,final boolean flag){

        OnlineDesingImageClient odic = new OnlineDesingImageClient();
        odic.setUserId(1);
        odic.setUserId(app.getMemberEntity().getBossStraffId());
        odic.setMydesingId(results);

        HttpParams httpParams = odic.getHttpParams();
        File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+file);
        httpParams.put("image",f);
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", odic.getHttpParams(), new HttpCallBack(){
            @Override
            public void onSuccess(String t) {
                OnlineDesingImageService odis = (OnlineDesingImageService) Parser.getSingleton().getParserServiceEntity(OnlineDesingImageService.class,t);
                String status = odis.getStatus();
                if("4600705".equals(status)){
                    showMessage("设计失败");
                    loadingDialog.dismiss();
                }else{
                    loadingDialog.dismiss();
                  if(flag){
                      showMessage("设计成功");
                      //finish
                      if(loadingDialog!=null){
                          loadingDialog.dismiss();
                      }
                      finish();
                  }
                }
                super.onSuccess(t);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * 点击上传
     * */
    private static final int REQUEST_IMAGE = 2;
    private ArrayList<String> mSelectPath;//已选择的图片路径
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The last cell counts as the add cell only while fewer than three images are held, so the
        // picker opens only then. "key" is set to the remaining slots: with one image held it is
        // 2.
        if(position == adapter.getData().size()-1 && list.size() < 3){
            Intent intent = new Intent(this, XinDeImageSelectActivity.class);
            //最多选择n张图片
            intent.putExtra("key", 3-list.size());
            if(mSelectPath!=null && mSelectPath.size()>0){
                intent.putExtra("default_list", mSelectPath);
            }
            startActivityForResult(intent, REQUEST_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from this picker with RESULT_OK are handled. A cancel leaves the grid and
        // list unchanged.
        if(requestCode == REQUEST_IMAGE && resultCode == RESULT_OK){
            mSelectPath = data.getStringArrayListExtra("select_result");
            StringBuilder sb = new StringBuilder();
            int num = 0;
            for(int i=0; i<mSelectPath.size(); i++){
                // Selections beyond three in total are dropped: with two held and two chosen, only
                // the first is added.
                if(list.size()<3){
                    list.add(mSelectPath.get(i));
                    ImageView img = new ImageView(this);
                    img.setImageBitmap(BitmapFactory.decodeFile(mSelectPath.get(i)));
                    img.setAdjustViewBounds(true);
                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    img.setPadding(0, 10, 0, 10);
                    if(num==0){
                        // The first new image takes the add cell's place at the end, and later ones follow it.
                        adapter.addOne(new MyDesign(0, 1,mSelectPath.get(i)),0);
                        num++;
                    }else {
                        adapter.addOne(new MyDesign(0, 1, mSelectPath.get(i)), 1);
                        num++;
                    }
                }
            }
            // The picker's static loading dialog is dismissed here, once the result has arrived.
            if(XinDeImageSelectActivity.loadingDialog!=null){
                XinDeImageSelectActivity.loadingDialog.dismiss();
            }
            // Re-adds the add cell only while a slot remains. For example, with none held and two
            // chosen, the grid shows two images plus the add cell, and a tap at position 2 opens
            // the picker with one slot.
            if(list.size()<3) {
                adapter.addOne(new MyDesign(R.mipmap.wantdesignaddimage, 0, ""), 1);
            }
            // Clearing mSelectPath empties the returned selection, so onItemClick passes no
            // default_list until a new result arrives.
            mSelectPath.clear();
        }
    }
}
