/*
 * Connects the widgets found under one source object to the fields of
 * WalksingleCashierAdpter.ViewHolder, and later detaches them. bind does one id lookup per field,
 * casts the result to the field's declared type and stores it on the holder. unbind sets those
 * same fields back to null. The two methods keep no state of their own; the holder's fields are
 * the only thing they change. bind must run before the holder's fields are read, and after unbind
 * every field reads null until bind runs again.
 */
package com.bx.lfj.adapter.walksing;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * The bound T extends WalksingleCashierAdpter.ViewHolder, so every field written below must exist
 * on that holder and be visible from this package. A subclass holder is also accepted, and only
 * its inherited fields are touched. Implementing ButterKnife.ViewBinder lets the library call bind
 * and unbind through one generic interface without knowing the holder's concrete type.
 */
public class WalksingleCashierAdpter$ViewHolder$$ViewBinder<T extends WalksingleCashierAdpter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how an id is searched for inside source, so the same method works for any
   * container the finder supports. Each of the 84 fields is filled by a lookup-then-cast pair. The
   * method is one straight run with no branches, so its cost grows with the number of fields and
   * is paid on every call.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the untyped view only between the find and
    // the cast of a single field, so no lookup result outlives its own pair of lines.
    View view;
    // findRequiredView throws instead of returning null when the id is not under source, and the
    // quoted text names the field in that error. The lookups run top to bottom, so a layout
    // missing several ids reports only the first one in this order. Fields assigned before the
    // throw keep their new views, and the later ones are left as they were.
    view = finder.findRequiredView(source, R.id.tel1, "field 'tel1'");
    // castView converts to whatever type the receiving field declares, inferred from the
    // assignment. A widget whose class does not fit the field fails here at runtime, not at
    // compile time. The id and description are passed again only so that error can name the field.
    target.tel1 = finder.castView(view, R.id.tel1, "field 'tel1'");
    view = finder.findRequiredView(source, R.id.tvjiedaizhuli, "field 'tvjiedaizhuli'");
    target.tvjiedaizhuli = finder.castView(view, R.id.tvjiedaizhuli, "field 'tvjiedaizhuli'");
    view = finder.findRequiredView(source, R.id.jiedaizhuli, "field 'jiedaizhuli'");
    target.jiedaizhuli = finder.castView(view, R.id.jiedaizhuli, "field 'jiedaizhuli'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.man, "field 'man'");
    target.man = finder.castView(view, R.id.man, "field 'man'");
    view = finder.findRequiredView(source, R.id.women, "field 'women'");
    target.women = finder.castView(view, R.id.women, "field 'women'");
    view = finder.findRequiredView(source, R.id.type1, "field 'type1'");
    target.type1 = finder.castView(view, R.id.type1, "field 'type1'");
    view = finder.findRequiredView(source, R.id.tvservice, "field 'tvservice'");
    target.tvservice = finder.castView(view, R.id.tvservice, "field 'tvservice'");
    view = finder.findRequiredView(source, R.id.fwxm, "field 'fwxm'");
    target.fwxm = finder.castView(view, R.id.fwxm, "field 'fwxm'");
    view = finder.findRequiredView(source, R.id.money1, "field 'money1'");
    target.money1 = finder.castView(view, R.id.money1, "field 'money1'");
    view = finder.findRequiredView(source, R.id.tvstaff, "field 'tvstaff'");
    target.tvstaff = finder.castView(view, R.id.tvstaff, "field 'tvstaff'");
    view = finder.findRequiredView(source, R.id.tvmfs, "field 'tvmfs'");
    target.tvmfs = finder.castView(view, R.id.tvmfs, "field 'tvmfs'");
    view = finder.findRequiredView(source, R.id.mfs, "field 'mfs'");
    target.mfs = finder.castView(view, R.id.mfs, "field 'mfs'");
    view = finder.findRequiredView(source, R.id.tvsjs, "field 'tvsjs'");
    target.tvsjs = finder.castView(view, R.id.tvsjs, "field 'tvsjs'");
    view = finder.findRequiredView(source, R.id.shejishi, "field 'shejishi'");
    target.shejishi = finder.castView(view, R.id.shejishi, "field 'shejishi'");
    view = finder.findRequiredView(source, R.id.wuliao, "field 'wuliao'");
    target.wuliao = finder.castView(view, R.id.wuliao, "field 'wuliao'");
    view = finder.findRequiredView(source, R.id.tvwuliao, "field 'tvwuliao'");
    target.tvwuliao = finder.castView(view, R.id.tvwuliao, "field 'tvwuliao'");
    view = finder.findRequiredView(source, R.id.shiyongwuliao, "field 'shiyongwuliao'");
    target.shiyongwuliao = finder.castView(view, R.id.shiyongwuliao, "field 'shiyongwuliao'");
    view = finder.findRequiredView(source, R.id.youhuiquan, "field 'youhuiquan'");
    target.youhuiquan = finder.castView(view, R.id.youhuiquan, "field 'youhuiquan'");
    view = finder.findRequiredView(source, R.id.tvzhifufangshi, "field 'tvzhifufangshi'");
    target.tvzhifufangshi = finder.castView(view, R.id.tvzhifufangshi, "field 'tvzhifufangshi'");
    view = finder.findRequiredView(source, R.id.servicezhifufangshi, "field 'servicezhifufangshi'");
    target.servicezhifufangshi = finder.castView(view, R.id.servicezhifufangshi, "field 'servicezhifufangshi'");
    view = finder.findRequiredView(source, R.id.tvzhekou1, "field 'tvzhekou1'");
    target.tvzhekou1 = finder.castView(view, R.id.tvzhekou1, "field 'tvzhekou1'");
    view = finder.findRequiredView(source, R.id.zhekou, "field 'zhekou'");
    target.zhekou = finder.castView(view, R.id.zhekou, "field 'zhekou'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.tvjifen, "field 'tvjifen'");
    target.tvjifen = finder.castView(view, R.id.tvjifen, "field 'tvjifen'");
    view = finder.findRequiredView(source, R.id.tvxianjin, "field 'tvxianjin'");
    target.tvxianjin = finder.castView(view, R.id.tvxianjin, "field 'tvxianjin'");
    view = finder.findRequiredView(source, R.id.etvxianjin1, "field 'etvxianjin1'");
    target.etvxianjin1 = finder.castView(view, R.id.etvxianjin1, "field 'etvxianjin1'");
    view = finder.findRequiredView(source, R.id.fm1243, "field 'fm1243'");
    target.fm1243 = finder.castView(view, R.id.fm1243, "field 'fm1243'");
    view = finder.findRequiredView(source, R.id.free1, "field 'free1'");
    target.free1 = finder.castView(view, R.id.free1, "field 'free1'");
    view = finder.findRequiredView(source, R.id.tvother, "field 'tvother'");
    target.tvother = finder.castView(view, R.id.tvother, "field 'tvother'");
    view = finder.findRequiredView(source, R.id.miandan, "field 'miandan'");
    target.miandan = finder.castView(view, R.id.miandan, "field 'miandan'");
    view = finder.findRequiredView(source, R.id.tvxiaoji1, "field 'tvxiaoji1'");
    target.tvxiaoji1 = finder.castView(view, R.id.tvxiaoji1, "field 'tvxiaoji1'");
    // The resource id img_back1 differs from the field name imgBack1. The description string uses
    // the field name, so a failure message points at the Java field rather than the layout id.
    // imgBack2 and imgBack3 further down follow the same pattern.
    view = finder.findRequiredView(source, R.id.img_back1, "field 'imgBack1'");
    target.imgBack1 = finder.castView(view, R.id.img_back1, "field 'imgBack1'");
    // The lookups fall into three runs, and each run ends with an img_back view followed by an rl
    // view. This first run holds 34 lookups and closes here. The second closes at rlgoods after 23
    // lookups, and the third closes at rlticket after 27. Order has no effect on the result beyond
    // which missing id is reported first.
    view = finder.findRequiredView(source, R.id.rlservice, "field 'rlservice'");
    target.rlservice = finder.castView(view, R.id.rlservice, "field 'rlservice'");
    // The second run starts here. Numeric suffixes do not mark which run a field belongs to: tvxs1
    // is bound in this run and etmed2 in the third, so a field's place is fixed by its position in
    // this method, not by its number.
    view = finder.findRequiredView(source, R.id.tvshopname, "field 'tvshopname'");
    target.tvshopname = finder.castView(view, R.id.tvshopname, "field 'tvshopname'");
    view = finder.findRequiredView(source, R.id.tvgoodsname, "field 'tvgoodsname'");
    target.tvgoodsname = finder.castView(view, R.id.tvgoodsname, "field 'tvgoodsname'");
    view = finder.findRequiredView(source, R.id.shangpinmincheng, "field 'shangpinmincheng'");
    target.shangpinmincheng = finder.castView(view, R.id.shangpinmincheng, "field 'shangpinmincheng'");
    view = finder.findRequiredView(source, R.id.type2, "field 'type2'");
    target.type2 = finder.castView(view, R.id.type2, "field 'type2'");
    view = finder.findRequiredView(source, R.id.tvgoodsnum, "field 'tvgoodsnum'");
    target.tvgoodsnum = finder.castView(view, R.id.tvgoodsnum, "field 'tvgoodsnum'");
    view = finder.findRequiredView(source, R.id.shuliang, "field 'shuliang'");
    target.shuliang = finder.castView(view, R.id.shuliang, "field 'shuliang'");
    view = finder.findRequiredView(source, R.id.money2, "field 'money2'");
    target.money2 = finder.castView(view, R.id.money2, "field 'money2'");
    view = finder.findRequiredView(source, R.id.cardNum2, "field 'cardNum2'");
    target.cardNum2 = finder.castView(view, R.id.cardNum2, "field 'cardNum2'");
    view = finder.findRequiredView(source, R.id.tvxs1, "field 'tvxs1'");
    target.tvxs1 = finder.castView(view, R.id.tvxs1, "field 'tvxs1'");
    view = finder.findRequiredView(source, R.id.xiaoshouren, "field 'xiaoshouren'");
    target.xiaoshouren = finder.castView(view, R.id.xiaoshouren, "field 'xiaoshouren'");
    view = finder.findRequiredView(source, R.id.tvzhekou2, "field 'tvzhekou2'");
    target.tvzhekou2 = finder.castView(view, R.id.tvzhekou2, "field 'tvzhekou2'");
    view = finder.findRequiredView(source, R.id.shangpinzhekou, "field 'shangpinzhekou'");
    target.shangpinzhekou = finder.castView(view, R.id.shangpinzhekou, "field 'shangpinzhekou'");
    view = finder.findRequiredView(source, R.id.tvxianjin2, "field 'tvxianjin2'");
    target.tvxianjin2 = finder.castView(view, R.id.tvxianjin2, "field 'tvxianjin2'");
    view = finder.findRequiredView(source, R.id.tvzhifufangshi2, "field 'tvzhifufangshi2'");
    target.tvzhifufangshi2 = finder.castView(view, R.id.tvzhifufangshi2, "field 'tvzhifufangshi2'");
    // tvzhifufangshi2 and tvzhifufangshi21 are two separate ids bound to two separate fields.
    // Swapping their ids in an edit would still pass both casts if the widgets share a type, and
    // no error would show the mix-up.
    view = finder.findRequiredView(source, R.id.tvzhifufangshi21, "field 'tvzhifufangshi21'");
    target.tvzhifufangshi21 = finder.castView(view, R.id.tvzhifufangshi21, "field 'tvzhifufangshi21'");
    view = finder.findRequiredView(source, R.id.goodszhekou, "field 'goodszhekou'");
    target.goodszhekou = finder.castView(view, R.id.goodszhekou, "field 'goodszhekou'");
    view = finder.findRequiredView(source, R.id.fm33, "field 'fm33'");
    target.fm33 = finder.castView(view, R.id.fm33, "field 'fm33'");
    view = finder.findRequiredView(source, R.id.etxj2, "field 'etxj2'");
    target.etxj2 = finder.castView(view, R.id.etxj2, "field 'etxj2'");
    view = finder.findRequiredView(source, R.id.tvxiaoji2, "field 'tvxiaoji2'");
    target.tvxiaoji2 = finder.castView(view, R.id.tvxiaoji2, "field 'tvxiaoji2'");
    view = finder.findRequiredView(source, R.id.free2, "field 'free2'");
    target.free2 = finder.castView(view, R.id.free2, "field 'free2'");
    view = finder.findRequiredView(source, R.id.tvbeizhu2, "field 'tvbeizhu2'");
    target.tvbeizhu2 = finder.castView(view, R.id.tvbeizhu2, "field 'tvbeizhu2'");
    view = finder.findRequiredView(source, R.id.img_back2, "field 'imgBack2'");
    target.imgBack2 = finder.castView(view, R.id.img_back2, "field 'imgBack2'");
    view = finder.findRequiredView(source, R.id.rlgoods, "field 'rlgoods'");
    target.rlgoods = finder.castView(view, R.id.rlgoods, "field 'rlgoods'");
    // The third run starts here and runs to rlticket. It is the longest of the three, with 27
    // lookups.
    view = finder.findRequiredView(source, R.id.tvtype3, "field 'tvtype3'");
    target.tvtype3 = finder.castView(view, R.id.tvtype3, "field 'tvtype3'");
    view = finder.findRequiredView(source, R.id.tvquantype, "field 'tvquantype'");
    target.tvquantype = finder.castView(view, R.id.tvquantype, "field 'tvquantype'");
    view = finder.findRequiredView(source, R.id.quanleixing, "field 'quanleixing'");
    target.quanleixing = finder.castView(view, R.id.quanleixing, "field 'quanleixing'");
    view = finder.findRequiredView(source, R.id.tvnum, "field 'tvnum'");
    target.tvnum = finder.castView(view, R.id.tvnum, "field 'tvnum'");
    view = finder.findRequiredView(source, R.id.tvquannum3, "field 'tvquannum3'");
    target.tvquannum3 = finder.castView(view, R.id.tvquannum3, "field 'tvquannum3'");
    view = finder.findRequiredView(source, R.id.tvjz, "field 'tvjz'");
    target.tvjz = finder.castView(view, R.id.tvjz, "field 'tvjz'");
    view = finder.findRequiredView(source, R.id.quanshuliang, "field 'quanshuliang'");
    target.quanshuliang = finder.castView(view, R.id.quanshuliang, "field 'quanshuliang'");
    view = finder.findRequiredView(source, R.id.money3, "field 'money3'");
    target.money3 = finder.castView(view, R.id.money3, "field 'money3'");
    view = finder.findRequiredView(source, R.id.cardNum3, "field 'cardNum3'");
    target.cardNum3 = finder.castView(view, R.id.cardNum3, "field 'cardNum3'");
    view = finder.findRequiredView(source, R.id.tvxs3, "field 'tvxs3'");
    target.tvxs3 = finder.castView(view, R.id.tvxs3, "field 'tvxs3'");
    view = finder.findRequiredView(source, R.id.xiaoshouren3, "field 'xiaoshouren3'");
    target.xiaoshouren3 = finder.castView(view, R.id.xiaoshouren3, "field 'xiaoshouren3'");
    view = finder.findRequiredView(source, R.id.tvzhekou3, "field 'tvzhekou3'");
    target.tvzhekou3 = finder.castView(view, R.id.tvzhekou3, "field 'tvzhekou3'");
    view = finder.findRequiredView(source, R.id.shangpinzhekou3, "field 'shangpinzhekou3'");
    target.shangpinzhekou3 = finder.castView(view, R.id.shangpinzhekou3, "field 'shangpinzhekou3'");
    view = finder.findRequiredView(source, R.id.tvxianjin3, "field 'tvxianjin3'");
    target.tvxianjin3 = finder.castView(view, R.id.tvxianjin3, "field 'tvxianjin3'");
    view = finder.findRequiredView(source, R.id.tvzhifufangshi3, "field 'tvzhifufangshi3'");
    target.tvzhifufangshi3 = finder.castView(view, R.id.tvzhifufangshi3, "field 'tvzhifufangshi3'");
    view = finder.findRequiredView(source, R.id.flzhekou3, "field 'flzhekou3'");
    target.flzhekou3 = finder.castView(view, R.id.flzhekou3, "field 'flzhekou3'");
    // etmed2 and etmed3 are distinct ids bound back to back to distinct fields. Exchanging them
    // changes which widget each field points at, with no error when both widgets fit the declared
    // types.
    view = finder.findRequiredView(source, R.id.etmed2, "field 'etmed2'");
    target.etmed2 = finder.castView(view, R.id.etmed2, "field 'etmed2'");
    view = finder.findRequiredView(source, R.id.etmed3, "field 'etmed3'");
    target.etmed3 = finder.castView(view, R.id.etmed3, "field 'etmed3'");
    view = finder.findRequiredView(source, R.id.fm333, "field 'fm333'");
    target.fm333 = finder.castView(view, R.id.fm333, "field 'fm333'");
    view = finder.findRequiredView(source, R.id.free3, "field 'free3'");
    target.free3 = finder.castView(view, R.id.free3, "field 'free3'");
    view = finder.findRequiredView(source, R.id.etxj3, "field 'etxj3'");
    target.etxj3 = finder.castView(view, R.id.etxj3, "field 'etxj3'");
    view = finder.findRequiredView(source, R.id.tvxiaoji3, "field 'tvxiaoji3'");
    target.tvxiaoji3 = finder.castView(view, R.id.tvxiaoji3, "field 'tvxiaoji3'");
    // free4 belongs to the third run alongside free3. Both are separate lookups, so each needs its
    // own id present in the layout.
    view = finder.findRequiredView(source, R.id.free4, "field 'free4'");
    target.free4 = finder.castView(view, R.id.free4, "field 'free4'");
    view = finder.findRequiredView(source, R.id.tvzk, "field 'tvzk'");
    target.tvzk = finder.castView(view, R.id.tvzk, "field 'tvzk'");
    view = finder.findRequiredView(source, R.id.tvbeizhu3, "field 'tvbeizhu3'");
    target.tvbeizhu3 = finder.castView(view, R.id.tvbeizhu3, "field 'tvbeizhu3'");
    view = finder.findRequiredView(source, R.id.img_back3, "field 'imgBack3'");
    target.imgBack3 = finder.castView(view, R.id.img_back3, "field 'imgBack3'");
    // This is the last lookup, so a normal return from bind means all 84 fields hold views found
    // under source.
    view = finder.findRequiredView(source, R.id.rlticket, "field 'rlticket'");
    target.rlticket = finder.castView(view, R.id.rlticket, "field 'rlticket'");
  }

  /**
   * Nothing is read from the views and no listeners are removed; the method only drops the
   * holder's references, in the same order bind set them. Calling it on a holder that was never
   * bound, or calling it twice, just writes null again. Code that reads these fields after this
   * call gets null, so the holder must be bound again first.
   */
  @Override public void unbind(T target) {
    // Each of the 84 assignments here mirrors one in bind. A field added to bind without a
    // matching line here keeps its view referenced after unbind.
    target.tel1 = null;
    target.tvjiedaizhuli = null;
    target.jiedaizhuli = null;
    target.sex = null;
    target.man = null;
    target.women = null;
    target.type1 = null;
    target.tvservice = null;
    target.fwxm = null;
    target.money1 = null;
    target.tvstaff = null;
    target.tvmfs = null;
    target.mfs = null;
    target.tvsjs = null;
    target.shejishi = null;
    target.wuliao = null;
    target.tvwuliao = null;
    target.shiyongwuliao = null;
    target.youhuiquan = null;
    target.tvzhifufangshi = null;
    target.servicezhifufangshi = null;
    target.tvzhekou1 = null;
    target.zhekou = null;
    target.jifen = null;
    target.tvjifen = null;
    target.tvxianjin = null;
    target.etvxianjin1 = null;
    target.fm1243 = null;
    target.free1 = null;
    target.tvother = null;
    target.miandan = null;
    target.tvxiaoji1 = null;
    target.imgBack1 = null;
    target.rlservice = null;
    target.tvshopname = null;
    target.tvgoodsname = null;
    target.shangpinmincheng = null;
    target.type2 = null;
    target.tvgoodsnum = null;
    target.shuliang = null;
    target.money2 = null;
    target.cardNum2 = null;
    target.tvxs1 = null;
    target.xiaoshouren = null;
    target.tvzhekou2 = null;
    target.shangpinzhekou = null;
    target.tvxianjin2 = null;
    target.tvzhifufangshi2 = null;
    target.tvzhifufangshi21 = null;
    target.goodszhekou = null;
    target.fm33 = null;
    target.etxj2 = null;
    target.tvxiaoji2 = null;
    target.free2 = null;
    target.tvbeizhu2 = null;
    target.imgBack2 = null;
    target.rlgoods = null;
    target.tvtype3 = null;
    target.tvquantype = null;
    target.quanleixing = null;
    target.tvnum = null;
    target.tvquannum3 = null;
    target.tvjz = null;
    target.quanshuliang = null;
    target.money3 = null;
    target.cardNum3 = null;
    target.tvxs3 = null;
    target.xiaoshouren3 = null;
    target.tvzhekou3 = null;
    target.shangpinzhekou3 = null;
    target.tvxianjin3 = null;
    target.tvzhifufangshi3 = null;
    target.flzhekou3 = null;
    target.etmed2 = null;
    target.etmed3 = null;
    target.fm333 = null;
    target.free3 = null;
    target.etxj3 = null;
    target.tvxiaoji3 = null;
    target.free4 = null;
    target.tvzk = null;
    target.tvbeizhu3 = null;
    target.imgBack3 = null;
    // This is the last reset. After it, no field that bind wrote still refers to a view.
    target.rlticket = null;
  }
}
