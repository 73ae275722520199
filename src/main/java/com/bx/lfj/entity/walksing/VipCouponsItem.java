/*
 * Holds one coupon: an id, a name, a money amount and presentprice. It is filled by setters that
 * report changes through triggerAttributeChangeListener, or by parserJson, which writes fields
 * directly without listener calls. getName returns a display label built from name and money
 * rather than the stored name.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VipCouponsItem extends ServiceBaseEntity{

    private int couponsId;
    private String name;
    private double money;
    private double presentprice;
    
    /**
     * couponsId starts at -1 and both amounts at 0 until set or parsed.
     */
    public VipCouponsItem(){
    	super();
    	this.couponsId = -1;
    	this.name = "";
    	this.money = 0;
    	this.presentprice = 0;
    }
    
	public int getCouponsId() {
		return couponsId;
	}
	public void setCouponsId(int couponsId) {
		if(this.couponsId!=couponsId){
			Object oldValue = this.couponsId;
			this.couponsId = couponsId;
			this.triggerAttributeChangeListener("couponsId", oldValue, this.couponsId);
		}
	}
	/**
	 * Appends money as a double and the suffix 元: name "Gift" with money 50 gives "Gift 50.0元".
	 * setName stores only the bare name, so getName does not return what was set.
	 */
	@Override
	public String getName() {
		return name+" "+money+"元";
	}
	public void setName(String name) {
		if(this.name!=name){
			Object oldValue = this.name;
			this.name = name;
			this.triggerAttributeChangeListener("name", oldValue, this.name);
		}
	}
	public double getMoney() {
		return money;
	}
	public void setMoney(double money) {
		if(this.money!=money){
			Object oldValue = this.money;
			this.money = money;
			this.triggerAttributeChangeListener("money", oldValue, this.money);
		}
	}
	public double getPresentprice() {
		return presentprice;
	}
	public void setPresentprice(double presentprice) {
		if(this.presentprice!=presentprice){
			Object oldValue = this.presentprice;
			this.presentprice = presentprice;
			this.triggerAttributeChangeListener("presentprice", oldValue, this.presentprice);
		}
	}
    @Override
	public boolean parserJson(String jsonString) {
		// Null or empty text returns false without parsing; malformed JSON prints a stack trace
		// and also returns false.
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}


	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;

		if (json != null) {
			try {
				Iterator<?> i = json.keys();
				String key;
				while (i.hasNext()) {
					key = i.next().toString();
					if (json.isNull(key))
						continue;

					Object val = json.get(key);

					if (val == null)
						continue;
					// Matching ignores case and surrounding spaces, so a key "CouponsId" fills
					// couponsId.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "couponsid")) {
						this.couponsId = Integer.parseInt(val.toString());
					}
					
					if (TextUtils.equals(key, "name")) {
						this.name = val.toString();
					}
					if (TextUtils.equals(key, "money")) {
						// Double.parseDouble accepts integer text too, e.g. "50" gives 50.0;
						// non-numeric text throws NumberFormatException, which makes this method
						// return false.
						this.money = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "presentprice")) {
						this.presentprice = Double.parseDouble(val.toString());
					}
				}
				// Reached only when every key has parsed; a failure part-way returns false but
				// leaves earlier fields assigned.
				result = true;
			} catch (JSONException e) {
				result = false;
			} catch (NumberFormatException e) {
				result = false;
			}
		}

		return result;
	}
	
}
