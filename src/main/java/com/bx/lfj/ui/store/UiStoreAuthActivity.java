/*
 * Drives a store certification form. On start it asks the server for store categories, and when
 * launched with a store id it also loads the existing store record to fill the form. The user
 * picks a category from a dialog, an address from a city picker, and up to five photos from an
 * image selector. Submission validates the fields in order, scales and PNG-encodes each chosen
 * photo into one POST, and closes with result 1200 on success. Successful responses are relayed to
 * two Handlers, and shared fields (service, storeTypes, stid, locationEntity, image paths and
 * flags) carry state between the callbacks, picker results and submission.
 */
package com.bx.lfj.ui.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.AMapLocationEntity;
import com.bx.lfj.entity.store.manager.GetStoreCategorClient;
import com.bx.lfj.entity.store.manager.GetStoreCategorService;
import com.bx.lfj.entity.store.manager.StoreAuthClientModel;
import com.bx.lfj.entity.store.manager.StoreAuthImageClient;
import com.bx.lfj.entity.store.manager.StoreAuthImageService;
import com.bx.lfj.entity.store.manager.StoreAuthServiceModel;
import com.bx.lfj.entity.store.manager.StoreBaseInfo;
import com.bx.lfj.entity.store.manager.StoreBaseInfoClient;
import com.bx.lfj.entity.store.manager.StoreBaseInfoService;
import com.bx.lfj.entity.store.manager.StoreCategorItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.base.UiSelectedCityActivity;
import com.bx.lfj.ui.base.UiWebPageActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.MyUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Implements OnClickDialogListener so the category dialog's buttons report back through okClick
 * and cancleClick.
 */
public class UiStoreAuthActivity extends UiHeadBaseActivity implements
        OnClickDialogListener {
    @Bind(R.id.tvPart)
    EditText tvPart;
    @Bind(R.id.tvTh)
    TextView tvTh;
    @Bind(R.id.tvThisIitle)
    EditText tvThisIitle;
    @Bind(R.id.tvKeyWord)
    EditText tvKeyWord;
    @Bind(R.id.addrerss)
    TextView addrerss;
    @Bind(R.id.addrerss2)
    EditText addrerss2;
    @Bind(R.id.addImageCode)
    ImageView addImageCode;
    @Bind(R.id.addIV2)
    ImageView addIV2;
    @Bind(R.id.btnSub)
    TextView btnSub;
    @Bind(R.id.addStroeLogo)
    ImageView addStroeLogo;
    @Bind(R.id.addStroeLogo2)
    ImageView addStroeLogo2;
    @Bind(R.id.addStroeLogo3)
    ImageView addStroeLogo3;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tvPart2)
    TextView tvPart2;
    @Bind(R.id.llpart)
    LinearLayout llpart;
    @Bind(R.id.view6)
    View view6;
    @Bind(R.id.leixing)
    TextView leixing;
    @Bind(R.id.imageView3)
    ImageView imageView3;
    @Bind(R.id.llslx)
    RelativeLayout llslx;
    @Bind(R.id.view45)
    View view45;
    @Bind(R.id.tvThisIitle2)
    TextView tvThisIitle2;
    @Bind(R.id.lltt)
    LinearLayout lltt;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.tvKeyWord2)
    TextView tvKeyWord2;
    @Bind(R.id.llkw)
    LinearLayout llkw;
    @Bind(R.id.view8)
    View view8;
    @Bind(R.id.addrerss3)
    TextView addrerss3;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.rladdress)
    RelativeLayout rladdress;
    @Bind(R.id.view9)
    View view9;
    @Bind(R.id.view103)
    View view103;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.llimc)
    LinearLayout llimc;
    @Bind(R.id.rlidCard)
    RelativeLayout rlidCard;
    @Bind(R.id.view12)
    View view12;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.rlBlank)
    RelativeLayout rlBlank;
    @Bind(R.id.view15)
    View view15;
    @Bind(R.id.tvStore)
    TextView tvStore;
    @Bind(R.id.llimcStroe)
    LinearLayout llimcStroe;
    @Bind(R.id.rlstore)
    RelativeLayout rlstore;
    @Bind(R.id.view10)
    View view10;
    @Bind(R.id.tvStore2)
    TextView tvStore2;
    @Bind(R.id.llimcStroe2)
    LinearLayout llimcStroe2;
    @Bind(R.id.rlstore2)
    RelativeLayout rlstore2;
    @Bind(R.id.view102)
    View view102;
    @Bind(R.id.tvStore3)
    TextView tvStore3;
    @Bind(R.id.llimcStroe3)
    LinearLayout llimcStroe3;
    @Bind(R.id.rlstore3)
    RelativeLayout rlstore3;
    @Bind(R.id.tvShuoming)
    TextView tvShuoming;
    @Bind(R.id.tverror)
    TextView tverror;
    @Bind(R.id.llerror)
    LinearLayout llerror;
    @Bind(R.id.view49)
    View view49;
    /**
     * Category picker, built only once the category list arrives; until then it is null and
     * tapping the category field does nothing.
     */
    private ItemValueDialog cstDialog;

    /**
     * Read from the "storeid" extra, -1 when absent. Any value above -1 means an existing store is
     * being edited: the record is loaded and the value is sent back with the submission.
     */
    private int storeId;
    /**
     * Read from the "flag" extra; the value 3 hides the failure-reason panel even when editing.
     */
    private int flag;
    private String cardImagePath;
    private String storeAuthImagePath;
    private String storeLogoImagePath;
    /**
     * Each flag turns true once a photo is picked for its slot; publishStore requires isCard and
     * isStoreAuth, while the three store photos are optional.
     */
    private boolean isCard;
    private boolean isStoreAuth;
    private boolean isStoreLogo;
    /**
     * Parsed store-info response, written from the HTTP callback and read by both Handlers; it
     * stays null when creating a new store.
     */
    StoreBaseInfoService service = null;
    /**
     * Created with the activity, so its messages run on the main thread and may touch views; it
     * receives the signal that the category list has arrived.
     */
    private Handler scHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            cstDialog = new ItemValueDialog(UiStoreAuthActivity.this);
            cstDialog.setList(storeTypes);
            cstDialog.setListener(UiStoreAuthActivity.this);
            // If the store record arrived first, preselect its category by matching each item's
            // stid against the record's scid.
            if (service != null) {
                for (int i = 0; i < storeTypes.size(); i++) {
                    if (storeTypes.get(i).getStid() == service.getResults()
                            .getScid()) {
                        tvTh.setText(storeTypes.get(i).getName());
                        stid = storeTypes.get(i).getStid();
                        break;
                    }
                }
            }

            super.handleMessage(msg);
        }
    };
    private List<StoreCategorItem> storeTypes;
    /**
     * -1 means no category chosen yet; publishStore rejects that value.
     */
    private int stid;
    /**
     * Null until an address is picked or a store record is loaded; the submission takes region and
     * coordinates from it.
     */
    private AMapLocationEntity locationEntity;
    private int imagCount = 0;
    /**
     * Holds the id returned by a submission; any value above 0 counts as success.
     */
    private int authId = -1;
    private String storeLogoImagePath2;
    private String storeLogoImagePath3;
    private boolean isStoreLogo2;
    private boolean isStoreLogo3;
    /**
     * Main-thread handler for network results: what 1000 carries the submission result, what 1800
     * signals that the store record has loaded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                imagCount = 0;
                // msg.obj is the server's results value cast to Integer; for example 57 closes the
                // screen with the success message, while 0 or -3 only shows the failure message.
                authId = (Integer) msg.obj;
                if (authId > 0) {
                    showMessage("提示成功");
                    // Result code 1200 tells the calling screen that the certification was
                    // accepted.
                    setResult(1200);
                    finish();
                } else {
                    showMessage("提示失败");
                }
            } else if (msg.what == 1800) {
                loadingDataToView();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_authstore);
    }

    @Override
    public void initData() {
        storeId = getIntent().getIntExtra("storeid", -1);
        flag = getIntent().getIntExtra("flag", -1);
        isCard = false;
        isStoreAuth = false;
        isStoreLogo = false;
        stid = -1;
        locationEntity = null;
        // Editing an existing store shows the right-hand delete action and the failure-reason
        // panel, then fetches the stored record.
        if (storeId > -1) {
            setRightFunction("删除");
            llerror.setVisibility(View.VISIBLE);
            loadingStroeInfo();
        } else {
            llerror.setVisibility(View.GONE);
        }
        // Checked after the branch above so that flag 3 overrides it and hides the panel.
        if (flag == 3) {
            llerror.setVisibility(View.GONE);
        }
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("店铺认证");
        // The activity is the click listener for every tappable field; widgetClick switches on
        // these view ids.
        addrerss.setOnClickListener(this);
        tvTh.setOnClickListener(this);
        addImageCode.setOnClickListener(this);
        addIV2.setOnClickListener(this);
        btnSub.setOnClickListener(this);
        addStroeLogo.setOnClickListener(this);
        addStroeLogo2.setOnClickListener(this);
        addStroeLogo3.setOnClickListener(this);
        tvShuoming.setOnClickListener(this);
        super.initWidget();
    }
	
	@Override
	public void initDataFromThread(){
		// Fetches the category list for the current user; only the expected status stores the list
		// and builds the dialog through scHandler.
		GetStoreCategorClient store = new GetStoreCategorClient();
        store.setUid(app.getMemberEntity().getUserId());
        BxHttp http = MyUtil.getMyHttp();
        http.post("http://api.shop-service.example/bossAction/iosService.do", store.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                GetStoreCategorService sts = (GetStoreCategorService) Parser.getSingleton()
                        .getParserServiceEntity(GetStoreCategorService.class, t);
                // A failed request, unparsable body or other status leaves storeTypes and
                // cstDialog null, so the category field stays inert.
                if (sts != null && sts.getStatus().equals("2000325")) {
                    storeTypes = sts.getResults();
                    scHandler.sendEmptyMessage(1000);
                }
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);

            }
        });
        super.initDataFromThread();
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1000 from request 2000 comes from the city picker: region names go into the
        // read-only field, the street into the editable one, and the entity supplies coordinates
        // for submission.
        if (resultCode == 1000 && requestCode == 2000) {// 获取地址
            locationEntity = (AMapLocationEntity) data
                    .getSerializableExtra("data");
            addrerss.setText(locationEntity.getProvince()
                    + locationEntity.getCity()
                    + locationEntity.getDistrict());
            addrerss2.setText(locationEntity.getAddress());
        } else if (requestCode == 2001) {// 证件照片
            if (data != null) {
                List<String> path = (List<String>) data
                        .getStringArrayListExtra("select_result");
                String imagePath = path.get(0);
                if (!TextUtils.isEmpty(imagePath)) {
                    isCard = true;
                    cardImagePath = imagePath;
                    // The preview shows a scaled bitmap; the path is kept so publishStore can
                    // rescale it at upload time.
                    addImageCode.setImageBitmap(MyUtil.BitmapScale(imagePath));
                }
            }
        } else if (requestCode == 2002) {// 营业执照
            if (data != null) {
                List<String> path = (List<String>) data
                        .getStringArrayListExtra("select_result");
                String imagePath = path.get(0);
                if (!TextUtils.isEmpty(imagePath)) {
                    storeAuthImagePath = imagePath;
                    isStoreAuth = true;
                    addIV2.setImageBitmap(MyUtil.BitmapScale(imagePath));
                }
            }
        } else if (requestCode == 2003) {// 店铺LOGO
            if (data != null) {
                List<String> path = (List<String>) data
                        .getStringArrayListExtra("select_result");
                String imagePath = path.get(0);
                if (!TextUtils.isEmpty(imagePath)) {
                    isStoreLogo = true;
                    storeLogoImagePath = imagePath;
                    addStroeLogo.setImageBitmap(MyUtil.BitmapScale(imagePath));
                }
            }
        } else if (requestCode == 2004) {// 店铺LOGO
            if (data != null) {
                List<String> path = (List<String>) data
                        .getStringArrayListExtra("select_result");
                String imagePath = path.get(0);
                if (!TextUtils.isEmpty(imagePath)) {
                    isStoreLogo2 = true;
                    storeLogoImagePath2 = imagePath;
                    addStroeLogo2.setImageBitmap(MyUtil.BitmapScale(imagePath));
                }
            }
        } else if (requestCode == 2005) {// 店铺LOGO
            if (data != null) {
                List<String> path = (List<String>) data
                        .getStringArrayListExtra("select_result");
                String imagePath = path.get(0);
                if (!TextUtils.isEmpty(imagePath)) {
                    isStoreLogo3 = true;
                    storeLogoImagePath3 = imagePath;
                    addStroeLogo3.setImageBitmap(MyUtil.BitmapScale(imagePath));
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvTh:// 获取店铺分类
                // Null until the category list has loaded.
                if (cstDialog != null) {
                    cstDialog.show();
                }
                break;
            case R.id.addrerss:// 选择城市
                Intent intent = new Intent(UiStoreAuthActivity.this,
                        UiSelectedCityActivity.class);
                // Request code 2000 matches the address branch in onActivityResult.
                startActivityForResult(intent, 2000);
                break;
            case R.id.addImageCode:// 选择身份证正面照片路径
                // Selector extras: camera allowed, at most one image, single-select mode. The
                // request code alone tells onActivityResult which slot to fill.
                intent = new Intent(UiStoreAuthActivity.this,
                        MultiImageSelectorActivity.class);
                intent.putExtra("show_camera",
                        true);
                intent.putExtra("max_select_count",
                        1);
                intent.putExtra("select_count_mode",
                        1);
                startActivityForResult(intent, 2001);
                break;
            case R.id.addIV2:// 选择营业执照路径
                intent = new Intent(UiStoreAuthActivity.this,
                        MultiImageSelectorActivity.class);
                intent.putExtra("show_camera",
                        true);
                intent.putExtra("max_select_count",
                        1);
                intent.putExtra("select_count_mode",
                        1);
                startActivityForResult(intent, 2002);
                break;
            case R.id.addStroeLogo:// 店铺LOGO
                intent = new Intent(UiStoreAuthActivity.this,
                        MultiImageSelectorActivity.class);
                intent.putExtra("show_camera",
                        true);
                intent.putExtra("max_select_count",
                        1);
                intent.putExtra("select_count_mode",
                        1);
                startActivityForResult(intent, 2003);
                break;
            case R.id.addStroeLogo2:// 店铺LOGO
                intent = new Intent(UiStoreAuthActivity.this,
                        MultiImageSelectorActivity.class);
                intent.putExtra("show_camera",
                        true);
                intent.putExtra("max_select_count",
                        1);
                intent.putExtra("select_count_mode",
                        1);
                startActivityForResult(intent, 2004);
                break;
            case R.id.addStroeLogo3:// 店铺LOGO
                intent = new Intent(UiStoreAuthActivity.this,
                        MultiImageSelectorActivity.class);
                intent.putExtra("show_camera",
                        true);
                intent.putExtra("max_select_count",
                        1);
                intent.putExtra("select_count_mode",
                        1);
                startActivityForResult(intent, 2005);
                break;
            case R.id.btnSub:// 提交
                // All validation and upload happen in publishStore.
                publishStore();
                break;
            case R.id.tvShuoming:// 说明
                Intent intent1 = new Intent(this, UiWebPageActivity.class);
                intent1.putExtra("title", "关于示例平台店铺认证有关说明");
                // The help page address is built from content id "30004".
                intent1.putExtra("url", MyUtil.getContentUrl("30004"));
                startActivity(intent1);
                break;
            default:
                break;
        }
        super.widgetClick(v);
    }

    /**
     * Fills the form from the loaded store record; it runs on the main thread via the 1800
     * message.
     */
    private void loadingDataToView() {
        StoreBaseInfo info = service.getResults();
        tvPart.setText(info.getStoreRealname());
        if (service != null) {
            // Categories and the record load in parallel, so this repeats the scHandler match.
            // Whichever response lands second sets tvTh and stid; for example, with stids 1, 4 and
            // 7 and scid 4, the second item's name is shown and stid becomes 4.
            if (storeTypes != null) {
                for (int i = 0; i < storeTypes.size(); i++) {
                    if (storeTypes.get(i).getStid() == service.getResults()
                            .getScid()) {
                        tvTh.setText(storeTypes.get(i).getName());
                        stid = storeTypes.get(i).getStid();
                        break;
                    }
                }
            }
        }
        tvThisIitle.setText(info.getIdcard());
        tvKeyWord.setText(info.getStoreName());
        addrerss.setText(info.getStoreProvince() + info.getStoreCity()
                + info.getStoreDistrict());
        addrerss2.setText(info.getStoreAddress());
        // The failure panel shows the audit time and feedback text from the record.
        tverror.setText(String.format("审核时间:%s\n失败原因;%s", info.getAuthTime(),
                info.getAuthFeedback()));
        // Remote images show placeholders while loading. The isCard and isStoreAuth flags stay
        // false, so a resubmission still requires new ID and licence photos to be picked.
        MyUtil.loadingImage(addImageCode, info.getIdcard_positive_imgurl(),
                R.mipmap.sfz);
        MyUtil.loadingImage(addIV2, info.getLicenseimg(), R.mipmap.yyzz);
        MyUtil.loadingImage(addStroeLogo, info.getStoreImg1(), R.mipmap.mendian01);
        MyUtil.loadingImage(addStroeLogo2, info.getStoreImg2(), R.mipmap.mendian02);
        MyUtil.loadingImage(addStroeLogo3, info.getStoreImg3(), R.mipmap.mendian03);
        // Rebuilding the location from the record lets the address check pass and resends the
        // stored coordinates unless the user picks a new address.
        locationEntity = new AMapLocationEntity();
        locationEntity.setProvince(info.getStoreProvince());
        locationEntity.setCity(info.getStoreCity());
        locationEntity.setDistrict(info.getStoreDistrict());
        locationEntity.setAddress(info.getStoreAddress());
        locationEntity.setLatitude(info.getLatitude());
        locationEntity.setLongitude(info.getLongitude());
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    /**
     * Validates in a fixed order and reports only the first failure. The empty checks compare with
     * "" exactly, so a field of spaces passes.
     */
    private void publishStore() {
        String name = tvPart.getText().toString();
        String idcard = tvThisIitle.getText().toString();
        String storeName = tvKeyWord.getText().toString();
        if ("".equals(name)) {
            showMessage("真实姓名不能为空");
        } else if (stid == -1) {
            showMessage("请选择店铺分类");
        } else if ("".equals(idcard)) {
            showMessage("请输入身份证号");
        } else if ("".equals(storeName)) {
            showMessage("店铺名称不能为空");
        } else if (locationEntity == null) {
            showMessage("请选择店铺地址");
        } else if (!isCard) {
            showMessage("请选择证件照片");
        } else if (!isStoreAuth) {
            showMessage("请选择营业执照");
        } else {
            // From here every required input is present, and the request is built in one pass.
            imagCount = 0;
            StoreAuthClientModel client = new StoreAuthClientModel();
            client.setRealName(name);
            client.setStoreType(stid);
            client.setIdCard(idcard);
            client.setStoreName(storeName);
            client.setDistrict(locationEntity.getDistrict());
            client.setCity(locationEntity.getCity());
            client.setProvince(locationEntity.getProvince());
            // The street line comes from the editable field, so edits there are sent, while
            // province, city, district and coordinates come from locationEntity.
            client.setAddress(addrerss2.getText().toString());
            client.setBid(app.getMemberEntity().getUserId());
            client.setLongitude(locationEntity.getLongitude());
            client.setLatitude(locationEntity.getLatitude());
            // -1 when creating a new store, otherwise the id of the store being edited.
            client.setStoreId(storeId);
            HttpParams params = client.getHttpParams();
            // Each chosen photo is rescaled, PNG-encoded into a byte array and put under image1 to
            // image5 (ID, licence, then the three store photos). The bitmap is recycled once its
            // bytes are copied out. PNG is lossless, so the quality argument 70 does not change
            // the output.
            if (isCard) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                Bitmap sli = MyUtil.BitmapScale(cardImagePath);
                sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
                params.put("image1", bos.toByteArray());
                sli.recycle();
            }
            if (isStoreAuth) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();

                Bitmap sli = MyUtil.BitmapScale(storeAuthImagePath);
                sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
                params.put("image2", bos.toByteArray());
                sli.recycle();
            }
            if (isStoreLogo) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                Bitmap sli = MyUtil.BitmapScale(storeLogoImagePath);
                sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
                params.put("image3", bos.toByteArray());
                sli.recycle();
            }
            if (isStoreLogo2) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                Bitmap sli = MyUtil.BitmapScale(storeLogoImagePath2);
                sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
                params.put("image4", bos.toByteArray());
                sli.recycle();
            }
            if (isStoreLogo3) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                Bitmap sli = MyUtil.BitmapScale(storeLogoImagePath3);
                sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
                params.put("image5", bos.toByteArray());
                sli.recycle();
            }
            // Uses its own client with cacheTime set to 0 rather than the shared MyUtil client.
            BxHttp http = new BxHttp();
            HttpConfig config = new HttpConfig();
            config.cacheTime = 0;
            http.setConfig(config);
            // Disabled to block a second submission while one is in flight; both callbacks enable
            // it again.
            btnSub.setEnabled(false);
            http.post("http://api.shop-service.example/bossAction/iosService.do", params, new HttpCallBack() {

                @Override
                public void onSuccess(String t) {
                    btnSub.setEnabled(true);
                    StoreAuthServiceModel service = (StoreAuthServiceModel) Parser.getSingleton()
                            .getParserServiceEntity(StoreAuthServiceModel.class, t);
                    // Only the expected status forwards the results to handler as what 1000.
                    // Another status shows the server's message, and an unparsable body shows
                    // nothing.
                    if (service != null && service.getStatus().equals("2000301")) {
                        Message message = new Message();
                        message.obj = service.getResults();
                        message.what = 1000;
                        handler.sendMessage(message);
                    } else if (service != null) {
                        showMessage(service.getMessage());
                    }
                    super.onSuccess(t);
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    btnSub.setEnabled(true);
                    // Transport failures get a generic network error message, and the form keeps
                    // its contents for a retry.
                    showMessage("网络请求异常");
                }
            });
        }
    }

    /**
     * Sends one request for each chosen image among the ID photo, licence and first store photo,
     * tagged with imgflag 1, 2 or 3 and with authId as stid. The requests run independently with
     * no ordering, and each success posts what 1100 to handler.
     */
    public void publishImage() {
        if (isCard) {
            StoreAuthImageClient client = new StoreAuthImageClient();
            client.setUid(app.getMemberEntity().getUserId());
            client.setImgflag(1);
            client.setStid(authId);
            HttpParams params = client.getHttpParams();
            params.put("image", new File(cardImagePath));
            BxHttp http = new BxHttp();
            HttpConfig config = new HttpConfig();
            config.cacheTime = 0;
            http.setConfig(config);
            // Each request sets a zero cache time, like the submission.
            http.post("http://api.shop-service.example/bossAction/iosService.do", client.getHttpParams(),
                    new HttpCallBack() {

                        @Override
                        public void onSuccess(String t) {
                            StoreAuthImageService service = (StoreAuthImageService) Parser.getSingleton()
                                    .getParserServiceEntity(
                                            StoreAuthImageService.class, t);
                            if (service != null
                                    && service.getStatus().equals("2000326")) {
                                Message message = new Message();
                                message.what = 1100;
                                handler.sendMessage(message);
                            }
                            super.onSuccess(t);
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            // Each failed upload shows its own message, so several failures show
                            // several messages.
                            showMessage("上传失败");
                        }

                    });
        }
        if (isStoreAuth) {
            StoreAuthImageClient client = new StoreAuthImageClient();
            client.setUid(app.getMemberEntity().getUserId());
            client.setImgflag(2);
            client.setStid(authId);
            HttpParams params = client.getHttpParams();
            params.put("image", new File(storeAuthImagePath));
            BxHttp http = new BxHttp();
            HttpConfig config = new HttpConfig();
            config.cacheTime = 0;
            http.setConfig(config);
            http.post("http://api.shop-service.example/bossAction/iosService.do", client.getHttpParams(),
                    new HttpCallBack() {

                        @Override
                        public void onSuccess(String t) {
                            StoreAuthImageService service = (StoreAuthImageService) Parser.getSingleton()
                                    .getParserServiceEntity(
                                            StoreAuthImageService.class, t);
                            if (service != null
                                    && service.getStatus().equals("2000326")) {
                                Message message = new Message();
                                message.what = 1100;
                                handler.sendMessage(message);
                            }
                            super.onSuccess(t);
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            showMessage("上传失败");
                        }

                    });
        }
        if (isStoreLogo) {
            StoreAuthImageClient client = new StoreAuthImageClient();
            client.setUid(app.getMemberEntity().getUserId());
            client.setImgflag(3);
            client.setStid(authId);
            HttpParams params = client.getHttpParams();
            params.put("image", new File(storeLogoImagePath));
            BxHttp http = new BxHttp();
            HttpConfig config = new HttpConfig();
            config.cacheTime = 0;
            http.setConfig(config);
            http.post("http://api.shop-service.example/bossAction/iosService.do", client.getHttpParams(),
                    new HttpCallBack() {

                        @Override
                        public void onSuccess(String t) {
                            StoreAuthImageService service = (StoreAuthImageService) Parser.getSingleton()
                                    .getParserServiceEntity(
                                            StoreAuthImageService.class, t);
                            if (service != null
                                    && service.getStatus().equals("2000326")) {
                                Message message = new Message();
                                message.what = 1100;
                                handler.sendMessage(message);
                            }
                            super.onSuccess(t);
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            showMessage("上传失败");
                        }

                    });
        }

    }

    /**
     * 加载店铺基本信息
     */
    private void loadingStroeInfo() {
        // Requests the record by the current user's id and the store id. The parsed result is
        // assigned to the shared field before the status check, so scHandler may see a response
        // with an unexpected status.
        StoreBaseInfoClient client = new StoreBaseInfoClient();
        client.setBossid(app.getMemberEntity().getUserId());
        client.setStoreid(storeId);
        BxHttp http = new BxHttp();
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        http.setConfig(config);
        http.post("http://api.shop-service.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                service = (StoreBaseInfoService) Parser.getSingleton()
                        .getParserServiceEntity(StoreBaseInfoService.class, t);
                // Only the expected status triggers loadingDataToView through handler.
                if (service != null && service.getStatus().equals("2000728")) {
                    Message message = new Message();
                    message.what = 1800;
                    handler.sendMessage(message);
                }
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On failure the form stays empty but editable.
                showMessage("网络请求异常");
            }
        });
    }

    @Override
    public void okClick(BaseDialog dialog) {
        // Ignores any other dialog. The selected item's id becomes stid, which clears the -1 check
        // in publishStore.
        if (dialog == cstDialog) {
            stid = cstDialog.getCurrent().getId();
            tvTh.setText(cstDialog.getCurrent().getName());
        }
    }

    @Override
    public void cancleClick(BaseDialog dialog) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills the @Bind fields from the activity's views here; until this call those
        // fields are null.
        ButterKnife.bind(this);
    }
}
