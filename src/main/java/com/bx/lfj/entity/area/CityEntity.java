package com.bx.lfj.entity.area;

import java.util.ArrayList;
import java.util.List;

public final class CityEntity extends AreaEntity {
	public CityEntity() {
		this("", "");
	}

	public CityEntity(String name, String code)
	{
		super(name, code);
	}

	private List<DistrictEntity> districtItems = new ArrayList<DistrictEntity>();
	private ProvinceEntity provinceItem = null;

	/**
	 * Skips null and items already present by equals(), and points the district back at this city.
	 */
	public void addDistrict(DistrictEntity item)
	{
		if( item != null && !districtItems.contains(item) )
		{
			districtItems.add(item);
			item.setCity(this);
		}
	}

	/**
	 * Removes districts from this city only; each district keeps its city reference.
	 */
	public void clear()
	{
		this.districtItems.clear();
	}

	public ProvinceEntity getProvince() {
		return provinceItem;
	}

	public void setProvince(ProvinceEntity provinceItem) {
		this.provinceItem = provinceItem;
	}

	public List<DistrictEntity> getDistrictItems() {
		return this.districtItems;
	}
}
