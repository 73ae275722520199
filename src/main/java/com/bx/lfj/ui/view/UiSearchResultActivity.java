/*
 * Shows the members that match a keyword passed in the "Search" intent extra. initData wires the
 * list to a MyVipAdapter and posts the user id, store id and keyword. The response's results are
 * flattened into MyVip rows and handed to the adapter. Tapping a row opens UiVipViewActivity with
 * that member's id, and ivFunction closes the screen.
 */
package com.bx.lfj.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.card.MyVipAdapter;
import com.bx.lfj.entity.card.MyVip;
import com.bx.lfj.entity.parsonal.AllContactClient;
import com.bx.lfj.entity.parsonal.AllContactItem;
import com.bx.lfj.entity.parsonal.AllContactService;
import com.bx.lfj.entity.parsonal.ContactMemberItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class UiSearchResultActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.lv)
    ListView lv;
    /**
     * Created in initData; onItemClick reads rows back from its data by list position.
     */
    private MyVipAdapter adapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_staff_meiyue_searchresult);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        ivFunction.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void initData() {
        // Passed to setKeyword exactly as received, which is null when the extra is absent.
        String search = getIntent().getStringExtra("Search");
        adapter = new MyVipAdapter(this);
        lv.setAdapter(adapter);
        // Set before the request, so rows can be tapped as soon as the adapter receives them.
        lv.setOnItemClickListener(this);
        AllContactClient client = new AllContactClient();
        client.setUid(app.getMemberEntity().getUserId());
        client.setStoreid(app.getMemberEntity().getStoreId());
        client.setKeyword(search);
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                AllContactService acs = (AllContactService) Parser.getSingleton().getParserServiceEntity(AllContactService.class, t);
                // An unparsable response leaves the list empty, and only the parent callback runs.
                if (acs == null) {
                    super.onSuccess(t);
                    return;
                }
                List<MyVip> list = new ArrayList<MyVip>();
                // Flattens every member of every result group in order; two groups with 3 and 2
                // members give 5 rows, the first group's members first.
                for (AllContactItem item : acs.getResults()) {
                    for (ContactMemberItem cmi : item.getMembers()) {
                        // Every row built here gets type 1, the only type onItemClick opens.
                        list.add(new MyVip(cmi.getMid(), cmi.getNickname(), cmi.getHeadimg(), cmi.getHeadimgabb(), cmi.getEndDay(), 1, cmi.getVipphone()));
                        // Sets the average on the row just appended, which is the last index of
                        // the list.
                        list.get(list.size() - 1).setAverage(cmi.getAverage());
                    }
                }
                adapter.addData(list);
                super.onSuccess(t);
            }
        });
        super.initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivFunction:
                finish();
                break;
        }
        super.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, UiVipViewActivity.class);
        // The position is used directly as an index into the adapter's data list.
        MyVip myVip = adapter.getData().get(position);
        if (myVip.getType() == 1) {
            intent.putExtra("haircutId", myVip.getMid());
            startActivity(intent);
        }
    }
}
