package com.bx.lfj.parser;

import com.bx.lfj.entity.area.CityEntity;
import com.bx.lfj.entity.area.DistrictEntity;
import com.bx.lfj.entity.area.ProvinceEntity;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads province_data.xml: province elements holding city elements holding district elements,
 * each with a name and a zipcode attribute. Cities and districts are skipped when the parser
 * says so.
 */
public class CityParserHandler extends DefaultHandler {
	/**
	 * A city is added to the province opened most recently, so city elements must sit inside a
	 * province element.
	 */
	private CityParser parser;
	private List<ProvinceEntity> dataList = new ArrayList<ProvinceEntity>();
	private ProvinceEntity province;
	private CityEntity city;

	public CityParserHandler(CityParser parser) {
		this.parser = parser;
	}

	public List<ProvinceEntity> getDataList() {
		return dataList;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// startElement runs for every element, so these reads come back null for elements that
		// lack the attributes.
		String name = attributes.getValue("name");
		String code = attributes.getValue("zipcode");
		if ("province".equals(qName)) {
			province = new ProvinceEntity(name, code);
			dataList.add(province);
		} else if ("city".equals(qName) && parser.isParserCity()) {
			city = new CityEntity(name, code);
			province.addCity(city);
		} else if ("district".equals(qName) && parser.isParserCity() && parser.isParserDistrict()) {
			city.addDistrict(new DistrictEntity(name, code));
		}
	}
}
