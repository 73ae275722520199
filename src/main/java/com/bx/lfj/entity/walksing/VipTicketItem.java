/*
 * Holds one ticket: an id, a name, a service id, a count and a price. It is filled by setters that
 * report changes through triggerAttributeChangeListener, or by parserJson, which assigns fields
 * directly. getName builds a label from name and ticketNum. The service id is read from the JSON
 * key serivceid.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VipTicketItem extends ServiceBaseEntity{

	private int ticketId;
	private String name;
	private int serivceId;
	private int ticketNum;
	private double ticketPric;
	/**
	 * Both ids start at -1, and the count and price start at 0, until set or parsed.
	 */
	public VipTicketItem(){
		super();
		this.ticketId = -1;
		this.name = "";
		this.serivceId = -1;
		this.ticketNum = 0;
		this.ticketPric = 0;
	}
	public int getTicketId() {
		return ticketId;
	}
	public void setTicketId(int ticketId) {
		if(this.ticketId!=ticketId){
			Object oldValue = this.ticketId;
			this.ticketId = ticketId;
			this.triggerAttributeChangeListener("ticketId", oldValue, this.ticketId);
		}
	}
	/**
	 * The label is the name, a space, the count and the suffix " 张": name "Wash" with ticketNum 3
	 * gives "Wash 3 张". setName stores only the bare name.
	 */
	@Override
	public String getName() {
		return name+" "+ticketNum+" 张";
	}
	public void setName(String name) {
		if(this.name!=name){
			Object oldValue = this.name;
			this.name = name;
			this.triggerAttributeChangeListener("name", oldValue, this.name);
		}
	}
	public int getSerivceId() {
		return serivceId;
	}
	public void setSerivceId(int serivceId) {
		if(this.serivceId!=serivceId){
			Object oldValue = this.serivceId;
			this.serivceId = serivceId;
			this.triggerAttributeChangeListener("serivceId", oldValue, this.serivceId);
		}
	}
	public int getTicketNum() {
		return ticketNum;
	}
	public void setTicketNum(int ticketNum) {
		if(this.ticketNum!=ticketNum){
			Object oldValue = this.ticketNum;
			this.ticketNum = ticketNum;
			this.triggerAttributeChangeListener("ticketNum", oldValue, this.ticketNum);
		}
	}
	public double getTicketPric() {
		return ticketPric;
	}
	public void setTicketPric(double ticketPric) {
		if(this.ticketPric!=ticketPric){
			Object oldValue = this.ticketPric;
			this.ticketPric = ticketPric;
			this.triggerAttributeChangeListener("ticketPric", oldValue, this.ticketPric);
		}
	}
	@Override
	public boolean parserJson(String jsonString) {
		// Null or empty text returns false at once; text that is not a JSON object prints a stack
		// trace and returns false.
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
					// Keys are trimmed and lowercased first, so "TicketNum" and " ticketnum " both
					// reach the ticketnum branch.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "ticketid")) {
						this.ticketId = Integer.parseInt(val.toString());
					}
					
					if (TextUtils.equals(key, "name")) {
						this.name = val.toString();
					}
					if (TextUtils.equals(key, "serivceid")) {
						this.serivceId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "ticketnum")) {
						// ticketNum must be integer text; "3.0" throws NumberFormatException,
						// which makes this method return false.
						this.ticketNum = Integer.parseInt(val.toString());
					}
					// Double.parseDouble takes integer or decimal text, so "12" gives 12.0.
					if (TextUtils.equals(key, "ticketpric")) {
						this.ticketPric = Double.parseDouble(val.toString());
					}
				}
				// Set only after the loop finishes; an exception part-way returns false but keeps
				// the fields already assigned.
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
