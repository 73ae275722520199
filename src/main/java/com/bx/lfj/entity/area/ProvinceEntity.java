package com.bx.lfj.entity.area;

import java.util.ArrayList;
import java.util.List;

public final class ProvinceEntity extends AreaEntity {
	public ProvinceEntity() {
		this("", "");
	}

	public ProvinceEntity(String name, String code) {
		super(name, code);
	}

	private List<CityEntity> cityItems = new ArrayList<CityEntity>();

	/**
	 * Skips null and cities already present by equals(), and points the city back at this
	 * province.
	 */
	public void addCity(CityEntity city) {
		if (city != null && !cityItems.contains(city)) {
			cityItems.add(city);
			city.setProvince(this);
		}
	}

	public List<CityEntity> getCityItems() {
		return cityItems;
	}

	/**
	 * Removes the cities from this province only; each city keeps its province reference.
	 */
	public void clear() {
		cityItems.clear();
	}
}
