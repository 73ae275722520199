/*
 * Wraps the store-ticket detail response: a status, a message and a nested ViewStoreTicketInfo
 * under "results". The constructor presets the status and message, and these stay unless the
 * response carries those keys. parserJson reads status and message as text and hands a JSON object
 * under "results" to the results entity.
 */
package com.bx.lfj.entity.store.ticket.ticketview;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description:店铺优惠券详情
 * </p>
 */
public class ViewStoreTicketInfoService extends ServiceBaseEntity {

	/**
	 * Created up front so getResults is never null before parsing, and parserJson fills this same
	 * instance.
	 */
	private ViewStoreTicketInfo results = new ViewStoreTicketInfo();

	public ViewStoreTicketInfoService() {
		this.status = "4600823";
		this.message = "\u83b7\u53d6\u5931\u8d25";
	}

	public ViewStoreTicketInfo getResults() {
		return results;
	}

	public void setResults(ViewStoreTicketInfo results) {
		if (this.results != results) {
			ViewStoreTicketInfo _old = this.results;
			this.results = results;

			triggerAttributeChangeListener("results", _old, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if (null != json) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status")) {
								this.status = val.toString();
							}
							if (TextUtils.equals(key, "message")) {
								this.message = val.toString();
							}
							if (TextUtils.equals(key, "results")
									&& val instanceof JSONObject) {
								// Fills the existing results object rather than replacing it, so a
								// reference taken earlier from getResults sees the parsed data; a
								// non-object value under "results" is skipped.
								this.results.parserJson((JSONObject) val);
							}
						}
					}
				}

				// Reached only when every key was processed without a JSONException.
				ret = true;
			} catch (JSONException e) {

			}
		}

		return ret;
	}

}
