/*
 * Reads the response to the "1000319" request, which carries status, message and a nested results
 * object. Its string overload builds a JSONObject and hands it to the object overload. That
 * overload copies status and message and passes any "results" object to the TicketModelResult made
 * in the constructor.
 */
package com.bx.lfj.entity.store.ticket.getpic;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTicketImgServiceModel extends ServiceBaseEntity {
    private TicketModelResult results;

    public GetTicketImgServiceModel() {
        // Defaults used until a response overwrites them: status "2000319" and an empty message.
        status = "2000319";
        message = "";
        // Created eagerly so getResults is never null unless setResults is given null.
        results = new TicketModelResult();
    }

    public TicketModelResult getResults() {
        return results;
    }

    public void setResults(TicketModelResult results) {
        if (this.results != results) {
            TicketModelResult temp = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", temp, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (TextUtils.isEmpty(json))
            return result;
        JSONObject resultJson = null;
        try {
            resultJson = new JSONObject(json);
            result = parserJson(resultJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json == null)
            return result;
        try {
            @SuppressWarnings("unchecked")
            Iterator<String> nameItr = json.keys();
            while (nameItr.hasNext()) {
                String key = nameItr.next().toString();
                if (json.isNull(key))
                    continue;
                Object Value = json.get(key);
                if (Value == null)
                    continue;
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "status"))
                    status = Value.toString();
                if (TextUtils.equals(key, "message"))
                    message = Value.toString();
                // A "results" value that is not a JSON object is ignored. The nested parse's own
                // true or false is not checked, so this method can still return true.
                if (TextUtils.equals(key, "results")
                        && (Value instanceof JSONObject)) {
                    // Parsing goes into the existing results instance rather than a new one, so
                    // its earlier contents, including its number-image list, are kept and added
                    // to.
                    results.parserJson((JSONObject) Value);

                }
            }
            result = true;
        } catch (JSONException e) {
        }
        return result;
    }

}
