/*
 * Holds the server's reply to the add-staff request: a status code, a message and the id of the
 * new staff member, filled by parserJson from the response JSON. The constructor's status 4000501
 * and failure message stay in place unless the response supplies status and message keys, and
 * staffid stays -1 unless the response supplies staffid.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 理发馆添加员工
 */
public class AddStraffService extends ServiceBaseEntity {
    /**
     * 员工id
     */
    private int staffid;

    public AddStraffService() {
        // An empty or unparseable response leaves these failure defaults in place, since
        // parserJson then assigns nothing.
        status = "4000501";
        message = "添加失败";
        staffid = -1;
    }

    public int getStaffid() {
        return staffid;
    }

    public void setStaffid(int staffid) {
        if (this.staffid != staffid) {
            int lastStaffid = this.staffid;
            this.staffid = staffid;
            triggerAttributeChangeListener("staffid", lastStaffid, this.staffid);
        }
    }

    @Override
    public boolean parserJson(String jsonValue) {
        boolean bResult = false;

        if (!TextUtils.isEmpty(jsonValue)) {
            try {
                JSONObject objReader = new JSONObject(jsonValue);
                bResult = parserJson(objReader);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return bResult;
    }

    @Override
    public boolean parserJson(JSONObject objReader) {
        boolean bResult = false;
        if (objReader != null) {
            try {
                Iterator<?> nextKeys = objReader.keys();
                String itemKey = "";

                while (nextKeys.hasNext()) {
                    itemKey = nextKeys.next().toString();
                    if (objReader.isNull(itemKey)) {
                        continue;
                    }
                    Object objItem = objReader.get(itemKey);
                    if (objItem == null) {
                        continue;
                    }
                    // Keys are compared after trimming and lowercasing, so "Status" or "STATUS"
                    // also match; a null value was skipped above and leaves the default.
                    itemKey = itemKey.trim().toLowerCase();
                    if (TextUtils.equals(itemKey, "status")) {
                        this.status = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "message")) {
                        this.message = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "staffid")) {
                        // A non-integer staffid throws NumberFormatException, which the catch
                        // below treats as a parse failure.
                        this.staffid = Integer.parseInt(objItem.toString());
                    }
                }

                // True even if the response held none of the three keys, so a true result alone
                // does not mean a status was received.
                bResult = true;

            } catch (JSONException e) {
                bResult = false;
            } catch (NumberFormatException e) {
                bResult = false;
            }
        }
        return bResult;
    }
}
