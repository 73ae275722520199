/*
 * Shows hairstyles in a pull-to-refresh grid, filtered by sex, hair length and style, each chosen
 * through its own item dialog. loadingData posts the query held in client for the current page.
 * The HTTP callback stores the parsed response in service and posts message 1000, and the
 * handler's loadingView then appends the results to list and advances page when a full page
 * arrived. Changing a filter or pulling up clears the list and restarts from page 1, while pulling
 * down fetches the next page. Tapping a cell opens a dialog whose enabled checkboxes start
 * UiImageSynthesisActivity with the item and a head-image index from 1 to 4.
 */
package com.bx.lfj.ui.hairstyle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.headchange.PicViewAdapter;
import com.bx.lfj.entity.base.TicketToEntity;
import com.bx.lfj.entity.hairstyle.ChangedHairStyle;
import com.bx.lfj.entity.hairstyle.ChangedHairStyleClient;
import com.bx.lfj.entity.hairstyle.ChangedHairStyleService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ChoseFaceTypeDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

public class UiChangeHairstyleActivity extends UiBaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<GridView>,OnClickDialogListener {
    @Bind(R.id.prgvHead)
    PullToRefreshGridView gridview;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.rlMake)
    RelativeLayout rl;
    @Bind(R.id.llSex)
    LinearLayout llSex;
    @Bind(R.id.tvSex)
    TextView tvSex;
    @Bind(R.id.llLength)
    LinearLayout llLength;
    @Bind(R.id.tvLengty)
    TextView tvLengty;
    @Bind(R.id.llType)
    LinearLayout llType;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.view1)
    View view1;
    /**
     * Next page to request; loadingView increments it only after a full page of results.
     */
    private int page = 1;
    /**
     * Page last requested by pull-down. When it still equals page, the previous load came back
     * short, and pull-down only ends the refresh.
     */
    private int oldpage = 1;
    /**
     * Parsed response of the latest request, written in the HTTP callback and read by loadingView
     * after the handler message. It is null after a failure, a parse that returns null, or any
     * other status.
     */
    ChangedHairStyleService service;
    /**
     * Backing list shared with picViewAdapter; each change to it here is followed by
     * notifyDataSetChanged.
     */
    List<ChangedHairStyle> list;
    PicViewAdapter picViewAdapter;
    ChoseFaceTypeDialog choseFaceTypeDialog;
    @Bind(R.id.rl2)
    LinearLayout rl2;
    @Bind(R.id.VIEW)
    View VIEW;
    @Bind(R.id.VIEW2)
    View VIEW2;

    /**
     * Holds the request parameters that loadingData sends. Filter choices accumulate here, since
     * each dialog changes only its own field.
     */
    ChangedHairStyleClient client;

    ItemValueDialog sexDialog;
    ItemValueDialog lDialog;
    ItemValueDialog tDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_uihadchange);
        client = new ChangedHairStyleClient();
        super.setRootView();
    }

    @Override
    public void initWidget() {
        list = new ArrayList<ChangedHairStyle>();
        picViewAdapter = new PicViewAdapter(list, this);
        gridview.setAdapter(picViewAdapter);
        gridview.setOnItemClickListener(this);
        // A fully transparent selector, so tapped cells show no highlight.
        gridview.getRefreshableView().setSelector(new ColorDrawable(0));
        ivFunction.setOnClickListener(this);
        // On API 19 and above the status bar is made translucent and view1 gets a white background
        // at alpha 125 of 255. On older versions view1 is hidden.
        if(Integer.parseInt(Build.VERSION.SDK) >= 19){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            view1.setBackgroundColor(Color.argb(125, 255, 255, 255));
        }else {
            view1.setVisibility(View.GONE);
        }
        gridview.setOnRefreshListener(this);
        //选择性别
        sexDialog = new ItemValueDialog(this);
        // Sex entries carry the ids sent to the server: 1 and 2, plus 0 for the unrestricted
        // entry, which matches the default setSex(0) in initDataFromThread.
        List<TicketToEntity> litemss = new ArrayList<TicketToEntity>();
        litemss.add(new TicketToEntity(1, "男"));
        litemss.add(new TicketToEntity(2, "女"));
        litemss.add(new TicketToEntity(0, "不限"));
        sexDialog.setList(litemss);
        sexDialog.setOnClickDialogListener(this);
        llSex.setOnClickListener(this);
        //选择发长
        lDialog = new ItemValueDialog(this);
        // For length and style, okClick sends the entry name rather than its id, so these labels
        // are what the server receives.
        List<TicketToEntity> litems = new ArrayList<TicketToEntity>();
        litems.add(new TicketToEntity(1, "短发"));
        litems.add(new TicketToEntity(2, "中发"));
        litems.add(new TicketToEntity(3, "长发"));
        lDialog.setList(litems);
        lDialog.setOnClickDialogListener(this);
        llLength.setOnClickListener(this);
        //选择发型
        tDialog = new ItemValueDialog(this);
        List<TicketToEntity> items = new ArrayList<TicketToEntity>();
        items.add(new TicketToEntity(1, "直发"));
        items.add(new TicketToEntity(2, "卷发"));
        items.add(new TicketToEntity(3, "造型"));
        tDialog.setList(items);
        tDialog.setOnClickDialogListener(this);
        llType.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void initDataFromThread() {
        super.initDataFromThread();
        // Initial query is userflag 0, the logged-in member's id and sex 0 (no sex filter),
        // followed by a load of page 1.
        client.setUserflag(0);
        client.setUserId(app.getMemberEntity().getUserId());
        client.setSex(0);
        loadingData();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.llSex:
                sexDialog.show();
                break;
            case R.id.llLength:
                lDialog.show();
                break;
            case R.id.llType:
                tDialog.show();
                break;

            default:
                break;
        }
        super.widgetClick(v);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // The label is the current date and time in abbreviated form.
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Example: page and oldpage both start at 1. After a first load of 12 results page becomes
        // 2, so the next pull-down sets oldpage to 2 and requests page 2. If that load returns
        // fewer than 12, page stays 2 and later pull-downs only complete the refresh.
        if(oldpage != page) {
            oldpage = page;
            loadingData();
        }else {
            gridview.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Pulling up discards all rows and reloads from page 1 with the current filters.
        oldpage = 1;
        page = 1;
        list.clear();
        picViewAdapter.notifyDataSetChanged();

        loadingData();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped cell's tag is cast to its ChangedHairStyle; it is kept final so the checkbox
        // listener below can send it.
        final ChangedHairStyle chs = (ChangedHairStyle) view.getTag();
        choseFaceTypeDialog = new ChoseFaceTypeDialog(this);
        choseFaceTypeDialog.show();
        Window window = choseFaceTypeDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wManager = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The dialog spans the display width and is offset by half the display height, e.g. 960 px
        // on a 1920 px tall screen.
        params.width = wManager.getDefaultDisplay().getWidth();
        params.y = wManager.getDefaultDisplay().getHeight() / 2;
        window.setAttributes(params);
        CheckBox cb1 = (CheckBox)window.findViewById(R.id.cb1);
        CheckBox cb2 = (CheckBox)window.findViewById(R.id.cb2);
        CheckBox cb3 = (CheckBox)window.findViewById(R.id.cb3);
        CheckBox cb4 = (CheckBox)window.findViewById(R.id.cb4);
        RelativeLayout rl = (RelativeLayout)window.findViewById(R.id.dissmissBtn);
        rl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                choseFaceTypeDialog.dismiss();
            }
        });
        // Shared by all four checkboxes. Each box's tag (1 to 4) is sent as the "index" extra
        // along with the whole item.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UiChangeHairstyleActivity.this, UiImageSynthesisActivity.class);
                intent.putExtra("item", chs);
                intent.putExtra("index", (int)v.getTag());
                startActivity(intent);
                choseFaceTypeDialog.dismiss();
            }
        };
        // A checkbox is checked and clickable only when its head image string is not empty.
        // Otherwise it is unchecked and disabled and gets no listener or tag, so the listener's
        // cast of v.getTag() only runs for boxes that were tagged.
        if(!"".equals(chs.getHeadImg1())) {
            cb1.setChecked(true);
            cb1.setOnClickListener(listener);
            cb1.setTag(1);
        }else {
            cb1.setChecked(false);
            cb1.setEnabled(false);
        }
        if(!"".equals(chs.getHeadImg2())) {
            cb2.setChecked(true);
            cb2.setOnClickListener(listener);
            cb2.setTag(2);
        }else {
            cb2.setChecked(false);
            cb2.setEnabled(false);
        }
        if(!"".equals(chs.getHeadImg3())) {
            cb3.setChecked(true);
            cb3.setOnClickListener(listener);
            cb3.setTag(3);
        }else {
            cb3.setChecked(false);
            cb3.setEnabled(false);
        }
        if(!"".equals(chs.getHeadImg4())) {
            cb4.setChecked(true);
            cb4.setOnClickListener(listener);
            cb4.setTag(4);
        }else {
            cb4.setChecked(false);
            cb4.setEnabled(false);
        }
    }
    private void loadingData() {
        // The current page is sent with the client's filters. The reply arrives in a callback and
        // reaches the grid only through message 1000.
        client.setPages(page);
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // With service cleared, loadingView adds nothing but still ends the refresh.
                service = null;
                Log.v("Baixun", strMsg);
                handler.sendEmptyMessage(1000);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                Log.v("Baixun", t);
                service = (ChangedHairStyleService) Parser.getSingleton().getParserServiceEntity(
                        ChangedHairStyleService.class, t);
                // Only a response with this status adds rows. Any other status, or a parse
                // returning null, only ends the refresh.
                if(service != null) {
                    if(!service.getStatus().equals(
                            "1601201")) {
                        service = null;
                    }
                }
                handler.sendEmptyMessage(1000);
            }
        });
    }
    // Message 1000: show the loaded results on the UI thread
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    loadingView();
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void loadingView() {
        // Results are appended rather than replaced, so callers that want a fresh list clear it
        // first, as okClick and onPullUpToRefresh do.
        if(service != null) {
            list.addAll(service.getResults());
            picViewAdapter.notifyDataSetChanged();
            // a full page of 12 means there may be another page
            if(service.getResults().size() == 12) {
                page++;
            }
        }
        // Called whether or not rows were added, so a failed or rejected request still stops the
        // refresh indicator.
        gridview.onRefreshComplete();
    }

    @Override
    public void okClick(BaseDialog dialog) {
        // The confirming dialog is identified by reference. Sex sends the entry's id, while length
        // and style send its name.
        if(sexDialog == dialog) {
            tvSex.setText(sexDialog.getCurrent().getName());
            client.setSex(sexDialog.getCurrent().getId());
        }else if(lDialog == dialog) {
            tvLengty.setText(lDialog.getCurrent().getName());
            client.setHairLength(lDialog.getCurrent().getName());
        }else if(tDialog == dialog) {
            tvType.setText(tDialog.getCurrent().getName());
            client.setHairstyle(tDialog.getCurrent().getName());
        }
        // Any filter change restarts paging from 1 with an empty grid.
        oldpage = 1;
        page = 1;
        list.clear();
        picViewAdapter.notifyDataSetChanged();
        loadingData();
    }

    @Override
    public void cancleClick(BaseDialog dialog) {

    }

}
