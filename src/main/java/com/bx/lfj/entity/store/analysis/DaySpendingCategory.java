/*
 * Holds one bill category, an id and a name. parserJson fills it from a JSON object, and the getId
 * and getName overrides hand partId and partname to code that only knows the base type.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DaySpendingCategory extends ServiceBaseEntity {

	private int partId = 0;

	private String partname = "";

	public int getPartId() {
		return partId;
	}

	/**
	 * Notifies listeners only when the new id differs from the stored one.
	 */
	public void setPartId(int partId) {
		if (this.partId != partId) {
			int oldValue = this.partId;
			this.partId = partId;
			triggerAttributeChangeListener("partId", oldValue, this.partId);
		}
	}

	public String getPartname() {
		return partname;
	}

	public void setPartname(String partname) {
		if (this.partname != partname) {
			String oldValue = this.partname;
			this.partname = partname;
			triggerAttributeChangeListener("partname", oldValue, this.partname);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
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
		if (json != null) {
			// Only "partid" and "partname" are matched, after each key is trimmed and lower-cased;
			// other keys, and keys holding JSON null, are ignored.
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					if (!json.isNull(key)) {
						Object value = json.get(key);
						if (value != null) {
							String lowerKey = key.trim().toLowerCase();

							if (TextUtils.equals(lowerKey, "partid")) {
								this.partId = Integer.parseInt(value.toString());
							}

							if (TextUtils.equals(lowerKey, "partname")) {
								this.partname = value.toString();
							}
						}
					}
				}

				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
	
	/**
	 * Overrides the base type's id and name, so code holding a ServiceBaseEntity reads partId and
	 * partname without knowing this class.
	 */
	@Override
	public int getId() {
		return partId;
	}

	@Override
	public String getName() {
		return partname;
	}
}
