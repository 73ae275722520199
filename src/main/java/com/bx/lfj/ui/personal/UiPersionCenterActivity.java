/*
 * Displays the boss profile held in a BossInfoModel taken from the application, and edits it one
 * field at a time through dialogs. Each tapped row opens a dialog pre-filled from bossInfo. The
 * dialogs report to okClick, which routes the values to changeInfo or changeAddress, while the
 * image picker's result goes to upHeadImage. A request writes its new value into bossInfo only
 * after the server returns that request's success status, and then showInfo redraws every row from
 * bossInfo. The dialogs are built once in initWidget and reused, and the signature list is fetched
 * in the background for the signature dialog.
 */
package com.bx.lfj.ui.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.baseFunc.synpersoninfo.BossInfoModel;
import com.bx.lfj.entity.member.ChangeAddressClient;
import com.bx.lfj.entity.member.ChangeAddressService;
import com.bx.lfj.entity.member.ChangePersonInfoClient;
import com.bx.lfj.entity.member.ChangePersonInfoService;
import com.bx.lfj.entity.member.GetSignatureItem;
import com.bx.lfj.entity.member.GetSignatureItemClient;
import com.bx.lfj.entity.member.GetSignatureItemService;
import com.bx.lfj.entity.member.MemberChangeHeadImageClient;
import com.bx.lfj.entity.member.MemberChangeHeadImageService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.AboutMeDialog;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.BirthdayDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.MifContentDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.dialog.SelectDistrictDialog;
import com.bx.lfj.ui.dialog.SexDialog;
import com.bx.lfj.util.MyUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 个人中心: shows the boss profile cached on the application and edits one field at a time.
 * ChangePersonInfoClient: flag 1 with funcFlag 1 昵称, 2 姓名, 3 性别, 4 个性签名; flag 3 (修改年龄) for
 * 年龄. The area and the address go through ChangeAddressClient, the head image through
 * MemberChangeHeadImageClient.
 */
public class UiPersionCenterActivity extends UiHeadBaseActivity implements OnClickDialogListener {

    /**
     * Shared by all four requests on this page.
     */
    private static final String URL = "http://api.example/commonAction/iosService.do";

    CircleImageView ivHead;
    TextView tvNickName, tvRealName, tvSex, tvBirthday, tvRegistPhone, tvSign, tvArea, tvAddress;

    BossInfoModel bossInfo;
    SexDialog sexDialog;
    BirthdayDialog birthdayDialog;
    MifContentDialog mifDialog;
    AboutMeDialog aboutMeDialog;
    SelectDistrictDialog districtDialog;
    LoadingDialog loadingDialog;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_fragment_mine_personcenter);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitle("个人中心");
        ivHead = (CircleImageView) findViewById(R.id.ivHead);
        tvNickName = (TextView) findViewById(R.id.tvNickName);
        tvRealName = (TextView) findViewById(R.id.tvRealName);
        tvSex = (TextView) findViewById(R.id.tvSex);
        tvBirthday = (TextView) findViewById(R.id.tvBirthday);
        tvRegistPhone = (TextView) findViewById(R.id.tvRegistPhone);
        tvSign = (TextView) findViewById(R.id.tvSign);
        tvArea = (TextView) findViewById(R.id.tvArea);
        tvAddress = (TextView) findViewById(R.id.tvAddress);
        ivHead.setOnClickListener(this);
        tvNickName.setOnClickListener(this);
        tvRealName.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        tvSign.setOnClickListener(this);
        tvArea.setOnClickListener(this);
        tvAddress.setOnClickListener(this);

        sexDialog = new SexDialog(this);
        sexDialog.setOnClickDialogListener(this);
        birthdayDialog = new BirthdayDialog(this);
        birthdayDialog.setOnClickDialogListener(this);
        mifDialog = new MifContentDialog(this);
        mifDialog.setOnClickDialogListener(this);
        aboutMeDialog = new AboutMeDialog(this);
        aboutMeDialog.setOnClickDialogListener(this);
        districtDialog = new SelectDistrictDialog(this);
        districtDialog.setOnClickDialogListener(this);
        loadingDialog = new LoadingDialog(this, "请稍等...");

        bossInfo = app.getBossInfo();
        // When the application has no model yet, an empty one is created and handed to
        // app.setBossInfo, so later successful edits have somewhere to be stored.
        if (bossInfo == null) {
            bossInfo = new BossInfoModel();
            app.setBossInfo(bossInfo);
        }
        showInfo();
        // Sent without the loading dialog, so the page is usable before the signature list
        // arrives.
        loadingSignatures();
    }

    private void showInfo() {
        MyUtil.loadingImage(ivHead, bossInfo.getHeadImg());
        tvNickName.setText("昵称：" + bossInfo.getNickName());
        tvRealName.setText("姓名：" + bossInfo.getRealName());
        // The sex dialog also turns the stored code into display text, so it is set to the saved
        // value before getSexString is read.
        sexDialog.setSex(bossInfo.getSex());
        tvSex.setText("性别：" + sexDialog.getSexString());
        tvBirthday.setText("年龄：" + bossInfo.getBirthday());
        tvRegistPhone.setText("手机号：" + bossInfo.getPhone());
        tvSign.setText("个性签名：" + bossInfo.getSign());
        // Province, city and district are joined with no separator.
        tvArea.setText("所在地区：" + bossInfo.getProvince() + bossInfo.getCity() + bossInfo.getDistrict());
        tvAddress.setText("详细地址：" + bossInfo.getAddress());
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivHead:
                // Asks the picker for a single image with the camera offered; request code 2000 is
                // matched in onActivityResult.
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 1);
                intent.putExtra("select_count_mode", 0);
                startActivityForResult(intent, 2000);
                break;
            case R.id.tvNickName:
                showMif("修改昵称", bossInfo.getNickName(), 1);
                break;
            case R.id.tvRealName:
                showMif("修改姓名", bossInfo.getRealName(), 2);
                break;
            case R.id.tvAddress:
                showMif("详细地址", bossInfo.getAddress(), 5);
                break;
            case R.id.tvSex:
                // Each dialog is loaded from bossInfo before it is shown, so it opens on the saved
                // value rather than on whatever was last chosen in it.
                sexDialog.setSex(bossInfo.getSex());
                sexDialog.show();
                break;
            case R.id.tvBirthday:
                birthdayDialog.setBirthday(bossInfo.getBirthday());
                birthdayDialog.show();
                break;
            case R.id.tvSign:
                aboutMeDialog.setAboutMe(bossInfo.getSign());
                aboutMeDialog.show();
                break;
            case R.id.tvArea:
                districtDialog.setCurrentProvince(bossInfo.getProvince());
                districtDialog.setCurrentCity(bossInfo.getCity());
                districtDialog.setCurrentDistrict(bossInfo.getDistrict());
                districtDialog.show();
                break;
        }
        super.widgetClick(v);
    }

    /**
     * funcFlag 5 (收货地址) marks the address, which is saved with ChangeAddressClient.
     */
    private void showMif(String title, String content, int funcFlag) {
        mifDialog.setTitle(title);
        mifDialog.setContent(content);
        // The text dialog always gets flag 1, which okClick passes to changeInfo for every field
        // except the address.
        mifDialog.setUid(app.getMemberEntity().getUserId());
        mifDialog.setFlag(1);
        mifDialog.setFuncFlag(funcFlag);
        mifDialog.show();
    }

    @Override
    public void okClick(BaseDialog dialog) {
        // Dialogs are told apart by identity, because every dialog shares this one listener.
        if (dialog == mifDialog) {
            if (mifDialog.getFuncFlag() == 5) {
                changeAddress(bossInfo.getProvince(), bossInfo.getCity(), bossInfo.getDistrict(), mifDialog.getContent());
            } else {
                changeInfo(mifDialog.getFlag(), mifDialog.getFuncFlag(), mifDialog.getContent());
            }
        } else if (dialog == sexDialog) {
            // Sex is sent as its numeric code in string form; on success changeInfo parses it back
            // with Integer.parseInt.
            changeInfo(1, 3, sexDialog.getSex() + "");
        } else if (dialog == birthdayDialog) {
            // Age uses flag 3 with funcFlag 0; changeInfo tests flag 3 first, so funcFlag is never
            // consulted for it.
            changeInfo(3, 0, birthdayDialog.getBirthday());
        } else if (dialog == aboutMeDialog) {
            changeInfo(1, 4, aboutMeDialog.getAboutMe());
        } else if (dialog == districtDialog) {
            // An area change resends the current street address, and an address change resends the
            // current area, because changeAddress always sends all four fields.
            changeAddress(districtDialog.getCurrentProvince(), districtDialog.getCurrentCity(),
                    districtDialog.getCurrentDistrict(), bossInfo.getAddress());
        }
    }

    @Override
    public void cancleClick(BaseDialog dialog) {
    }

    /**
     * Sends one field update; the final parameters let the callback know which bossInfo field to
     * set once the server confirms.
     */
    private void changeInfo(final int flag, final int funcFlag, final String content) {
        ChangePersonInfoClient client = new ChangePersonInfoClient();
        client.setUid(app.getMemberEntity().getUserId());
        client.setFlag(flag);
        client.setFuncFlag(funcFlag);
        client.setContent(content);
        loadingDialog.show();
        MyUtil.getMyHttp().post(URL, client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ChangePersonInfoService service = Parser.getSingleton().getParserServiceEntity(ChangePersonInfoService.class, t);
                if (service == null) {
                    return;
                }
                // Fields change only on this status. Example: the signature dialog leads to
                // changeInfo(1, 4, text); flag is not 3 and funcFlag 4 matches, so setSign(text)
                // runs and the rows are redrawn. On any other status bossInfo is left alone and
                // the server's message is shown.
                if (service.getStatus().equals("2600203")) {
                    if (flag == 3) {
                        bossInfo.setBirthday(content);
                    } else if (funcFlag == 1) {
                        bossInfo.setNickName(content);
                    } else if (funcFlag == 2) {
                        bossInfo.setRealName(content);
                    } else if (funcFlag == 3) {
                        bossInfo.setSex(Integer.parseInt(content));
                    } else if (funcFlag == 4) {
                        bossInfo.setSign(content);
                    }
                    // Every row is redrawn, not only the one that changed.
                    showInfo();
                    showMessage("修改成功");
                } else {
                    showMessage(service.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    private void changeAddress(final String province, final String city, final String district, final String address) {
        ChangeAddressClient client = new ChangeAddressClient();
        client.setUid(app.getMemberEntity().getUserId());
        // Always sends flag 0 with all four location fields; callers supply the fields they are
        // not changing from bossInfo.
        client.setFlag(0);
        client.setProvince(province);
        client.setCity(city);
        client.setDistrict(district);
        client.setAddress(address);
        loadingDialog.show();
        MyUtil.getMyHttp().post(URL, client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                ChangeAddressService service = Parser.getSingleton().getParserServiceEntity(ChangeAddressService.class, t);
                if (service == null) {
                    return;
                }
                // All four fields are stored only after this status, so a failed request leaves
                // the displayed area and address as they were.
                if (service.getStatus().equals("2600204")) {
                    bossInfo.setProvince(province);
                    bossInfo.setCity(city);
                    bossInfo.setDistrict(district);
                    bossInfo.setAddress(address);
                    showInfo();
                    showMessage("修改成功");
                } else {
                    showMessage(service.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 个性签名库, offered by the signature dialog.
     */
    private void loadingSignatures() {
        GetSignatureItemClient client = new GetSignatureItemClient();
        client.setUid(app.getMemberEntity().getUserId());
        client.setUserflag(0);
        MyUtil.getMyHttp().post(URL, client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                GetSignatureItemService service = Parser.getSingleton().getParserServiceEntity(GetSignatureItemService.class, t);
                // On any other status the signature dialog keeps whatever list it had; only the
                // content text of each item is passed on.
                if (service != null && service.getStatus().equals("2600406")) {
                    List<String> signs = new ArrayList<String>();
                    for (GetSignatureItem item : service.getResults()) {
                        signs.add(item.getContent());
                    }
                    aboutMeDialog.setList(signs);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the head-image picker's RESULT_OK is handled; with max_select_count 1 the first
        // path is the single chosen image.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            upHeadImage(paths.get(0));
        }
    }

    private void upHeadImage(String path) {
        MemberChangeHeadImageClient client = new MemberChangeHeadImageClient();
        client.setUid(app.getMemberEntity().getUserId());
        client.setFlag(0);
        HttpParams params = client.getHttpParams();
        // The image is scaled by MyUtil.BitmapScale, compressed to PNG in memory and attached as
        // the raw bytes of the image parameter; PNG is lossless, so the quality value 70 has no
        // effect.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Bitmap bitmap = MyUtil.BitmapScale(path);
        bitmap.compress(Bitmap.CompressFormat.PNG, 70, bos);
        params.put("image", bos.toByteArray());
        // Recycled once its bytes have been copied into the parameters, before the request is
        // sent.
        bitmap.recycle();
        loadingDialog.show();
        MyUtil.getMyHttp().post(URL, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                MemberChangeHeadImageService service = Parser.getSingleton().getParserServiceEntity(MemberChangeHeadImageService.class, t);
                if (service == null) {
                    return;
                }
                if (service.getStatus().equals("2600201")) {
                    // The URL returned by the server, not the local path, becomes the new head
                    // image, and showInfo loads it from there.
                    bossInfo.setHeadImg(service.getResults().getHeadImageUrl());
                    showInfo();
                    showMessage("头像修改成功");
                } else {
                    showMessage(service.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }
        });
    }
}
