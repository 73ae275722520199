/*
 * Part of the backend stand-in (see Backend.java): the staff actions.
 */
// Backend.staff record keys: staffid, straffid (same id), storeid, nickname, realname, headimgurl, headimgurlabb, sex, temporary, sign, staffindex, workstatus, resttime, phone, haircutprice, jobposition, city, district, isboos (1 = the boss: staffid = the store's bossstraffid), username, password, wages, contracttime, starttime, idcard.
package backend;

class Staff {

    static void register(Backend b) {
    }
}
