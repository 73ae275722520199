/*
 * Builds the query request for action "1600601", turns it into HTTP parameters, and can also load
 * the same fields back from JSON. A caller fills the ten query fields through the setters. Each
 * setter notifies attribute-change listeners only when the stored value differs. getHttpParams
 * then calls getJsonString, which calls getJson to copy action and every field into a JSONObject.
 * The resulting text is sent under the single key "bxjson", encoded by BxDes when that is enabled.
 * The parserJson pair runs the other way, matching keys without regard to case and writing the
 * fields directly.
 */
package com.bx.lfj.entity.indicator;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风向标查询指标
 */
public class HairstyleVaneClient extends ClientBaseEntity {

    /**
     * Sent as "userflag" and starts at 0; parserJson reads it back with Integer.parseInt, so the
     * JSON value must be integer text.
     */
    private  int userflag;
    /**
     * Starts at -1 until a caller sets it; it is sent under the key "userId", which parserJson
     * matches as "userid" after lowercasing.
     */
    private int userId;
    /**
     * The location and filter strings, province through keyword, all start as "", so a fresh
     * request carries an empty string for every filter that was not set.
     */
    private String province;
    private String city;
    private String district;
    private String type;
    private String length;
    private String feature;
    private String keyword;
    /**
     * Page number of the query, starting at 1; it is sent as an int and parsed back with
     * Integer.parseInt.
     */
    private int pages;

    /**
     * Sets action to this query's request code and gives every field its default, so a request
     * built without any setter still serializes all eleven keys.
     */
    public HairstyleVaneClient()
    {
        action = "1600601";
        userflag = 0;
        userId = -1;
        province = "";
        city = "";
        district = "";
        type = "";
        length = "";
        feature = "";
        keyword = "";
        pages = 1;
    }

    public  int getUserflag()
    {
        return userflag;
    }

    /**
     * Writes and notifies only when the new value differs, passing the property name, the old
     * value and the new value to triggerAttributeChangeListener; setting the same number again
     * does nothing.
     */
    public void setUserflag(int userflag)
    {
        if (this.userflag != userflag)
        {
            int oldValue = this.userflag;
            this.userflag = userflag;
            this.triggerAttributeChangeListener("userflag", oldValue, this.userflag);
        }
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        if (this.userId != userId)
        {
            int oldValue = this.userId;
            this.userId = userId;
            this.triggerAttributeChangeListener("userId", oldValue, this.userId);
        }
    }
    
    public String getProvince() {
		return province;
	}

	/**
	 * Follows the same pattern as the int setters: store the value, then report the previous and
	 * new value under the name "province".
	 */
	public void setProvince(String province) {
		if (this.province != province)
        {
            String oldValue = this.province;
            this.province = province;
            this.triggerAttributeChangeListener("province", oldValue, this.province);
        }
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if (this.city != city)
        {
            String oldValue = this.city;
            this.city = city;
            this.triggerAttributeChangeListener("city", oldValue, this.city);
        }
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		if (this.district != district)
        {
            String oldValue = this.district;
            this.district = district;
            this.triggerAttributeChangeListener("district", oldValue, this.district);
        }
	}

    public String getType() {
		return type;
	}

	public void setType(String type) {
		if (this.type != type)
        {
            String oldValue = this.type;
            this.type = type;
            this.triggerAttributeChangeListener("type", oldValue, this.type);
        }
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		if (this.length != length)
        {
            String oldValue = this.length;
            this.length = length;
            this.triggerAttributeChangeListener("length", oldValue, this.length);
        }
	}

	public String getFeature() {
		return feature;
	}

	public void setFeature(String feature) {
		if (this.feature != feature)
        {
            String oldValue = this.feature;
            this.feature = feature;
            this.triggerAttributeChangeListener("feature", oldValue, this.feature);
        }
	}

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        if (this.keyword != keyword)
        {
            String oldValue = this.keyword;
            this.keyword = keyword;
            this.triggerAttributeChangeListener("keyword", oldValue, this.keyword);
        }
    }

	public int getPages() {
		return pages;
	}

	/**
	 * Moving from page 1 to 2 fires a "pages" event with old value 1 and new value 2, and the next
	 * getHttpParams call sends pages 2.
	 */
	public void setPages(int pages) {
		if (this.pages != pages)
        {
            int oldValue = this.pages;
            this.pages = pages;
            this.triggerAttributeChangeListener("pages", oldValue, this.pages);
        }
	}

	/**
	 * 获取HttpParams
	 * @return
	 */
	public HttpParams getHttpParams()
    {
        // Stays null when there is nothing to send, so callers receive null rather than an empty
        // parameter set.
        HttpParams result = null;

        // Serializes the current fields; getJsonString yields "" when getJson fails, and that
        // skips the block below.
        String jsonstr = this.getJsonString();
        if (!TextUtils.isEmpty(jsonstr))
        {
            String desjsonstr = null;
            try {
                // BxDes is a shared singleton; when it is enabled, the JSON text is replaced by
                // its encoded form, otherwise the plain JSON text is sent.
                if (BxDes.getSingleton().isEnable())
                {
                    desjsonstr = BxDes.getSingleton().encode(jsonstr);
                }
                else
                {
                    desjsonstr = jsonstr;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = new HttpParams();
            // The whole request travels as one form value named "bxjson", not as a separate
            // parameter per field.
            result.put("bxjson", desjsonstr);
        }

        return result;
    }

    /**
     * 获取json字符串
     * @return
     */
    public String getJsonString()
    {
        // Any exception, or a null from getJson, collapses to "", which getHttpParams treats as
        // nothing to send.
        String result = "";
        try {
            JSONObject jo = this.getJson();
            if (jo == null)
            {
                result = "";
            }
            else
            {
                result = jo.toString();
            }
        } catch (Exception e) {
            result = "";
        }

        return result;
    }

    /**
     * 获取完成JSONObject
     * @return
     */
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            // Keys use mixed case such as "userId", while parserJson lowercases incoming keys, so
            // text produced here parses back into the same fields.
            result = new JSONObject();
            result.put("action", this.action);
            result.put("userflag", this.userflag);
            result.put("userId", this.userId);
            result.put("province", this.province);
            result.put("city", this.city);
            result.put("district", this.district);
            result.put("type", this.type);
            result.put("length", this.length);
            result.put("feature", this.feature);
            result.put("keyword", this.keyword);
            result.put("pages", this.pages);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSONException the partly filled object is dropped and null is returned.
            result = null;
        }
        return result;

    }

    /**
     * 根据json字符串填充属性，仅填充输出项
     * @param jsonString
     * @return
     */
    public boolean parserJson(String jsonString)
    {
        // Returns false for null or empty text and for text that org.json cannot parse; otherwise
        // it returns the result of the JSONObject overload.
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString))
        {

            try {
                JSONObject jo = new JSONObject(jsonString);
                result = this.parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * 根据JSONObject来填充属性，仅填充输出项
     * @param jo
     * @return
     */
    public boolean parserJson(JSONObject jo)
    {
        boolean result = false;

        if (jo != null)
        {
            try {
                Iterator<String> it = jo.keys();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    // isNull is true for a JSON null, so an entry such as "city": null leaves city
                    // unchanged.
                    if (jo.isNull(key))
                        continue;
                    Object jsonValue = jo.get(key);
                    if (jsonValue == null) continue;
                    // Trimming and lowercasing make matching case-insensitive: " UserId" becomes
                    // "userid" and sets userId.
                    String propName = key.trim().toLowerCase();

                    // Each key is tested against every name with independent ifs; a key that
                    // matches none, such as "foo", is ignored.
                    if (TextUtils.equals(propName, "action"))
                    {
                        // Fields are assigned directly, not through the setters, so no
                        // attribute-change listeners fire during parsing.
                        this.action = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "userflag"))
                    {
                        // A JSON number such as 3 gives the text "3" through toString, which
                        // parseInt turns back into 3.
                        this.userflag = Integer.parseInt(jsonValue.toString());
                    }

                    if (TextUtils.equals(propName, "userid"))
                    {
                        this.userId = Integer.parseInt(jsonValue.toString());
                    }

                    if (TextUtils.equals(propName, "province"))
                    {
                        this.province = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "city"))
                    {
                        this.city = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "district"))
                    {
                        this.district = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "type"))
                    {
                        this.type = jsonValue.toString();
                    }
                    
                    if (TextUtils.equals(propName, "length"))
                    {
                        this.length = jsonValue.toString();
                    }
                    
                    if (TextUtils.equals(propName, "feature"))
                    {
                        this.feature = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "keyword"))
                    {
                        this.keyword = jsonValue.toString();
                    }
                    
                    if (TextUtils.equals(propName, "pages"))
                    {
                        this.pages = Integer.parseInt(jsonValue.toString());
                    }

                }
                // Set once every key has been visited.
                result = true;
            } catch (JSONException e) {
                result = false;
            }

        }
        return result;
    }
}
