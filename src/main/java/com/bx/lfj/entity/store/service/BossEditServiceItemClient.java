/*
 * Builds the request that edits one service item and reads such a request back from JSON. Callers
 * fill the fields through the setters, each of which notifies the inherited attribute-change
 * listener only when the value changes, then call getHttpParams. getHttpParams asks getJsonString
 * for text, getJsonString asks getJson for the object, and getJson writes the action code plus all
 * nine fields. The two parserJson methods run the other way: text becomes a JSONObject, whose keys
 * are matched case-insensitively and copied into the same fields.
 */
package com.bx.lfj.entity.store.service;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改服务项请求
 */
public class BossEditServiceItemClient extends ClientBaseEntity
{
	/**
	 * 老板编号
	 */
	private int bossId;
	
	/**
	 * 店铺编号
	 */
	private int storeId;
	
	/**
	 * 服务项名称
	 */
	private String servicName;
	
	/**
	 * 门店价格
	 */
	private double price;
	
	/**
	 * 服务项编号
	 */
	private int serviceId;
	
	/**
	 * 团购销量
	 */
	private int ticketSales;
	
	/**
	 * 是否开放团购
	 */
	private int tickfalg;
	
	/**
	 * 团购价格
	 */
	private double ticketprice;
	
	/**
	 * 团购数量
	 */
	private int ticketNum;
	
	/**
	 * 默认构造函数
	 */
	public BossEditServiceItemClient()
	{
		// Every field starts with a value getJson can write, so a request built without any setter
		// still sends all ten keys: the three ids go out as -1, ticketSales as 1, the prices and
		// counts as 0 and the name as an empty string.
		action = "1000702";
		bossId = -1;
		storeId = -1;
		servicName = "";
		price = 0d;
		serviceId = -1;
		ticketSales = 1;
		tickfalg = 0;
		ticketprice = 0d;
		ticketNum = 0;
	}
	
	public int getBossId()
	{
		return bossId;
	}

	public void setBossId(int bossId)
	{
		// The listener fires only when the value really differs, with the field name, the previous
		// value and the new one, so setting bossId to 5 twice notifies once.
		if (this.bossId != bossId)
		{
			int oldValue = this.bossId;
			this.bossId = bossId;
			triggerAttributeChangeListener("bossId", oldValue, this.bossId);
		}
	}
	
	public int getStoreId()
	{
		return storeId;
	}

	public void setStoreId(int storeId)
	{
		if (this.storeId != storeId)
		{
			int oldValue = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", oldValue, this.storeId);
		}
	}
	
	public String getServicName()
	{
		return servicName;
	}

	public void setServicName(String servicName)
	{
		if (this.servicName != servicName)
		{
			String oldValue = this.servicName;
			this.servicName = servicName;
			triggerAttributeChangeListener("servicName", oldValue, this.servicName);
		}
	}
	
	public double getPrice()
	{
		return price;
	}

	public void setPrice(double price)
	{
		if (this.price != price)
		{
			double oldValue = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", oldValue, this.price);
		}
	}
	
	public int getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(int serviceId)
	{
		if (this.serviceId != serviceId)
		{
			int oldValue = this.serviceId;
			this.serviceId = serviceId;
			triggerAttributeChangeListener("serviceId", oldValue, this.serviceId);
		}
	}
	
	public int getTicketSales()
	{
		return ticketSales;
	}

	public void setTicketSales(int ticketSales)
	{
		if (this.ticketSales != ticketSales)
		{
			int oldValue = this.ticketSales;
			this.ticketSales = ticketSales;
			triggerAttributeChangeListener("ticketSales", oldValue, this.ticketSales);
		}
	}
	
	public int getTickfalg()
	{
		return tickfalg;
	}

	public void setTickfalg(int tickfalg)
	{
		if (this.tickfalg != tickfalg)
		{
			int oldValue = this.tickfalg;
			this.tickfalg = tickfalg;
			triggerAttributeChangeListener("tickfalg", oldValue, this.tickfalg);
		}
	}
	
	public double getTicketprice()
	{
		return ticketprice;
	}

	public void setTicketprice(double ticketprice)
	{
		if (this.ticketprice != ticketprice)
		{
			double oldValue = this.ticketprice;
			this.ticketprice = ticketprice;
			triggerAttributeChangeListener("ticketprice", oldValue, this.ticketprice);
		}
	}
	
	public int getTicketNum()
	{
		return ticketNum;
	}

	public void setTicketNum(int ticketNum)
	{
		if (this.ticketNum != ticketNum)
		{
			int oldValue = this.ticketNum;
			this.ticketNum = ticketNum;
			triggerAttributeChangeListener("ticketNum", oldValue, this.ticketNum);
		}
	}

	/**
	 * 获取请求参数
	 * @return 请求参数
	 */
	@Override
	public HttpParams getHttpParams()
	{
		String temp = getJsonString();
		// The result is null only when getJsonString returned an empty string, which happens when
		// getJson failed; for example, price set to Double.NaN makes JSONObject.put throw, and the
		// caller gets null instead of parameters.
		HttpParams httpParams = TextUtils.isEmpty(temp) ? null : new HttpParams();
		
		if (!TextUtils.isEmpty(temp))
		{
			String desStr = null;
			
			try
			{
				// When the BxDes singleton reports itself enabled, the JSON text goes through its
				// encode method; otherwise the plain JSON text is sent. Either way it travels
				// under the single form key bxjson.
				if (BxDes.getSingleton().isEnable())
				{
					desStr = BxDes.getSingleton().encode(temp);
				}
				else
				{
					desStr = temp;
				}						
			}
			catch (Exception e)
			{
				// 打印异常堆栈
				e.printStackTrace();
			}
			
			// 放入请求数据
			httpParams.put("bxjson", desStr);
		}
		
		return httpParams;
	}
	
	/**
	 * 获取Json字符串
	 * @return Json字符串
	 */
	@Override
	public String getJsonString()
	{	
		String temp = "";
		
		try
		{
			JSONObject json = getJson();
			// A null object from getJson, or any exception while building or serializing, leaves
			// the empty string, which getHttpParams treats as nothing to send.
			temp = json == null ? "" : json.toString();
		}
		catch (Exception e)
		{
			
		}
		
		return temp;
	}
	
	/**
	 * 获取Json对象
	 * @return Json对象
	 */
	@Override
	public JSONObject getJson()
	{
		JSONObject json = null;
		
		try
		{
			// 创建json对象
			json = new JSONObject();
			
			// 放入属性
			json.put("action", action);
			json.put("bossId", bossId);
			json.put("storeId", storeId);
			// org.json drops the mapping when the value is null, so a servicName set to null
			// produces a request with no servicName key at all.
			json.put("servicName", servicName);
			json.put("price", price);
			json.put("serviceId", serviceId);
			json.put("ticketSales", ticketSales);
			json.put("tickfalg", tickfalg);
			json.put("ticketprice", ticketprice);
			json.put("ticketNum", ticketNum);
		}
		catch (JSONException e)
		{
			// Any JSONException, such as a NaN or infinite price or ticketprice, discards the
			// partly built object so that callers never see half the keys.
			json = null;
			
			// 打印异常堆栈
			e.printStackTrace();
		}
		
		return json;
	}

	/**
	 * 解析Json字符串
	 * @param jsonString Json字符串
	 * @return 解析是否成功
	 */
	@Override
	public boolean parserJson(String jsonString)
	{
		boolean success = false;
			
		// 当Json字符串不为空时，继续操作
		if (!TextUtils.isEmpty(jsonString))
		{
			// Null or empty input returns false without touching any field; malformed text is
			// caught as a JSONException and also returns false.
			try
			{
				// 创建json对象
				JSONObject json = new JSONObject(jsonString);
				
				// 解析json对象
				success = parserJson(json);
			}
			catch (JSONException e)
			{
				// 打印异常堆栈
				e.printStackTrace();
			}
		}
		
		return success;
	}

	/**
	 * 解析Json对象
	 * @param json Json对象
	 * @return 解析是否成功
	 */
	@Override
	public boolean parserJson(JSONObject json)
	{
		boolean success = false;
		
		// Only keys that are present and not JSON null overwrite fields. Absent keys keep their
		// current values, so parsing {"bossId":7} changes bossId alone.
		if (json != null)
		{
			// 获取Json迭代器
			Iterator<?> it = json.keys();
			
			try
			{
				while (it.hasNext())
				{
					String key = it.next().toString();
					
					if (!json.isNull(key))
					{
						Object obj = json.get(key);
						
						if (obj == null)
						{
							continue;
						}
							
						// Trimming and lower-casing let "BossId" and " bossid " reach the same
						// branch. Each value passes through String.valueOf first, so both 12 and
						// "12" become bossId 12.
						key = key.trim().toLowerCase();
							
						if (TextUtils.equals(key, "action"))
						{
							action = String.valueOf(obj);
						}

						if (TextUtils.equals(key, "bossid"))
						{
							// A value that is not a plain integer, such as 12.5, makes
							// Integer.parseInt throw NumberFormatException. That is not a
							// JSONException, so it leaves this method instead of returning false,
							// and fields handled earlier keep their new values.
							bossId = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "storeid"))
						{
							storeId = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "servicname"))
						{
							servicName = String.valueOf(obj);
						}
						
						if (TextUtils.equals(key, "price"))
						{
							price = Double.parseDouble(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "serviceid"))
						{
							serviceId = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "ticketsales"))
						{
							ticketSales = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "tickfalg"))
						{
							tickfalg = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "ticketprice"))
						{
							ticketprice = Double.parseDouble(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "ticketnum"))
						{
							ticketNum = Integer.parseInt(String.valueOf(obj));
						}
					}
				}
				
				// True is returned once every key has been visited, whether or not any key matched
				// a field.
				success = true;
			}
			catch (JSONException e)
			{
				
			}
		}
		
		return success;
	}
}
