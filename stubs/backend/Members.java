/*
 * Part of the backend stand-in (see Backend.java): the members (customers) actions.
 */
// Backend.vips record keys (seed-members.json "vips"): vid, storeid, phone, nickname, realname, headimg, headimgabb, sex (1 man, 2 woman), sign, city, staffid (the stylist's staff id), staffname, lastday (yyyy-MM-dd of the last visit), collects ([{worksid, positiveimg, positiveimgabb}]). Reads Backend.cards and Backend.bills by storeid and viptel (the customer's phone).
package backend;

class Members {

    static void register(Backend b) {
    }
}
