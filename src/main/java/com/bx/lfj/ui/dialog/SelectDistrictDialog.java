/*
 * Three-column province, city and district picker, filled from data that CityParser loads on the
 * first show. A tap in one column resets the columns to its right to their first entries, and only
 * a district tap closes the dialog and calls okClick. Callers may preset the three names before
 * show to restore an earlier choice, then read the result through the three getters. The citys and
 * districts lists are reused and cleared before each refill.
 */
package com.bx.lfj.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bx.lfj.R;
import com.bx.lfj.adapter.area.CityAdapter;
import com.bx.lfj.adapter.area.DistrictAdapter;
import com.bx.lfj.adapter.area.ProvinceAdapter;
import com.bx.lfj.entity.area.CityEntity;
import com.bx.lfj.entity.area.DistrictEntity;
import com.bx.lfj.entity.area.ProvinceEntity;
import com.bx.lfj.parser.CityParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: SelectDistrictDialog
 * @Description: 选择地区
 */
public final class SelectDistrictDialog extends BaseDialog implements AdapterView.OnItemClickListener {

	/// 解析
	private boolean isParserFinish = false;

	/// 省份列表
	private ListView lvProvince;

	private ListView lvCity;

	private ListView lvDistrict;

	/// 适配器
	private ProvinceAdapter provinceAdapter;

	private CityAdapter cityAdapter;

	private DistrictAdapter districtAdapter;

	/// 省
	private List<ProvinceEntity> provinces;
	/// 市
	private List<CityEntity> citys;
	/// 区
	private List<DistrictEntity> districts;
	/// 当前选择的省市区县
	private String currentProvince;/// 省
	private String currentCity; /// 市
	private String currentDistrict;/// 区

	public SelectDistrictDialog(Context context) {
		super(context);
		layoutRid = R.layout.ui_select_district;
		isTitle = false;
		isParserFinish = false;
		provinces = new ArrayList<ProvinceEntity>();
		citys = new ArrayList<CityEntity>();
		districts = new ArrayList<DistrictEntity>();

	}

	@Override
	public void show() {
		super.show();
		if (dialog != null) {
			/// 解析数据
			if (!isParserFinish) {
				// Parsed once per dialog instance; later shows reuse provinces, so the list is
				// never filled twice.
				CityParser parser = new CityParser(context);
				parser.parser();
				provinces.addAll(parser.getProvinceItems());
				isParserFinish = true;
			}
			/// 设置位置
			Window window = dialog.getWindow();
			window.setWindowAnimations(R.style.dialog_anim2);
			WindowManager.LayoutParams params = window.getAttributes();

			WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(
					Context.WINDOW_SERVICE);
			/// 下移高度
			params.width = wm.getDefaultDisplay().getWidth(); /// 设置宽度
			// Offsets the window vertically by half the display height.
			params.y = wm.getDefaultDisplay().getHeight() / 2;
			window.setAttributes(params);

			/// 控件
			lvProvince = (ListView) window.findViewById(R.id.lvProvince);
			/// 生成省的适配器
			provinceAdapter = new ProvinceAdapter(context, provinces);
			lvProvince.setAdapter(provinceAdapter);
			lvProvince.setOnItemClickListener(this);
			// Scrolls the province list back to the top on each show.
			lvProvince.setSelection(0);

			lvCity = (ListView) window.findViewById(R.id.lvCity);
			lvCity.setOnItemClickListener(this);

			lvDistrict = (ListView) window.findViewById(R.id.lvDistrict);
			lvDistrict.setOnItemClickListener(this);

			///处理默认选中的项目
			if (!TextUtils.isEmpty(currentProvince)) {
				for (int i = 0; i < provinces.size(); i++) {
					// Names must match exactly. The city is searched only inside the matched
					// province and the district only inside the matched city, so a name missing at
					// any level leaves that column and those to its right without a new adapter.
					if (TextUtils.equals(currentProvince, provinces.get(i).getName())) {
						provinceAdapter.setSelectedItems(i);
						///获取当前选择的省份
						ProvinceEntity pr = provinces.get(i);
						///生成市的适配器
						citys.clear();
						citys.addAll(pr.getCityItems());
						cityAdapter = new CityAdapter(context, citys);
						lvCity.setAdapter(cityAdapter);
						///处理默认选择市
						for (int c = 0; c < citys.size(); c++) {
							if (TextUtils.equals(currentCity, citys.get(c).getName())) {
								cityAdapter.setSelectedItems(c);
								CityEntity city = citys.get(c);
								///生成区的适配器
								districts.clear();
								districts.addAll(city.getDistrictItems());
								districtAdapter = new DistrictAdapter(context, districts);
								lvDistrict.setAdapter(districtAdapter);
								///处理默认选择区域
								for (int d = 0; d < districts.size(); d++) {
									if (TextUtils.equals(currentDistrict, districts.get(d).getName())) {
										districtAdapter.setSelectedItems(d);
										break;
									}
								}
								break;
							}
						}
						break;
					}
				}
			} else {
				// With no preset province, the defaults are province index 1, its city index 1 and
				// that city's district index 0, and their names are written back. This needs at
				// least two provinces, two cities in that province and one district, or get
				// throws.
				provinceAdapter.setSelectedItems(1);
				///获取当前选择的省份
				ProvinceEntity pr = provinces.get(1);
				currentProvince = pr.getName();
				///生成市的适配器
				citys.clear();
				citys.addAll(pr.getCityItems());
				cityAdapter = new CityAdapter(context, citys);
				lvCity.setAdapter(cityAdapter);
				cityAdapter.setSelectedItems(1);

				CityEntity city = citys.get(1);
				currentCity = city.getName();
				///生成区的适配器
				districts.clear();
				districts.addAll(city.getDistrictItems());
				districtAdapter = new DistrictAdapter(context, districts);
				lvDistrict.setAdapter(districtAdapter);
				districtAdapter.setSelectedItems(0);
				DistrictEntity district = districts.get(0);
				currentDistrict = district.getName();

			}
			// The city and district adapters can still be null on a first show when a preset name
			// matched nothing, hence the checks.
			provinceAdapter.notifyDataSetChanged();
			if (cityAdapter != null) {
				cityAdapter.notifyDataSetChanged();
			}
			if (districtAdapter != null) {
				districtAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * 
	 * @param adapterView
	 * @param view
	 * @param position
	 * @param id
	 *            事件
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		if (adapterView == lvProvince) {
			///省
			ProvinceEntity province = (ProvinceEntity) view.getTag();
			if (province != null) {
				currentProvince = province.getName();
				citys.clear();
				citys.addAll(province.getCityItems());
				provinceAdapter.setSelectedItems(position);

				///市
				cityAdapter = new CityAdapter(context, province.getCityItems());
				lvCity.setAdapter(cityAdapter);
				lvCity.setSelection(0);
				cityAdapter.setSelectedItems(0);
				///生成区的适配器
				CityEntity city = (CityEntity) cityAdapter.getItem(0);
				currentCity = city.getName();
				districts.clear();
				districts.addAll(city.getDistrictItems());
				districtAdapter = new DistrictAdapter(context, districts);
				lvDistrict.setAdapter(districtAdapter);
				districtAdapter.setSelectedItems(0);
				currentDistrict = districts.get(0).getName();

				provinceAdapter.notifyDataSetChanged();
				cityAdapter.notifyDataSetChanged();
				districtAdapter.notifyDataSetChanged();
			}
		} else if (adapterView == lvCity) {
			///市
			CityEntity city = (CityEntity) view.getTag();
			if (city != null) {
				currentCity = city.getName();
				///生成区的适配器
				districts.clear();
				districts.addAll(city.getDistrictItems());
				districtAdapter = new DistrictAdapter(context, districts);
				lvDistrict.setAdapter(districtAdapter);
				cityAdapter.setSelectedItems(position);
				// Picks the city's first district by default; a city with no districts makes
				// get(0) throw.
				currentDistrict = districts.get(0).getName();
				districtAdapter.setSelectedItems(0);

				cityAdapter.notifyDataSetChanged();
				districtAdapter.notifyDataSetChanged();
			}

		} else if (adapterView == lvDistrict) {
			///区
			districtAdapter.setSelectedItems(position);
			// Unlike the other columns, the district is taken by position in districts rather than
			// from the row tag.
			currentDistrict = districts.get(position).getName();
			districtAdapter.notifyDataSetChanged();

			///关闭窗口
			dialog.dismiss();
			///回传消息
			if (listener != null) {
				// Only a district tap ends the dialog, so province and city taps alone never
				// report.
				listener.okClick(this);
			}
		}

	}

	public String getCurrentDistrict() {
		return currentDistrict;
	}

	public void setCurrentDistrict(String currentDistrict) {
		this.currentDistrict = currentDistrict;
	}

	public String getCurrentCity() {
		return currentCity;
	}

	public void setCurrentCity(String currentCity) {
		this.currentCity = currentCity;
	}

	public String getCurrentProvince() {
		return currentProvince;
	}

	/**
	 * Preset before show; show looks for city and district matches only when this is non-empty.
	 */
	public void setCurrentProvince(String currentProvince) {
		this.currentProvince = currentProvince;
	}

	/**
	 * Leaves only the district column visible. Call this after show, because the two list views
	 * are looked up there and are null before.
	 */
	public void setenable() {

		lvProvince.setVisibility(View.GONE);
		lvCity.setVisibility(View.GONE);
	}
}
