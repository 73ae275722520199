/*
 * Lets the user confirm or edit a store address before handing it back to the caller. The four
 * fields start from whatever place names the application's last geocoded fix left. The confirm
 * button packs the typed text into a new entity with the current coordinates, and editing the text
 * does not change those coordinates.
 */
package com.bx.lfj.ui.base;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bx.lfj.R;
import com.bx.lfj.entity.AMapLocationEntity;

/**
 * 选择店铺地址：省市区和地址默认取当前定位，经纬度为当前定位；返回 resultCode 1000，extra "data" 为 AMapLocationEntity
 */
public class UiSelectedCityActivity extends UiHeadBaseActivity {
    EditText etProvince;
    EditText etCity;
    EditText etDistrict;
    EditText etAddress;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_selected_city);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("选择地址");
        setRightFunction("确定");
        etProvince = (EditText) findViewById(R.id.etProvince);
        etCity = (EditText) findViewById(R.id.etCity);
        etDistrict = (EditText) findViewById(R.id.etDistrict);
        etAddress = (EditText) findViewById(R.id.etAddress);
        // Reads the shared location once, when the screen opens; a fix that arrives later does not
        // update these fields.
        etProvince.setText(app.getLocationService().getProvince());
        etCity.setText(app.getLocationService().getCity());
        etDistrict.setText(app.getLocationService().getDistrict());
        etAddress.setText(app.getLocationService().getAddress());
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvFunction2:
                // A new entity is built instead of changing the shared location object, so the
                // app-wide location keeps its geocoded values.
                AMapLocationEntity entity = new AMapLocationEntity();
                entity.setProvince(etProvince.getText().toString());
                entity.setCity(etCity.getText().toString());
                entity.setDistrict(etDistrict.getText().toString());
                entity.setAddress(etAddress.getText().toString());
                entity.setLatitude(app.getLocationService().getLatitude());
                entity.setLongitude(app.getLocationService().getLongitude());
                Intent intent = new Intent();
                intent.putExtra("data", entity);
                // The caller has to check for resultCode 1000; leaving with back gives the default
                // canceled result and no "data" extra.
                setResult(1000, intent);
                finish();
                break;
        }
        super.widgetClick(v);
    }
}
