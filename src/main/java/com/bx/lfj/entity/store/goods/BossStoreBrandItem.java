/*
 * Holds one brand row of a store's goods listing: an id, a name, an initial letter and several
 * per-brand counts. parserJson fills the fields straight from a JSON object. The change-tracked
 * setters report each real change to triggerAttributeChangeListener with the field name, the old
 * value and the new value. Parsing assigns the fields directly, so it fires no listener.
 */
package com.bx.lfj.entity.store.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossStoreBrandItem extends ServiceBaseEntity {
    
    /**
     * -1 marks a brand id that was never set; it stays -1 when the JSON has no non-null brandId
     * key.
     */
    private int brandId = -1;
    private String brandName = "";
    private String firstletter = "";
    private int goodsNum = 0;
    private int rgNum = 0;
    private int dlNum = 0;
    private int blackNum = 0;
    private int dfsNum = 0;
    /**
     * parserJson neither reads nor resets flag and choseFlag, so they keep whatever the caller
     * last set, and their setters notify no listener.
     */
    private int flag = 0;
    private int choseFlag = 0;
	
	public int getBrandId() {
		return brandId;
	}
	public void setBrandId(int brandId) {
		// The old value is kept in temp before the assignment so the listener receives both
		// values; setting the same id fires nothing.
		if (this.brandId != brandId) {
			int temp = this.brandId;
			this.brandId = brandId;
			triggerAttributeChangeListener("brandId", temp, this.brandId);
		}
	}
	
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	
	public int getChoseFlag() {
		return choseFlag;
	}
	public void setChoseFlag(int choseFlag) {
		this.choseFlag = choseFlag;
	}
	
	
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		// Strings are compared by reference here, so a separate String instance with equal text
		// still counts as a change and fires the listener.
		if (this.brandName != brandName) {
			String temp = this.brandName;
			this.brandName = brandName;
			triggerAttributeChangeListener("brandName", temp, this.brandName);
		}
	}
	public String getFirstletter() {
		return firstletter;
	}
	public void setFirstletter(String firstletter) {
		if (this.firstletter != firstletter) {
			String temp = this.firstletter;
			this.firstletter = firstletter;
			triggerAttributeChangeListener("firstletter", temp, this.firstletter);
		}
	}
	public int getGoodsNum() {
		return goodsNum;
	}
	public void setGoodsNum(int goodsNum) {
		if (this.goodsNum != goodsNum) {
			int temp = this.goodsNum;
			this.goodsNum = goodsNum;
			triggerAttributeChangeListener("goodsNum", temp, this.goodsNum);
		}
	}
	public int getRgNum() {
		return rgNum;
	}
	public void setRgNum(int rgNum) {
		if (this.rgNum != rgNum) {
			int temp = this.rgNum;
			this.rgNum = rgNum;
			triggerAttributeChangeListener("rgNum", temp, this.rgNum);
		}
	}
	public int getDlNum() {
		return dlNum;
	}
	public void setDlNum(int dlNum) {
		if (this.dlNum != dlNum) {
			int temp = this.dlNum;
			this.dlNum = dlNum;
			triggerAttributeChangeListener("dlNum", temp, this.dlNum);
		}
	}
	public int getBlackNum() {
		return blackNum;
	}
	public void setBlackNum(int blackNum) {
		if (this.blackNum != blackNum) {
			int temp = this.blackNum;
			this.blackNum = blackNum;
			triggerAttributeChangeListener("blackNum", temp, this.blackNum);
		}
	}
	public int getDfsNum() {
		return dfsNum;
	}
	public void setDfsNum(int dfsNum) {
		if (this.dfsNum != dfsNum) {
			int temp = this.dfsNum;
			this.dfsNum = dfsNum;
			triggerAttributeChangeListener("dfsNum", temp, this.dfsNum);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty input returns false without parsing, and malformed JSON is logged and also
		// gives false.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = "" + iter.next();
					// JSON null values are skipped, so the matching field keeps its previous value
					// instead of becoming the text "null".
					if (!json.isNull(key)) {
						Object obj = json.get(key);
						if (null != obj) {
							// Keys are trimmed and lowercased before matching, so "BrandId" and "
							// brandID" both set brandId; keys that match nothing are ignored.
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "brandid")){
								// The value goes through its text form, so both 12 and "12" give
								// 12.
								brandId =  Integer.parseInt("" + obj);
							}
							if(TextUtils.equals(key, "brandname")){
								brandName =  "" + obj;
							}
							if(TextUtils.equals(key, "firstletter")){
								firstletter =  "" + obj;
							}
							if(TextUtils.equals(key, "goodsnum")){
								goodsNum =  Integer.parseInt("" + obj);
							}
							if(TextUtils.equals(key, "rgnum")){
								rgNum =  Integer.parseInt("" + obj);
							}
							if(TextUtils.equals(key, "dlnum")){
								dlNum =  Integer.parseInt("" + obj);
							}
							if(TextUtils.equals(key, "blacknum")){
								blackNum =  Integer.parseInt("" + obj);
							}
							if(TextUtils.equals(key, "dfsnum")){
								dfsNum =  Integer.parseInt("" + obj);
							}
						}
					}
				}
				// This is reached once every key has been read, even if none matched, so true only
				// means the object was walked without a JSONException.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
}
