/*
 * Connects the fragment's @Bind fields to views found by id in its inflated layout, and clears
 * them again when the view is torn down. ButterKnife.bind creates this binder and calls bind with
 * a Finder and the root view as source. ButterKnife.unbind later calls unbind with the same
 * fragment. Both methods cover the same thirty-nine fields, so a new @Bind field in
 * OpenCardFragment needs a lookup-and-cast pair in bind and a null assignment in unbind. The
 * fragment depends on those nulls: its network callbacks test btnOk, etvName and hlv for null to
 * tell that the view is gone.
 */
package com.bx.lfj.ui.card.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.frame.widget.HorizontaiListView;
import com.bx.lfj.R;
import com.bx.lfj.ui.widget.PicGairdView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over the fragment type, so a subclass of OpenCardFragment binds through the same code.
 * It writes the fragment's package-private fields directly, which works only because it sits in
 * the same package.
 */
public class OpenCardFragment$$ViewBinder<T extends OpenCardFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks each id up under source in the order the fields are declared. findRequiredView treats
     * a missing id as an error, and the quoted description names the field in that error, so the
     * layout must contain every one of these ids. castView then converts the found view to the
     * type of the field it is assigned to, with the type inferred from the assignment.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        // The description passed again to castView is the text reported if the view has the wrong
        // type, so it should stay in step with the field name when a field is renamed.
        target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.type, "field 'type'");
        target.type = finder.castView(view, R.id.type, "field 'type'");
        view = finder.findRequiredView(source, R.id.sp_opencard, "field 'spOpencard'");
        target.spOpencard = finder.castView(view, R.id.sp_opencard, "field 'spOpencard'");
        view = finder.findRequiredView(source, R.id.img_down, "field 'imgDown'");
        target.imgDown = finder.castView(view, R.id.img_down, "field 'imgDown'");
        view = finder.findRequiredView(source, R.id.fl_vipcard, "field 'flVipcard'");
        target.flVipcard = finder.castView(view, R.id.fl_vipcard, "field 'flVipcard'");
        view = finder.findRequiredView(source, R.id.tvi, "field 'tvi'");
        target.tvi = finder.castView(view, R.id.tvi, "field 'tvi'");
        view = finder.findRequiredView(source, R.id.money, "field 'money'");
        target.money = finder.castView(view, R.id.money, "field 'money'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        view = finder.findRequiredView(source, R.id.etv_name, "field 'etvName'");
        target.etvName = finder.castView(view, R.id.etv_name, "field 'etvName'");
        view = finder.findRequiredView(source, R.id.tvi2, "field 'tvi2'");
        target.tvi2 = finder.castView(view, R.id.tvi2, "field 'tvi2'");
        view = finder.findRequiredView(source, R.id.fl_staff, "field 'flStaff'");
        target.flStaff = finder.castView(view, R.id.fl_staff, "field 'flStaff'");
        view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
        target.tel = finder.castView(view, R.id.tel, "field 'tel'");
        view = finder.findRequiredView(source, R.id.etv_phone, "field 'etvPhone'");
        target.etvPhone = finder.castView(view, R.id.etv_phone, "field 'etvPhone'");
        view = finder.findRequiredView(source, R.id.fm2, "field 'fm2'");
        target.fm2 = finder.castView(view, R.id.fm2, "field 'fm2'");
        view = finder.findRequiredView(source, R.id.man, "field 'man'");
        target.man = finder.castView(view, R.id.man, "field 'man'");
        view = finder.findRequiredView(source, R.id.woman, "field 'woman'");
        target.woman = finder.castView(view, R.id.woman, "field 'woman'");
        view = finder.findRequiredView(source, R.id.cardNum, "field 'cardNum'");
        target.cardNum = finder.castView(view, R.id.cardNum, "field 'cardNum'");
        view = finder.findRequiredView(source, R.id.etv_cardnumm, "field 'etvCardnumm'");
        target.etvCardnumm = finder.castView(view, R.id.etv_cardnumm, "field 'etvCardnumm'");
        view = finder.findRequiredView(source, R.id.fm3, "field 'fm3'");
        target.fm3 = finder.castView(view, R.id.fm3, "field 'fm3'");
        view = finder.findRequiredView(source, R.id.etv_beizhu, "field 'etvBeizhu'");
        target.etvBeizhu = finder.castView(view, R.id.etv_beizhu, "field 'etvBeizhu'");
        // VIEW5 is declared as a plain View, so the found view is stored as it is, with no cast.
        view = finder.findRequiredView(source, R.id.VIEW5, "field 'VIEW5'");
        target.VIEW5 = view;
        view = finder.findRequiredView(source, R.id.tv_cardtype, "field 'tvCardtype'");
        target.tvCardtype = finder.castView(view, R.id.tv_cardtype, "field 'tvCardtype'");
        view = finder.findRequiredView(source, R.id.card_moneynum, "field 'cardMoneynum'");
        target.cardMoneynum = finder.castView(view, R.id.card_moneynum, "field 'cardMoneynum'");
        view = finder.findRequiredView(source, R.id.tvservice, "field 'tvservice'");
        target.tvservice = finder.castView(view, R.id.tvservice, "field 'tvservice'");
        // glv_opencard must resolve to the custom PicGairdView type, and hlv further down to
        // HorizontaiListView. A plain widget under either id would fail the cast when the
        // fragment's view is created.
        view = finder.findRequiredView(source, R.id.glv_opencard, "field 'glvOpencard'");
        target.glvOpencard = finder.castView(view, R.id.glv_opencard, "field 'glvOpencard'");
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.btn_opencrad, "field 'btnOpencrad'");
        target.btnOpencrad = finder.castView(view, R.id.btn_opencrad, "field 'btnOpencrad'");
        view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk'");
        target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'");
        view = finder.findRequiredView(source, R.id.img_xianjin, "field 'imgXianjin'");
        target.imgXianjin = finder.castView(view, R.id.img_xianjin, "field 'imgXianjin'");
        view = finder.findRequiredView(source, R.id.img_yinhangka, "field 'imgYinhangka'");
        target.imgYinhangka = finder.castView(view, R.id.img_yinhangka, "field 'imgYinhangka'");
        view = finder.findRequiredView(source, R.id.img_weixin, "field 'imgWeixin'");
        target.imgWeixin = finder.castView(view, R.id.img_weixin, "field 'imgWeixin'");
        view = finder.findRequiredView(source, R.id.img_zhifubao, "field 'imgZhifubao'");
        target.imgZhifubao = finder.castView(view, R.id.img_zhifubao, "field 'imgZhifubao'");
        view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
        target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
        view = finder.findRequiredView(source, R.id.main, "field 'main'");
        target.main = finder.castView(view, R.id.main, "field 'main'");
        view = finder.findRequiredView(source, R.id.tv_staffname, "field 'tvStaffname'");
        target.tvStaffname = finder.castView(view, R.id.tv_staffname, "field 'tvStaffname'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.hlv, "field 'hlv'");
        target.hlv = finder.castView(view, R.id.hlv, "field 'hlv'");
        view = finder.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
        target.btnReset = finder.castView(view, R.id.btn_reset, "field 'btnReset'");
        view = finder.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh'");
        target.btnRefresh = finder.castView(view, R.id.btn_refresh, "field 'btnRefresh'");
    }

    /**
     * Drops every reference set in bind, so the fragment holds no views after onDestroyView. From
     * then on these fields read null, which the fragment's asynchronous callbacks test before
     * touching the UI. The order here does not matter, because nothing reads the fields in
     * between.
     */
    @Override public void unbind(T target) {
        target.ivHead = null;
        target.type = null;
        target.spOpencard = null;
        target.imgDown = null;
        target.flVipcard = null;
        target.tvi = null;
        target.money = null;
        target.name = null;
        target.etvName = null;
        target.tvi2 = null;
        target.flStaff = null;
        target.tel = null;
        target.etvPhone = null;
        target.fm2 = null;
        target.man = null;
        target.woman = null;
        target.cardNum = null;
        target.etvCardnumm = null;
        target.fm3 = null;
        target.etvBeizhu = null;
        target.VIEW5 = null;
        target.tvCardtype = null;
        target.cardMoneynum = null;
        target.tvservice = null;
        target.glvOpencard = null;
        target.ll = null;
        target.btnOpencrad = null;
        target.btnOk = null;
        target.imgXianjin = null;
        target.imgYinhangka = null;
        target.imgWeixin = null;
        target.imgZhifubao = null;
        target.ll3 = null;
        target.main = null;
        target.tvStaffname = null;
        target.tvTime = null;
        target.hlv = null;
        target.btnReset = null;
        target.btnRefresh = null;
    }
}
