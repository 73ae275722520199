/*
 * Builds a province, city and district tree from the asset file province_data.xml with a SAX
 * parser. The tree can then be used to look up a city's districts. CityParserHandler receives this
 * object, so the two city and district flags it exposes can be read during parsing. They must be
 * set before parser() is called. The province list starts empty and is replaced only when a parse
 * completes. Until then getProvinceItems returns an empty list, and getCityDistricts finds
 * nothing.
 */
package com.bx.lfj.parser;

import android.content.Context;
import android.content.res.AssetManager;

import com.bx.lfj.entity.area.CityEntity;
import com.bx.lfj.entity.area.DistrictEntity;
import com.bx.lfj.entity.area.ProvinceEntity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class CityParser {
    private List<ProvinceEntity> items;
    private Context context;
    private boolean isParserCity;
    private boolean isParserDistrict;

    public CityParser(Context context) {
        this.context = context;
        this.items = new ArrayList<ProvinceEntity>();
        isParserCity = true;
        isParserDistrict = true;
    }

    public boolean isParserCity() {
        return isParserCity;
    }

    public void setIsParserCity(boolean isParserCity) {
        this.isParserCity = isParserCity;
    }

    public boolean isParserDistrict() {
        return isParserDistrict;
    }

    public void setIsParserDistrict(boolean isParserDistrict) {
        this.isParserDistrict = isParserDistrict;
    }

    public List<ProvinceEntity> getProvinceItems() {
        return this.items;
    }

    public void parser() {
        AssetManager assetManager = context.getAssets();
        try {
            InputStream inputStream = assetManager.open("province_data.xml");
            SAXParserFactory factory = SAXParserFactory.newInstance();
            SAXParser parser = factory.newSAXParser();
            CityParserHandler handler = new CityParserHandler(this);
            parser.parse(inputStream, handler);
            inputStream.close();
            // Reached only if parsing succeeds. On any Throwable the trace is printed and the
            // previous list stays in place.
            items = handler.getDataList();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Strips "市" from both the requested name and each stored name before comparing, so "杭州市"
     * matches a stored "杭州" and the other way round. The first matching city across all provinces
     * wins, and its own district list is returned. With no match the result is a new empty list. A
     * null name throws at replace.
     */
    public List<DistrictEntity> getCityDistricts(String currentCityName) {
        currentCityName = currentCityName.replace("市", "");
        for (int i = 0; i < items.size(); i++) {
            List<CityEntity> cityItems = items.get(i).getCityItems();
            for (int j = 0; j < cityItems.size(); j++) {
                CityEntity cityEntity = cityItems.get(j);
                String cityName = cityEntity.getName();
                cityName = cityName.replace("市", "");
                if (currentCityName.equals(cityName)) {
                    List<DistrictEntity> districtItems = cityEntity.getDistrictItems();
                    return districtItems;
                }
            }
        }
        return new ArrayList<DistrictEntity>();
    }
}
