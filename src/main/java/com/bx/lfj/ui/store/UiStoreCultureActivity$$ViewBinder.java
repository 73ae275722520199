/*
 * Fills the widget fields of UiStoreCultureActivity from a view source and clears them again. bind
 * first lets the parent binder handle its own fields, then looks up each layout id with
 * findRequiredView and narrows it with castView to the field's declared type. unbind calls the
 * parent and then sets the same fields to null. bind and unbind must list the same fields, so any
 * field added to one has to be added to the other.
 */
package com.bx.lfj.ui.store;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;
import com.bx.lfj.ui.widget.HoloCircleSeekBar;
import com.bx.lfj.ui.widget.MyGridView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over T so the binder also accepts subclasses of UiStoreCultureActivity, and extends the
 * header binder so the inherited header fields go through the parent's bind and unbind.
 */
public class UiStoreCultureActivity$$ViewBinder<T extends UiStoreCultureActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * super.bind runs first, so the parent's fields are already set when the loop of lookups below
   * starts. findRequiredView fails for an id that is absent from source instead of returning null,
   * so the layout must contain every id listed here. The quoted "field '...'" text is the
   * description ButterKnife puts into that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup. Each value is only needed between the find and the
    // cast that follows it.
    View view;
    // Each pair follows the same rule: find the view by id, then castView it to the field type.
    // castView fails with the same description if the layout element is not an instance of that
    // type.
    view = (View) finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    target.rlMake = (RelativeLayout) finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = (View) finder.findRequiredView(source, R.id.vpBanner, "field 'vpBanner'");
    target.vpBanner = (ViewPager) finder.castView(view, R.id.vpBanner, "field 'vpBanner'");
    view = (View) finder.findRequiredView(source, R.id.rgPages, "field 'rgPages'");
    target.rgPages = (RadioGroup) finder.castView(view, R.id.rgPages, "field 'rgPages'");
    view = (View) finder.findRequiredView(source, R.id.fm, "field 'fm'");
    target.fm = (FrameLayout) finder.castView(view, R.id.fm, "field 'fm'");
    // VIEW9 is declared as a plain View, so the found view is assigned without castView. VIEW5
    // through VIEW12 below follow the same rule.
    view = (View) finder.findRequiredView(source, R.id.VIEW9, "field 'VIEW9'");
    target.VIEW9 = view;
    view = (View) finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = (CircleImageView) finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = (View) finder.findRequiredView(source, R.id.tvStoreName, "field 'tvStoreName'");
    target.tvStoreName = (TextView) finder.castView(view, R.id.tvStoreName, "field 'tvStoreName'");
    view = (View) finder.findRequiredView(source, R.id.tvStoreType, "field 'tvStoreType'");
    target.tvStoreType = (TextView) finder.castView(view, R.id.tvStoreType, "field 'tvStoreType'");
    view = (View) finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = (LinearLayout) finder.castView(view, R.id.ll1, "field 'll1'");
    view = (View) finder.findRequiredView(source, R.id.tvLocation, "field 'tvLocation'");
    target.tvLocation = (TextView) finder.castView(view, R.id.tvLocation, "field 'tvLocation'");
    view = (View) finder.findRequiredView(source, R.id.tvStoreTime, "field 'tvStoreTime'");
    target.tvStoreTime = (TextView) finder.castView(view, R.id.tvStoreTime, "field 'tvStoreTime'");
    view = (View) finder.findRequiredView(source, R.id.tvPrice1, "field 'tvPrice1'");
    target.tvPrice1 = (TextView) finder.castView(view, R.id.tvPrice1, "field 'tvPrice1'");
    view = (View) finder.findRequiredView(source, R.id.tvPrice2, "field 'tvPrice2'");
    target.tvPrice2 = (TextView) finder.castView(view, R.id.tvPrice2, "field 'tvPrice2'");
    view = (View) finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = (LinearLayout) finder.castView(view, R.id.ll2, "field 'll2'");
    view = (View) finder.findRequiredView(source, R.id.rl4, "field 'rl4'");
    target.rl4 = (RelativeLayout) finder.castView(view, R.id.rl4, "field 'rl4'");
    view = (View) finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = (TextView) finder.castView(view, R.id.tel, "field 'tel'");
    view = (View) finder.findRequiredView(source, R.id.tvTel, "field 'tvTel'");
    target.tvTel = (TextView) finder.castView(view, R.id.tvTel, "field 'tvTel'");
    view = (View) finder.findRequiredView(source, R.id.tvPrice3, "field 'tvPrice3'");
    target.tvPrice3 = (TextView) finder.castView(view, R.id.tvPrice3, "field 'tvPrice3'");
    view = (View) finder.findRequiredView(source, R.id.tvPrice4, "field 'tvPrice4'");
    target.tvPrice4 = (TextView) finder.castView(view, R.id.tvPrice4, "field 'tvPrice4'");
    view = (View) finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = (LinearLayout) finder.castView(view, R.id.ll4, "field 'll4'");
    view = (View) finder.findRequiredView(source, R.id.tvLocation4, "field 'tvLocation4'");
    target.tvLocation4 = (TextView) finder.castView(view, R.id.tvLocation4, "field 'tvLocation4'");
    view = (View) finder.findRequiredView(source, R.id.tvStoreAdress, "field 'tvStoreAdress'");
    target.tvStoreAdress = (TextView) finder.castView(view, R.id.tvStoreAdress, "field 'tvStoreAdress'");
    view = (View) finder.findRequiredView(source, R.id.rl41, "field 'rl41'");
    target.rl41 = (RelativeLayout) finder.castView(view, R.id.rl41, "field 'rl41'");
    view = (View) finder.findRequiredView(source, R.id.llEditBaseInfo, "field 'llEditBaseInfo'");
    target.llEditBaseInfo = (LinearLayout) finder.castView(view, R.id.llEditBaseInfo, "field 'llEditBaseInfo'");
    view = (View) finder.findRequiredView(source, R.id.rl8, "field 'rl8'");
    target.rl8 = (RelativeLayout) finder.castView(view, R.id.rl8, "field 'rl8'");
    view = (View) finder.findRequiredView(source, R.id.VIEW6, "field 'VIEW6'");
    target.VIEW6 = view;
    view = (View) finder.findRequiredView(source, R.id.VIEW5, "field 'VIEW5'");
    target.VIEW5 = view;
    view = (View) finder.findRequiredView(source, R.id.tvmanager, "field 'tvmanager'");
    target.tvmanager = (TextView) finder.castView(view, R.id.tvmanager, "field 'tvmanager'");
    view = (View) finder.findRequiredView(source, R.id.rl9, "field 'rl9'");
    target.rl9 = (RelativeLayout) finder.castView(view, R.id.rl9, "field 'rl9'");
    view = (View) finder.findRequiredView(source, R.id.VIEW7, "field 'VIEW7'");
    target.VIEW7 = view;
    // Ids with underscores, such as img_background_left, are bound to camelCase fields. The
    // description string names the field, not the id, which is why the two differ from here on.
    view = (View) finder.findRequiredView(source, R.id.img_background_left, "field 'imgBackgroundLeft'");
    target.imgBackgroundLeft = (ImageView) finder.castView(view, R.id.img_background_left, "field 'imgBackgroundLeft'");
    view = (View) finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
    view = (View) finder.findRequiredView(source, R.id.ivHead2, "field 'ivHead2'");
    target.ivHead2 = (CircleImageView) finder.castView(view, R.id.ivHead2, "field 'ivHead2'");
    view = (View) finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = (TextView) finder.castView(view, R.id.textView3, "field 'textView3'");
    view = (View) finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = (TextView) finder.castView(view, R.id.textView4, "field 'textView4'");
    view = (View) finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = (View) finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = (RelativeLayout) finder.castView(view, R.id.rl2, "field 'rl2'");
    view = (View) finder.findRequiredView(source, R.id.img_background_right, "field 'imgBackgroundRight'");
    target.imgBackgroundRight = (ImageView) finder.castView(view, R.id.img_background_right, "field 'imgBackgroundRight'");
    view = (View) finder.findRequiredView(source, R.id.img_has_get, "field 'imgHasGet'");
    target.imgHasGet = (ImageView) finder.castView(view, R.id.img_has_get, "field 'imgHasGet'");
    view = (View) finder.findRequiredView(source, R.id.shiyongle, "field 'shiyongle'");
    target.shiyongle = (ImageView) finder.castView(view, R.id.shiyongle, "field 'shiyongle'");
    view = (View) finder.findRequiredView(source, R.id.img_yishiyong, "field 'imgYishiyong'");
    target.imgYishiyong = (ImageView) finder.castView(view, R.id.img_yishiyong, "field 'imgYishiyong'");
    view = (View) finder.findRequiredView(source, R.id.picker, "field 'picker'");
    // picker is a HoloCircleSeekBar, so the layout element with this id must be that widget or a
    // subclass for castView to succeed. The activity later sets its value from the ticket counts.
    target.picker = (HoloCircleSeekBar) finder.castView(view, R.id.picker, "field 'picker'");
    view = (View) finder.findRequiredView(source, R.id.get_now, "field 'getNow'");
    target.getNow = (Button) finder.castView(view, R.id.get_now, "field 'getNow'");
    view = (View) finder.findRequiredView(source, R.id.rlright, "field 'rlright'");
    target.rlright = (RelativeLayout) finder.castView(view, R.id.rlright, "field 'rlright'");
    view = (View) finder.findRequiredView(source, R.id.llticket, "field 'llticket'");
    target.llticket = (LinearLayout) finder.castView(view, R.id.llticket, "field 'llticket'");
    view = (View) finder.findRequiredView(source, R.id.VIEW8, "field 'VIEW8'");
    target.VIEW8 = view;
    view = (View) finder.findRequiredView(source, R.id.VIEW10, "field 'VIEW10'");
    target.VIEW10 = view;
    view = (View) finder.findRequiredView(source, R.id.tvChoose, "field 'tvChoose'");
    target.tvChoose = (TextView) finder.castView(view, R.id.tvChoose, "field 'tvChoose'");
    view = (View) finder.findRequiredView(source, R.id.rl10, "field 'rl10'");
    target.rl10 = (RelativeLayout) finder.castView(view, R.id.rl10, "field 'rl10'");
    view = (View) finder.findRequiredView(source, R.id.VIEW12, "field 'VIEW12'");
    target.VIEW12 = view;
    view = (View) finder.findRequiredView(source, R.id.gvWorks, "field 'gvWorks'");
    // gvWorks must be a MyGridView. The activity later attaches the works adapter and the item
    // click listener to it.
    target.gvWorks = (MyGridView) finder.castView(view, R.id.gvWorks, "field 'gvWorks'");
    view = (View) finder.findRequiredView(source, R.id.prsv, "field 'prsv'");
    // prsv must be a PullToRefreshScrollView. The activity relies on its refresh listener and on
    // onRefreshComplete for paging the works.
    target.prsv = (PullToRefreshScrollView) finder.castView(view, R.id.prsv, "field 'prsv'");
    view = (View) finder.findRequiredView(source, R.id.ivAddWorks, "field 'ivAddWorks'");
    target.ivAddWorks = (ImageView) finder.castView(view, R.id.ivAddWorks, "field 'ivAddWorks'");
    view = (View) finder.findRequiredView(source, R.id.ivTicketFlag, "field 'ivTicketFlag'");
    target.ivTicketFlag = (ImageView) finder.castView(view, R.id.ivTicketFlag, "field 'ivTicketFlag'");
    // The last four fields are the works-maintenance controls: a CheckBox, two TextViews and the
    // LinearLayout that the activity shows or hides when tvChoose is toggled.
    view = (View) finder.findRequiredView(source, R.id.cb_zpwh, "field 'cbZpwh'");
    target.cbZpwh = (CheckBox) finder.castView(view, R.id.cb_zpwh, "field 'cbZpwh'");
    view = (View) finder.findRequiredView(source, R.id.tvok_zpwh, "field 'tvokZpwh'");
    target.tvokZpwh = (TextView) finder.castView(view, R.id.tvok_zpwh, "field 'tvokZpwh'");
    view = (View) finder.findRequiredView(source, R.id.tvdelete_zpwh, "field 'tvdeleteZpwh'");
    target.tvdeleteZpwh = (TextView) finder.castView(view, R.id.tvdelete_zpwh, "field 'tvdeleteZpwh'");
    view = (View) finder.findRequiredView(source, R.id.layout_zpwh, "field 'layoutZpwh'");
    // This is the final lookup. If any earlier one fails, bind stops there, leaving the later
    // fields unset.
    target.layoutZpwh = (LinearLayout) finder.castView(view, R.id.layout_zpwh, "field 'layoutZpwh'");
  }

  /**
   * unbind clears the parent's fields first and then every field set in bind. Code that still runs
   * afterwards, such as an HTTP callback or Handler message in the activity, sees null in these
   * fields.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // The fields are cleared in the same order as they are bound, which makes it easier to check
    // both lists against each other.
    target.rlMake = null;
    target.vpBanner = null;
    target.rgPages = null;
    target.fm = null;
    // Plain View fields are cleared just like the cast ones.
    target.VIEW9 = null;
    target.ivHead = null;
    target.tvStoreName = null;
    target.tvStoreType = null;
    target.ll1 = null;
    target.tvLocation = null;
    target.tvStoreTime = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.ll2 = null;
    target.rl4 = null;
    target.tel = null;
    target.tvTel = null;
    target.tvPrice3 = null;
    target.tvPrice4 = null;
    target.ll4 = null;
    target.tvLocation4 = null;
    target.tvStoreAdress = null;
    target.rl41 = null;
    target.llEditBaseInfo = null;
    target.rl8 = null;
    target.VIEW6 = null;
    target.VIEW5 = null;
    target.tvmanager = null;
    target.rl9 = null;
    target.VIEW7 = null;
    target.imgBackgroundLeft = null;
    target.textView2 = null;
    target.ivHead2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.time = null;
    target.rl2 = null;
    target.imgBackgroundRight = null;
    target.imgHasGet = null;
    target.shiyongle = null;
    target.imgYishiyong = null;
    target.picker = null;
    target.getNow = null;
    target.rlright = null;
    target.llticket = null;
    target.VIEW8 = null;
    target.VIEW10 = null;
    target.tvChoose = null;
    target.rl10 = null;
    target.VIEW12 = null;
    target.gvWorks = null;
    target.prsv = null;
    target.ivAddWorks = null;
    target.ivTicketFlag = null;
    target.cbZpwh = null;
    target.tvokZpwh = null;
    target.tvdeleteZpwh = null;
    // layoutZpwh is the last field bound and the last one cleared, which keeps the two lists the
    // same length.
    target.layoutZpwh = null;
  }
}
