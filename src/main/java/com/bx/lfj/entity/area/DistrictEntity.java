package com.bx.lfj.entity.area;

public final class DistrictEntity extends AreaEntity {
	/**
	 * Public field and accessors share one state.
	 */
	public boolean isSelect;
	

	public boolean isSelect() {
		return isSelect;
	}

	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public DistrictEntity() {
		this("", "");
	}

	public DistrictEntity(String name, String code) {
		super(name, code);
	}

	private CityEntity city = null;

	public CityEntity getCity() {
		return city;
	}

	/**
	 * Sets only this side of the link; CityEntity.addDistrict sets both sides.
	 */
	public void setCity(CityEntity city) {
		this.city = city;
	}
}
