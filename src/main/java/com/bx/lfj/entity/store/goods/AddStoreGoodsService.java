/*
 * Reads the server's reply to the add-goods request into the status and message fields inherited
 * from ServiceBaseEntity. The constructor presets failure values, so those values remain when the
 * reply lacks the keys or cannot be parsed. parserJson(String) parses the text and passes the
 * object to parserJson(JSONObject), which copies only status and message and matches the keys
 * case-insensitively.
 */
package com.bx.lfj.entity.store.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @包名: com.bx.lfj.entity.store.goods
 * @类描述: 添加商品信息的返回结果
 */
public class AddStoreGoodsService extends ServiceBaseEntity
{
    /**
     * Presets a status code and an "add failed" message, so a reply that never sets them still
     * reads as a failure.
     */
    public AddStoreGoodsService()
    {
        this.status = "4000726";
        this.message = "添加失败";
    }
    
    @Override
    public boolean parserJson(String jsonStr)
    {
        boolean flag = false;
        if (!TextUtils.isEmpty(jsonStr))
        {
            try
            {
                JSONObject jo = new JSONObject(jsonStr);
                flag = parserJson(jo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return flag;
    }
    
    @Override
    public boolean parserJson(JSONObject jo)
    {
        boolean flag = false;
        if (jo != null)
        {
            try
            {
                Iterator<?> it = jo.keys();
                String key = null;
                while (it.hasNext())
                {
                    key = it.next().toString();
                    // A JSON null for status or message is skipped, so the preset failure value
                    // survives.
                    if (jo.isNull(key)) continue;
                    Object value = jo.get(key);
                    if (value == null) continue;
                    // Lowercasing lets "Status" and "MESSAGE" match the lowercase literals below.
                    key = key.trim().toLowerCase();
                    
                    if (TextUtils.equals(key, "status"))  //状态码
                    {
                        this.status = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "message"))  //消息
                    {
                        this.message = value.toString();
                    }
                }
                // True whenever the loop completes, even if neither key was present, so the return
                // value alone does not show that status changed.
                flag = true;
            }
            catch (JSONException e)
            {
            }
        }
        return flag;
    }
}
