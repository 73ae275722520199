/*
 * Static helpers shared across the app. They hold fixed service endpoint strings and builders for
 * share and content links, color lookups that wrap an index onto a fixed palette, and HTTP client
 * factories. There are also image-loading wrappers that show a placeholder, a centered custom
 * toast, file-to-bitmap decoding capped near 480x640, and a price formatter. The bitmap config and
 * the bitmap cache are each created lazily once, then shared by every later caller. The other
 * helpers keep nothing between calls.
 */
package com.bx.lfj.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.frame.bitmap.BitmapConfig;
import com.bx.frame.http.HttpConfig;
import com.bx.lfj.R;

import java.io.File;

public class MyUtil {

    public static final String HttpRequestUrl = "http://service.example/bossAction/iosService.do";
    public static final String HttpEeployeeRequestUrl = "http://service.example/employeeAction/iosService.do";
    public static final String HttpCommonRequestUrl = "http://service.example/commonAction/iosService.do";
    /**
     * Prefix ending in action=; getContentUrl and aboute append an action code straight onto it.
     */
    public static final String url = "http://service.example/contentAction/index.do?action=";
    /**
     * Prefix ending in orderid=, so the order id is appended directly with no further separator.
     */
    public static final String url1 = "http://service.example/statementAction/index.do?orderid=";
    /**
     * Share link with userflag=staff and fixed uid and hid values; getBianshare builds the
     * userflag=boss form from caller-supplied ids instead.
     */
    public static final String bianshare =  "http://service.example/shareAction/shareHairStyle.do?userflag=staff&uid=10&hid=10";
    /**
     * Staff share link with fixed ids; getworksShare builds the userflag=boss form with the given
     * uid and wid.
     */
    public static final String workshare =   "http://service.example/shareAction/shareWork.do?userflag=staff&uid=10&wid=10";
    /**
     * Shared image loader, created on the first getBitmapCache call and returned unchanged after
     * that.
     */
    private static BxBitmap bitmapCache;
    public static int[] cardColors = {
            Color.rgb(135, 165, 219), Color.rgb(186, 103, 117),
            Color.rgb(232, 97, 90), Color.rgb(234, 146, 19)
    };

    /**
     * Maps any int onto the four card colors. Negative indices give the first color and indices
     * past the end wrap by modulo, e.g. index 5 gives 5 % 4 = 1, the second color.
     */
    public static int getCardColor(int index){
        if(index < 0)
            return cardColors[0];
        if(index >= cardColors.length)
            return cardColors[index%cardColors.length];
        return cardColors[index];
    }

    public static int[] colors = {Color.rgb(96, 25, 134),Color.rgb(146,7,131),Color
            .rgb(228,0,127),Color.rgb(168,66,0),Color
            .rgb(183,170,0),Color.rgb(255,241,0),Color.rgb(143,195,31),
            Color.rgb(0,160,233),Color.rgb(0,46,115),
            Color.rgb(71,193,168),Color.rgb(242,109,126),Color.rgb(0,113,48),
            Color.rgb(234,104,162),Color.rgb(155,106,234),Color.rgb(230,0,18),  Color.rgb(186,118,105),
            Color.rgb(234,83,0)};
    /**
     * Same wrapping as getCardColor over the 17-entry palette: index 20 gives 20 % 17 = 3, and
     * index -2 gives colors[0].
     */
    public static int getColor(int index){
        if(index < 0)
            return colors[0];
        if(index >= colors.length)
            return colors[index%colors.length];
        return colors[index];
    }

    /**
     * Builds a new client on every call with the given cacheTime on its config; nothing is pooled,
     * so each caller gets its own instance.
     */
    public static BxHttp getMyHttp(int caheTime){
        HttpConfig config = new HttpConfig();
        config.cacheTime=caheTime;
        BxHttp http = new BxHttp(config);
        return http;
    }

    /**
     * Same as getMyHttp(int) with cacheTime fixed at 0.
     */
    public static BxHttp getMyHttp(){
        HttpConfig config = new HttpConfig();
        config.cacheTime=0;
        BxHttp http = new BxHttp(config);
        return http;
    }

    /**
     * Puts the given ids into the userflag=boss share link, e.g. (5, 7) ends with uid=5&hid=7.
     */
    public static final String getBianshare(int uid, int hid){
      return "http://service.example/shareAction/shareHairStyle.do?userflag=boss&uid=" +uid+ "&hid=" +hid;

    }

    public static final String getworksShare(int uid, int wid){
        return "http://service.example/shareAction/shareWork.do?userflag=boss&uid=" +uid+ "&wid=" +wid;

    }

    public static String aboute = MyUtil.url+"30003";

    /**
     * Appends the action text to the url prefix exactly as given, with no encoding.
     */
    public static final String getContentUrl(String action){
        return MyUtil.url+action;
    }

    /**
     * Prefixes ending in sid=, so the id is appended directly.
     */
    public static String IntegralUrl = "http://service.example/integralAction/index.do?sid=";

    public static String CurriculumUrl = "http://service.example/courseAction/index.do?sid=";

    public static void loadingImage(ImageView imageView,String url)
    {
        // Only an empty string skips loading; a null url still reaches display. Each call makes
        // its own BxBitmap rather than using the shared cache, with global_initpic as the
        // placeholder.
        if(!"".equals(url) && imageView != null){
            BxBitmap map = new BxBitmap();
            map.setDefaultBitmap(imageView.getResources().getDrawable(R.drawable.global_initpic));
            map.display(imageView, url);
        }
    }

    /**
     * Same behavior as loadingImage(ImageView, String) with the arguments swapped.
     */
    public static void loadingImage(String imageUrl,ImageView imageView)
    {
        if(!"".equals(imageUrl) && imageView != null){
            BxBitmap map = new BxBitmap();
            map.setDefaultBitmap(imageView.getResources().getDrawable(R.drawable.global_initpic));
            map.display(imageView, imageUrl);
        }
    }

    public static void loadingImage(ImageView imageView,String url,int rid)
    {
        // For an empty url the resource rid is set directly instead of loading anything; a null
        // view is ignored in both branches.
        if(!"".equals(url) && imageView != null){
            BxBitmap map = new BxBitmap();
            map.setDefaultBitmap(imageView.getResources().getDrawable(rid));
            map.display(imageView, url);
        }else {
            if(imageView != null)
                imageView.setImageResource(rid);
        }
    }

    public static void showMessage(String msg, Context context){
        // Builds the toast around the inflated ui_toast view rather than using Toast.makeText, so
        // the message appears in that layout's txtToastContent text view.
        View view = LayoutInflater.from(context).inflate(R.layout.ui_toast, null);
        TextView txtToastContent = (TextView) view.findViewById(R.id.txtToastContent);
        txtToastContent.setText(msg);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**按文件路径解码图片，超过480x640时按比例缩小*/
    public static Bitmap BitmapScale(String picturePath) {
        // Returns null when the path is empty or does not name a regular file. The first decode
        // only fills outWidth and outHeight. For example, a 1920x2560 file exceeds the bounds,
        // gets inSampleSize 4 and decodes at about 480x640, while a 400x600 file is decoded at
        // full size.
        Bitmap bitmap = null;
        if(!TextUtils.isEmpty(picturePath)){
            File file = new File(picturePath);
            if(file.isFile()){
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(picturePath, options);
                if (options.outWidth > 480 || options.outHeight > 640) {
                    options.inSampleSize = calculateInSampleSize(options, 480, 640);
                    options.inJustDecodeBounds = false;
                    options.inInputShareable = true;
                    options.inPurgeable = true;
                    bitmap = BitmapFactory.decodeFile(picturePath, options);
                } else bitmap = BitmapFactory.decodeFile(picturePath);
            }
        }
        return bitmap;

    }

    /**按文件路径解码图片，超过480x640时按比例缩小*/
    public static Bitmap BitmapScale2(String bitmapbyte) {
        // Same steps as BitmapScale: the argument is used as a file path.
        Bitmap bitmap = null;
        if(!TextUtils.isEmpty(bitmapbyte)){
            File file = new File(bitmapbyte);
            if(file.isFile()){
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(bitmapbyte, options);
                if (options.outWidth > 480 || options.outHeight > 640) {
                    options.inSampleSize = calculateInSampleSize(options, 480, 640);
                    options.inJustDecodeBounds = false;
                    options.inInputShareable = true;
                    options.inPurgeable = true;
                    bitmap = BitmapFactory.decodeFile(bitmapbyte, options);
                } else bitmap = BitmapFactory.decodeFile(bitmapbyte);
            }
        }
        return bitmap;

    }

    /**
     * Takes the larger of the height and width ratios to the requested size, rounds it, and adds
     * one when that ratio mod 2 is at least 1. For 1500x600 against 480x640 the width ratio is
     * 3.125 and 3.125 % 2 = 1.125, so the result is round(3.125) + 1 = 4. For 1000x800 the ratio
     * is 2.083, the remainder is 0.083, and the result is 2. Returns 1 when the image already
     * fits.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
                                            int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            float hei = (float) height / (float) reqHeight;
            float wid = (float) width / (float) reqWidth;
            float heiortch=0;
            float wid2;
            if (hei < wid) {
                heiortch= wid;
            }
            else{
                heiortch = hei;
            }
            wid2=heiortch%2;
            if (wid2 >= 1) {
                inSampleSize =Math.round(heiortch)+1;
            }
            else{
                inSampleSize=Math.round(heiortch);
            }
        }
        return inSampleSize;
    }

    private static BitmapConfig bitmapConfig=null;
    /**
     * Created on the first call with isDEBUG on. Later calls return the same instance, so any
     * change to it reaches every user, including the cache from getBitmapCache.
     */
    public static final BitmapConfig getBitmapConfig(){
        if(bitmapConfig==null) {
            bitmapConfig = new BitmapConfig();
            bitmapConfig.isDEBUG = true;
        }
        return bitmapConfig;
    }

    public static final BxBitmap getBitmapCache(){
        if(bitmapCache==null){
            bitmapCache = new BxBitmap(getBitmapConfig());
        }
        return bitmapCache;
    }
    /**
     * Pads the integer part toward width 4 and keeps exactly two decimals, cutting off extra
     * digits. With no dot each missing digit adds two spaces, otherwise one. So "12" becomes four
     * spaces plus "12.00", "12.5" becomes two spaces plus "12.50", and "3.456" becomes three
     * spaces plus "3.45". price must not be null.
     */
    public static String getPrice(String price) {
        String[] s = price.split("\\.");
        String txt = "";
        if(s.length == 1) {
            for(int i = 4 ;i>s[0].length() ;  i--) {
                txt += "  ";
            }
            txt += s[0] + ".00";
        }
        else if(s.length > 1) {
            for(int i = 4 ;i>s[0].length() ;  i--) {
                txt += " ";
            }
            txt += s[0] + ".";
            if(s[1].length() >= 2) txt += s[1].substring(0, 2);
            else if(s[1].length() == 1)  txt += s[1].charAt(0) + "0";
            else txt +="00";

        }
        return txt;
    }

}
