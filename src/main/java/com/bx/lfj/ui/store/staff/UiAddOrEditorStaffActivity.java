/*
 * Lets a boss add a new staff member or edit an existing one, chosen by the "flag" intent extra
 * read in initData. In edit mode loadingStaffInfo fetches the record and loadingDataToView fills
 * the form. Picker dialogs write sex, work status and rest day straight into the shared
 * staffClient; the other fields are read from the views only at submit time. On the submit button,
 * checkData validates the form, then submitData fills staffClient, attaches a new avatar if a
 * local file was picked, and posts it. A matching success status makes infoHandler set the
 * activity result and close the screen.
 */
package com.bx.lfj.ui.store.staff;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.base.TicketToEntity;
import com.bx.lfj.entity.straff.AddStraffClient;
import com.bx.lfj.entity.straff.AddStraffService;
import com.bx.lfj.entity.straff.GetStraffBaseInfoClient;
import com.bx.lfj.entity.straff.GetStraffBaseInfoService;
import com.bx.lfj.entity.straff.StraffViewModel;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.DateDialog;
import com.bx.lfj.ui.dialog.ItemDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.MyUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 添加员工/修改员工信息
 */
public class UiAddOrEditorStaffActivity extends UiHeadBaseActivity implements OnClickDialogListener {

    @Bind(R.id.ivHeadImg)
    ImageView ivHeadImg;
    @Bind(R.id.etRealName)
    EditText etRealName;
    @Bind(R.id.tvSex)
    TextView tvSex;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.etNickName)
    EditText etNickName;
    @Bind(R.id.etNumbers)
    TextView etNumbers;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.tvPosition)
    TextView tvPosition;
    @Bind(R.id.ivFxs)
    ImageView ivFxs;
    @Bind(R.id.rlPosition)
    RelativeLayout rlPosition;
    @Bind(R.id.etCutPrice)
    EditText etCutPrice;
    @Bind(R.id.ivcutprice)
    ImageView ivcutprice;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.etCard)
    EditText etCard;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.tvStartWork)
    TextView tvStartWork;
    @Bind(R.id.ivwork)
    ImageView ivwork;
    @Bind(R.id.rlStartWork)
    RelativeLayout rlStartWork;
    @Bind(R.id.ll5)
    LinearLayout ll5;
    @Bind(R.id.tvEndTime)
    TextView tvEndTime;
    @Bind(R.id.ivendtime)
    ImageView ivendtime;
    @Bind(R.id.rlEndTime)
    RelativeLayout rlEndTime;
    @Bind(R.id.ll11)
    LinearLayout ll11;
    @Bind(R.id.etBasePrice)
    EditText etBasePrice;
    @Bind(R.id.ivbaseprice)
    ImageView ivbaseprice;
    @Bind(R.id.llBasePrice)
    RelativeLayout llBasePrice;
    @Bind(R.id.ll6)
    LinearLayout ll6;
    @Bind(R.id.ettel)
    EditText ettel;
    @Bind(R.id.ll12)
    LinearLayout ll12;
    @Bind(R.id.tvxiutime)
    TextView tvxiutime;
    @Bind(R.id.ivxxtime)
    ImageView ivxxtime;
    @Bind(R.id.rlxiutime)
    RelativeLayout rlxiutime;
    @Bind(R.id.ll13)
    LinearLayout ll13;
    @Bind(R.id.tvworkStatus)
    TextView tvworkStatus;
    @Bind(R.id.ivworkStatus)
    ImageView ivworkStatus;
    @Bind(R.id.rlworkStatus)
    RelativeLayout rlworkStatus;
    @Bind(R.id.ll141)
    LinearLayout ll141;
    @Bind(R.id.etUserName)
    EditText etUserName;
    @Bind(R.id.ll15)
    LinearLayout ll15;
    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.ll16)
    LinearLayout ll16;
    @Bind(R.id.btnSubmit)
    TextView btnSubmit;

    /**
     * Set to -1 in initData; only replaced by the "staffId" extra in edit mode, so an add request
     * is sent with -1.
     */
    private int staffId;
    /**
     * Each list dialog is built once in initWidget; okClick tells them apart by reference, not by
     * content.
     */
    private ItemDialog sexDialog, jiDialog, xtDialog, wtDialog;
    private DateDialog swDialog, etDialog;
    /**
     * Request object shared by the dialog callbacks, loadingDataToView and submitData, so values
     * picked earlier are still on it when submitData adds the text fields.
     */
    AddStraffClient staffClient;
    LoadingDialog loadingDialog;
    /**
     * Empty means no avatar yet; a local file path after the image picker; in edit mode, the
     * server's image address, which submitData does not upload again.
     */
    private String headPath;

    /**
     * Holds the id from a successful add response; starts at -1 until then.
     */
    private int newstaffId = -1;

    /**
     * Comes from the intent's "flag" extra, defaulting to 1, which means add mode.
     */
    int flag = 1; // 1为 添加员工 其他为修改信息

    /**
     * Runs before the form is used, so headPath is "" rather than null and the empty checks in
     * checkData and submitData need no null handling.
     */
    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_boss_employee);
        headPath = "";
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initWidget() {
        btnSubmit.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        ivHeadImg.setOnClickListener(this);
        rlPosition.setOnClickListener(this);
        rlStartWork.setOnClickListener(this);
        rlEndTime.setOnClickListener(this);
        rlxiutime.setOnClickListener(this);
        rlworkStatus.setOnClickListener(this);

        // Item ids are what staffClient receives for sex; names are only shown in tvSex.
        sexDialog = new ItemDialog(this);
        List<TicketToEntity> ss = new ArrayList<>(3);
        ss.add(new TicketToEntity(1, "男"));
        ss.add(new TicketToEntity(2, "女"));
        sexDialog.setList(ss);
        sexDialog.setOnClickDialogListener(this);

        // okClick sends the position's name, not its id, to staffClient; choosing 助理 also disables
        // and clears the cut price field.
        jiDialog = new ItemDialog(this);
        List<TicketToEntity> jts = new ArrayList<>(7);
        jts.add(new TicketToEntity(1, "发型师"));
        jts.add(new TicketToEntity(2, "造型师"));
        jts.add(new TicketToEntity(3, "助理"));
        jts.add(new TicketToEntity(4, "首席"));
        jts.add(new TicketToEntity(5, "总监"));
        jts.add(new TicketToEntity(6, "店长"));
        jts.add(new TicketToEntity(7, "老板"));
        jiDialog.setList(jts);
        jiDialog.setOnClickDialogListener(this);

        swDialog = new DateDialog(this);
        swDialog.setOnClickDialogListener(this);

        etDialog = new DateDialog(this);
        etDialog.setOnClickDialogListener(this);

        // Ids 1 to 7 run Monday to Sunday, the same order loadingDataToView relies on to turn a
        // stored rest day back into a label.
        xtDialog = new ItemDialog(this);
        List<TicketToEntity> xts = new ArrayList<>(7);
        xts.add(new TicketToEntity(1, "周一"));
        xts.add(new TicketToEntity(2, "周二"));
        xts.add(new TicketToEntity(3, "周三"));
        xts.add(new TicketToEntity(4, "周四"));
        xts.add(new TicketToEntity(5, "周五"));
        xts.add(new TicketToEntity(6, "周六"));
        xts.add(new TicketToEntity(7, "周日"));
        xtDialog.setList(xts);
        xtDialog.setOnClickDialogListener(this);

        // Offers only 离职 (1) and 在职 (2), though a loaded record may show a third state, 学习 (3).
        wtDialog = new ItemDialog(this);
        List<TicketToEntity> wts = new ArrayList<>(3);
        wts.add(new TicketToEntity(1, "离职"));
        wts.add(new TicketToEntity(2, "在职"));
        wtDialog.setList(wts);
        wtDialog.setOnClickDialogListener(this);

        // Must exist before initData, because edit mode ends in loadingDataToView, which writes to
        // this object.
        staffClient = new AddStraffClient();
        super.initWidget();
    }

    /**
     * In edit mode the record is requested at once, so fields filled by hand before the response
     * comes back are overwritten by it.
     */
    @Override
    public void initData() {
        loadingDialog = new LoadingDialog(this, "加载中....");
        flag = getIntent().getIntExtra("flag", 1);
        staffId = -1;
        if (flag == 1) {
            setTitle("添加员工");
            btnSubmit.setText("添加");
        } else {
            setTitle("修改信息");
            staffId = getIntent().getIntExtra("staffId", -1);
            btnSubmit.setText("修改");
            loadingStaffInfo();
        }
        super.initData();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvSex:
                sexDialog.show();
                break;
            // Opens the picker for a single image, with the camera allowed; the result comes back
            // to onActivityResult under request code 2000.
            case R.id.ivHeadImg:
                // 选择照片
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                // whether show camera
                intent.putExtra("show_camera", true);
                // max select image amount
                intent.putExtra("max_select_count", 1);
                // select mode
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, 2000);
                break;
            case R.id.rlPosition:
                jiDialog.show();
                break;
            case R.id.rlStartWork:
                swDialog.show();
                break;
            case R.id.rlEndTime:
                etDialog.show();
                break;
            case R.id.rlxiutime:
                xtDialog.show();
                break;
            case R.id.rlworkStatus:
                wtDialog.show();
                break;
            // Submits only when every check passes; checkData has already shown the message for
            // the first failing field.
            case R.id.btnSubmit:
                if (checkData()) {
                    submitData();
                }
                break;
            default:
                break;
        }
        super.widgetClick(v);
    }

    /**
     * Acts only on request code 2000 with RESULT_OK, so a cancelled picker leaves the current
     * avatar. Because the picker was limited to one image, the first entry of "select_result" is
     * the chosen file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == RESULT_OK) {    //照相模块
            List<String> paths = data.getStringArrayListExtra("select_result");
            upoadHand(paths.get(0));
        }
    }

    /**
     * 显示所选头像并记录路径
     *
     * @param headpath
     */
    private void upoadHand(String headpath) {
        // Shows the decoded file at once, but the upload happens only later, in submitData, when
        // it is read from headPath.
        ivHeadImg.setImageBitmap(BitmapFactory.decodeFile(headpath));
        headPath = headpath;
    }

    /**
     * Scans every character and returns true only if at least one digit and at least one letter
     * appear. For example, "abc123" passes and "abcdef" fails. Character.isLetter also accepts
     * non-Latin letters such as Chinese characters.
     */
    private boolean checkPws() {
        boolean isDigit = false, isLetter = false;
        String str = etPassword.getText().toString();
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i)))
                isDigit = true;
            if (Character.isLetter(str.charAt(i)))
                isLetter = true;
        }
        return isDigit && isLetter;
    }

    /**
     * Checks fields in a fixed order and reports only the first problem, so the user fixes one
     * field per tap. The password rules apply only in add mode, and the avatar check comes last,
     * after every text check has passed.
     */
    private boolean checkData() {
        boolean bool = true;
        String username = etUserName.getText().toString();
        String password = etPassword.getText().toString();
        String ncikname = etNickName.getText().toString();
        String realname = etRealName.getText().toString();
        String phone = ettel.getText().toString();
        String wages = etBasePrice.getText().toString();
        String starttime = tvStartWork.getText().toString();
        String contracttime = tvEndTime.getText().toString();
        String idcard = etCard.getText().toString();
        String cutprice = etCutPrice.getText().toString();
        String jobposition = tvPosition.getText().toString();
        etNumbers.getText().toString();
        String worksstatus = tvworkStatus.getText().toString();
        String xiutime = tvxiutime.getText().toString();


        if ("".equals(realname)) {
            showMessage("真实姓名不能为空");
            bool = false;
        } else if ("".equals(ncikname)) {
            showMessage("昵称不能为空");
            bool = false;
        } else if ("".equals(jobposition)) {
            showMessage("职位不能为空");
            bool = false;
        } else if ("".equals(cutprice) && !"助理".equals(jobposition)) {
            showMessage("剪发价格不能为空");
            bool = false;
        } else if ("".equals(idcard)) {
            showMessage("身份证号不能为空");
            bool = false;
        } else if (idcard.length() != 18) {
            showMessage("身份证号必须为18位");
            bool = false;
        } else if ("".equals(starttime)) {
            showMessage("上岗时间不能为空");
            bool = false;
        } else if ("".equals(contracttime)) {
            showMessage("合约时间不能为空");
            bool = false;
        } else if ("".equals(wages)) {
            showMessage("基本工资不能为空");
            bool = false;
        } else if ("".equals(phone)) {
            showMessage("电话不能为空");
            bool = false;
        } else if ("".equals(xiutime)) {
            showMessage("休息时间不能为空");
            bool = false;
        } else if ("".equals(worksstatus)) {
            showMessage("工作状态不能为空");
            bool = false;
        } else if ("".equals(username)) {
            showMessage("用户名不能为空");
            bool = false;
        } else {
            // When editing, the password is not checked, and whatever is typed, even nothing, is
            // still sent by submitData.
            if (flag == 1) {
                if ("".equals(password) && flag == 1) {
                    showMessage("密码不能为空");
                    return false;
                }
                // Length is checked before content, so "abc12" is rejected for being 5 characters
                // before checkPws runs.
                if (password.length() < 6 || password.length() > 12) {
                    showMessage("密码必须为6-12位");
                    return false;
                }
                if (!checkPws()) {
                    showMessage("密码必须包含数字和字母");
                    return false;
                }
            }
            // Sets bool instead of returning early, with the same result; in edit mode a loaded
            // image address already fills headPath.
            if ("".equals(headPath)) {
                bool = false;
                showMessage("请上传头像");
            }

        }
        return bool;
    }

    /**
     * Call only after checkData returns true. Sex, work status and rest day are not read from the
     * views here; they come from what the dialogs or loadingDataToView already stored in
     * staffClient.
     */
    private void submitData() {
        String username = etUserName.getText().toString();
        String password = etPassword.getText().toString();
        String ncikname = etNickName.getText().toString();
        String realname = etRealName.getText().toString();
        String phone = ettel.getText().toString();
        String wages = etBasePrice.getText().toString();
        String starttime = tvStartWork.getText().toString();
        String contracttime = tvEndTime.getText().toString();
        String idcard = etCard.getText().toString();
        String cutprice = etCutPrice.getText().toString();
        String jobposition = tvPosition.getText().toString();
        String staffNum = etNumbers.getText().toString();
        // Store and boss ids come from the logged-in member held by app, so every request is tied
        // to the current boss.
        staffClient.setStoreId(app.getMemberEntity().getStoreId());
        staffClient.setStaffId(staffId);
        staffClient.setBossId(app.getMemberEntity().getUserId());
        staffClient.setUsername(username);
        staffClient.setPassword(password);
        staffClient.setNickname(ncikname);
        staffClient.setRealname(realname);
        staffClient.setPhone(phone);
        // checkData ensures the wage is not empty, but text that does not parse as a number would
        // throw here.
        staffClient.setWages(Double.parseDouble(wages));
        staffClient.setContracttime(contracttime);
        staffClient.setStarttime(starttime);
        staffClient.setIdcard(idcard);
        // When the field is empty, as for 助理, the cut price is not set at all rather than sent as
        // zero.
        if (!"".equals(cutprice))
            staffClient.setHaircutprice(Double.parseDouble(cutprice));
        staffClient.setJobposition(jobposition);
        staffClient.setStaffIndex(staffNum);
        HttpParams params = staffClient.getHttpParams();
        // Only a locally picked file is uploaded; an address containing "http" came from the
        // server and is left as is. The image is scaled by MyUtil.BitmapScale, encoded as PNG into
        // memory and put under "image1". PNG is lossless, so the quality value 70 has no effect.
        if (!"".equals(headPath) && !headPath.contains("http")) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            Bitmap sli = MyUtil.BitmapScale(headPath);
            sli.compress(Bitmap.CompressFormat.PNG, 70, bos);
            params.put("image1", bos.toByteArray());
            // The bitmap is released once its bytes have been copied into the byte array.
            sli.recycle();
        }
        MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", params, new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // The parser may return null, and then nothing is shown and the screen stays open.
                AddStraffService info = (AddStraffService) Parser.getSingleton().getParserServiceEntity(AddStraffService.class, t);
                if (info != null) {
                    // Only this exact status counts as success. The activity is closed through
                    // infoHandler rather than directly, and any other status shows the server's
                    // message.
                    if (info.getStatus().equals("2000501")) {
                        newstaffId = info.getStaffid();
                        infoHandler.sendEmptyMessage(1100);
                    } else {
                        showMessage(info.getMessage());
                    }
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadingStaffInfo() {
        // Sends the staff id together with the current boss and store ids, the same identity
        // fields submitData sends.
        GetStraffBaseInfoClient baseInfo = new GetStraffBaseInfoClient();
        baseInfo.setStaffId(staffId);
        baseInfo.setBossId(app.getMemberEntity().getUserId());
        baseInfo.setStoreId(app.getMemberEntity().getStoreId());
        // Shown only here; both onFinish and onSuccess dismiss it.
        loadingDialog.show();
        MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", baseInfo.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                GetStraffBaseInfoService info = (GetStraffBaseInfoService) Parser.getSingleton().getParserServiceEntity(GetStraffBaseInfoService.class, t);
                if (info != null) {
                    // Only this status fills the form; any other shows the server message and
                    // leaves the form empty.
                    if (info.getStatus().equals("2000503")) {
                        loadingDataToView(info.getResults());
                    } else {
                        showMessage(info.getMessage());
                    }
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Copies the loaded record into the views, and also into staffClient for the values that are
     * otherwise set only through dialogs (sex, work status, rest day), so an edit that doesn't
     * reopen those dialogs still sends them.
     */
    private void loadingDataToView(StraffViewModel vm) {
        // An empty address leaves headPath as "", so checkData will still ask for an avatar.
        if (!"".equals(vm.getHeadimgurlAbb())){
            MyUtil.loadingImage(ivHeadImg,vm.getHeadimgurlAbb());
            headPath = vm.getHeadimgurlAbb();
        }
        etUserName.setText(vm.getUsername());
        etNickName.setText(vm.getNickname());
        etRealName.setText(vm.getRealname());
        ettel.setText(vm.getPhone());
        // The price and the wage are numbers joined to "", so a price of 30 shows as "30.0", which
        // still parses in submitData.
        etCutPrice.setText("" + vm.getHaircutprice());
        // Any value other than 2 is shown as 男, but staffClient keeps the raw value from the
        // record.
        switch (vm.getSex()) {
            case 1:
                tvSex.setText("男");
                break;
            case 2:
                tvSex.setText("女");
                break;
            default:
                tvSex.setText("男");
                break;
        }
        staffClient.setSex(vm.getSex());
        staffClient.setWorkstatus(vm.getWorkstatus());
        switch (vm.getWorkstatus()) {
            case 1:
                tvworkStatus.setText("离职");
                break;
            case 2:
                tvworkStatus.setText("在职");
                break;
            case 3:
                tvworkStatus.setText("学习");
                break;
            default:
                tvworkStatus.setText("在职");
                break;
        }

        etBasePrice.setText("" + vm.getWages());
        tvStartWork.setText(vm.getStarttime());
        tvEndTime.setText(vm.getContracttime());
        List<String> xts = new ArrayList<>(7);
        xts.add("周一");
        xts.add("周二");
        xts.add("周三");
        xts.add("周四");
        xts.add("周五");
        xts.add("周六");
        xts.add("周日");
        // Turns the stored rest day into a label: 3 gives index 2, which is 周三. The value is
        // expected to be in 1 to 7, in the same order as xtDialog.
        tvxiutime.setText(xts.get(vm.getResttime() - 1));
        staffClient.setResttime(vm.getResttime());
        etCard.setText(vm.getIdcard());
        tvPosition.setText(vm.getJobposition());
        etNumbers.setText(vm.getStaffIndex());
        // When this value is 15 or more, username, ID card, real name, sex, start date and phone
        // are locked against editing, but they are still sent on submit.
        if(vm.getPostsTiem()>=15){
            etUserName.setFocusable(false);
            etUserName.setEnabled(false);
            etCard.setFocusable(false);
            etCard.setEnabled(false);
            etRealName.setFocusable(false);
            etRealName.setEnabled(false);
            tvSex.setFocusable(false);
            tvSex.setEnabled(false);
            rlStartWork.setFocusable(false);
            rlStartWork.setEnabled(false);
            ettel.setFocusable(false);
            ettel.setEnabled(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Handles messages on the main thread, so the success path from submitData closes the activity
     * from there; message 1000 does nothing.
     */
    private Handler infoHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:

                    break;
                // Returns result code 2000 to the caller before closing; the intent's target class
                // has no effect on that result.
                case 1100://提交成功
                    Intent intent = new Intent(UiAddOrEditorStaffActivity.this, UiStaffManagerActivity.class);
                    setResult(2000, intent);
                    UiAddOrEditorStaffActivity.this.finish();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    int count = 0;

    /**
     * Runs when a dialog is confirmed. It finds which dialog it was by reference, shows the choice
     * in its view, and stores it on staffClient: the id for sex, work status and rest day, the
     * name for position, and the date text for the two dates.
     */
    @Override
    public void okClick(BaseDialog dialog) {
        if (sexDialog == dialog) {
            staffClient.setSex(sexDialog.getCurrentItem().getId());
            tvSex.setText(sexDialog.getCurrentItem().getName());
        } else if (jiDialog == dialog) {
            tvPosition.setText(jiDialog.getCurrentItem().getName());
            // Disabling and clearing the field keeps it empty for assistants, which checkData
            // allows and submitData then leaves unset.
            if ("助理".equals(tvPosition.getText().toString())){
                etCutPrice.setEnabled(false);
                etCutPrice.setText("");
            }else{
                etCutPrice.setEnabled(true);
            }
            staffClient.setJobposition(jiDialog.getCurrentItem().getName());
        } else if (swDialog == dialog) {
            tvStartWork.setText(swDialog.getDate());
            staffClient.setStarttime(swDialog.getDate());
        } else if (etDialog == dialog) {
            tvEndTime.setText(etDialog.getDate());
            staffClient.setContracttime(etDialog.getDate());
        } else if (wtDialog == dialog) {
            int ws = wtDialog.getCurrentItem().getId();
            staffClient.setWorkstatus(ws);
            tvworkStatus.setText(wtDialog.getCurrentItem().getName());
        } else if (xtDialog == dialog) {
            tvxiutime.setText(xtDialog.getCurrentItem().getName());
            staffClient.setResttime(xtDialog.getCurrentItem().getId());
        }
    }

    /**
     * Cancelling a dialog changes nothing, so the earlier value stays both on screen and in
     * staffClient.
     */
    @Override
    public void cancleClick(BaseDialog dialog) {

    }
}
