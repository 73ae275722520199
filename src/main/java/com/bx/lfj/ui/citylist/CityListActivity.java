/*
 * Picks a city from a fixed list, from the current located city, or from a search that narrows the
 * list, and returns it with resultCode 2 and the "city" extra. Typing filters the ArrayAdapter. A
 * tap on a list row reads the city from the adapter, and a tap on the located city reads its
 * label, so both paths end in selectCity with the shown text.
 */
package com.bx.lfj.ui.citylist;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity;

/**
 * 城市选择：当前定位城市、热门城市和搜索，返回 resultCode 2，extra "city"
 */
public class CityListActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {
    /**
     * The first entry, 全部, is returned as a plain string like every other entry.
     */
    private static final String[] CITYS = {"全部", "北京市", "上海市", "广州市", "深圳市", "杭州市", "南京市",
            "苏州市", "武汉市", "成都市", "重庆市", "天津市", "西安市", "长沙市", "郑州市", "青岛市", "厦门市"};
    TextView tvLocationCity;
    EditText searchEt;
    ListView lvCity;
    ArrayAdapter<String> adapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.public_cityhot);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("选择城市");
        tvLocationCity = (TextView) findViewById(R.id.tvLocationCity);
        searchEt = (EditText) findViewById(R.id.search_et);
        lvCity = (ListView) findViewById(R.id.lvCity);
        // A tap returns exactly this text, so it is whatever city name the last geocoded fix left
        // when the screen opened.
        tvLocationCity.setText(app.getLocationService().getCity());
        tvLocationCity.setOnClickListener(this);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, CITYS);
        lvCity.setAdapter(adapter);
        lvCity.setOnItemClickListener(this);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // ArrayAdapter's filter runs asynchronously and keeps items whose text, or one of
                // its words, starts with the typed prefix; clearing the text brings back the full
                // list.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        super.initWidget();
    }

    private void selectCity(String city) {
        Intent intent = new Intent();
        intent.putExtra("city", city);
        setResult(2, intent);
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from the adapter, not from CITYS[position], because filtering shifts positions:
        // after typing 上, 上海市 is at position 0.
        selectCity(adapter.getItem(position));
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvLocationCity:
                selectCity(tvLocationCity.getText().toString());
                break;
        }
        super.widgetClick(v);
    }
}
