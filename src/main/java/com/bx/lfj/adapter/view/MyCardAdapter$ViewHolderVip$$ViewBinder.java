/*
 * Binds the view fields of a MyCardAdapter.ViewHolderVip to the views in a row layout, and clears
 * them again. bind looks up each id under source, casts the view to the field's declared type and
 * assigns it, always in the same order. unbind sets the same 37 fields back to null.
 * ButterKnife.bind in the holder's constructor reaches this class, so bind runs once for each
 * inflated row, before any bindingData call reads the fields.
 */
package com.bx.lfj.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;

/**
 * The generic bound T lets this binder serve the holder type and any subclass of it. Every field
 * it touches is package-private, so this class, which is in the same package, can assign it
 * directly.
 */
public class MyCardAdapter$ViewHolderVip$$ViewBinder<T extends MyCardAdapter.ViewHolderVip> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row's root view and finder is the strategy used to search it. Each pair of lines
   * reuses the local view. findRequiredView fails with an exception naming the quoted field if the
   * id is absent, and castView fails the same way if the view found is not of the field's type. A
   * layout lacking any of these 37 ids therefore cannot be bound at all.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup order matters only when a lookup fails. The first missing or mistyped id stops the
    // method, so the fields already assigned stay set and the later ones stay untouched.
    view = finder.findRequiredView(source, R.id.item_textview, "field 'itemTextview'");
    target.itemTextview = finder.castView(view, R.id.item_textview, "field 'itemTextview'");
    view = finder.findRequiredView(source, R.id.img_background2, "field 'imgBackground2'");
    target.imgBackground2 = finder.castView(view, R.id.img_background2, "field 'imgBackground2'");
    view = finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo'");
    target.imgLogo = finder.castView(view, R.id.img_logo, "field 'imgLogo'");
    view = finder.findRequiredView(source, R.id.text_storeName, "field 'textStoreName'");
    target.textStoreName = finder.castView(view, R.id.text_storeName, "field 'textStoreName'");
    view = finder.findRequiredView(source, R.id.text_card_number, "field 'textCardNumber'");
    target.textCardNumber = finder.castView(view, R.id.text_card_number, "field 'textCardNumber'");
    view = finder.findRequiredView(source, R.id.rlCard, "field 'rlCard'");
    target.rlCard = finder.castView(view, R.id.rlCard, "field 'rlCard'");
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
    target.checkbox = finder.castView(view, R.id.checkbox, "field 'checkbox'");
    view = finder.findRequiredView(source, R.id.img_background_left, "field 'imgBackgroundLeft'");
    target.imgBackgroundLeft = finder.castView(view, R.id.img_background_left, "field 'imgBackgroundLeft'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.ivTicketFlag, "field 'ivTicketFlag'");
    target.ivTicketFlag = finder.castView(view, R.id.ivTicketFlag, "field 'ivTicketFlag'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.img_background_right, "field 'imgBackgroundRight'");
    target.imgBackgroundRight = finder.castView(view, R.id.img_background_right, "field 'imgBackgroundRight'");
    view = finder.findRequiredView(source, R.id.img_has_get, "field 'imgHasGet'");
    target.imgHasGet = finder.castView(view, R.id.img_has_get, "field 'imgHasGet'");
    view = finder.findRequiredView(source, R.id.shiyongle, "field 'shiyongle'");
    target.shiyongle = finder.castView(view, R.id.shiyongle, "field 'shiyongle'");
    view = finder.findRequiredView(source, R.id.img_yishiyong, "field 'imgYishiyong'");
    target.imgYishiyong = finder.castView(view, R.id.img_yishiyong, "field 'imgYishiyong'");
    view = finder.findRequiredView(source, R.id.picker, "field 'picker'");
    target.picker = finder.castView(view, R.id.picker, "field 'picker'");
    view = finder.findRequiredView(source, R.id.get_now, "field 'getNow'");
    target.getNow = finder.castView(view, R.id.get_now, "field 'getNow'");
    view = finder.findRequiredView(source, R.id.rlright, "field 'rlright'");
    target.rlright = finder.castView(view, R.id.rlright, "field 'rlright'");
    view = finder.findRequiredView(source, R.id.llVoucher, "field 'llVoucher'");
    target.llVoucher = finder.castView(view, R.id.llVoucher, "field 'llVoucher'");
    view = finder.findRequiredView(source, R.id.img_background, "field 'imgBackground'");
    target.imgBackground = finder.castView(view, R.id.img_background, "field 'imgBackground'");
    view = finder.findRequiredView(source, R.id.iv_logo_ticket, "field 'ivLogoTicket'");
    target.ivLogoTicket = finder.castView(view, R.id.iv_logo_ticket, "field 'ivLogoTicket'");
    view = finder.findRequiredView(source, R.id.text_validity, "field 'textValidity'");
    target.textValidity = finder.castView(view, R.id.text_validity, "field 'textValidity'");
    view = finder.findRequiredView(source, R.id.relativeLayout3, "field 'relativeLayout3'");
    target.relativeLayout3 = finder.castView(view, R.id.relativeLayout3, "field 'relativeLayout3'");
    view = finder.findRequiredView(source, R.id.img_over, "field 'imgOver'");
    target.imgOver = finder.castView(view, R.id.img_over, "field 'imgOver'");
    view = finder.findRequiredView(source, R.id.tv_name_ticket, "field 'tvNameTicket'");
    target.tvNameTicket = finder.castView(view, R.id.tv_name_ticket, "field 'tvNameTicket'");
    view = finder.findRequiredView(source, R.id.tv_price_ticket, "field 'tvPriceTicket'");
    target.tvPriceTicket = finder.castView(view, R.id.tv_price_ticket, "field 'tvPriceTicket'");
    view = finder.findRequiredView(source, R.id.tv_type_ticket, "field 'tvTypeTicket'");
    target.tvTypeTicket = finder.castView(view, R.id.tv_type_ticket, "field 'tvTypeTicket'");
    view = finder.findRequiredView(source, R.id.tv_youxiaoqi_ticket, "field 'tvYouxiaoqiTicket'");
    target.tvYouxiaoqiTicket = finder.castView(view, R.id.tv_youxiaoqi_ticket, "field 'tvYouxiaoqiTicket'");
    view = finder.findRequiredView(source, R.id.tv_share_ticket, "field 'tvShareTicket'");
    target.tvShareTicket = finder.castView(view, R.id.tv_share_ticket, "field 'tvShareTicket'");
    view = finder.findRequiredView(source, R.id.tv_ci_ticket, "field 'tvCiTicket'");
    target.tvCiTicket = finder.castView(view, R.id.tv_ci_ticket, "field 'tvCiTicket'");
    view = finder.findRequiredView(source, R.id.tv_num_ticket, "field 'tvNumTicket'");
    target.tvNumTicket = finder.castView(view, R.id.tv_num_ticket, "field 'tvNumTicket'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    // The view field is declared as a plain View, so the view found is assigned directly with no
    // castView step, and any view type satisfies it.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // rlTicket is bound last, but bindingData toggles it alongside the other three section
    // containers for every row type. It must therefore be present in the layout even for rows that
    // never show a ticket.
    view = finder.findRequiredView(source, R.id.rlTicket, "field 'rlTicket'");
    target.rlTicket = finder.castView(view, R.id.rlTicket, "field 'rlTicket'");
  }

  /**
   * Drops each reference that bind set, in the same order, so the holder no longer keeps the row's
   * views reachable. bindingData must not run on the holder after this, because it reads these
   * fields directly.
   */
  @Override public void unbind(T target) {
    target.itemTextview = null;
    target.imgBackground2 = null;
    target.imgLogo = null;
    target.textStoreName = null;
    target.textCardNumber = null;
    target.rlCard = null;
    target.checkbox = null;
    target.imgBackgroundLeft = null;
    target.ivHead = null;
    target.time = null;
    target.ivTicketFlag = null;
    target.rl2 = null;
    target.imgBackgroundRight = null;
    target.imgHasGet = null;
    target.shiyongle = null;
    target.imgYishiyong = null;
    target.picker = null;
    target.getNow = null;
    target.rlright = null;
    target.llVoucher = null;
    target.imgBackground = null;
    target.ivLogoTicket = null;
    target.textValidity = null;
    target.relativeLayout3 = null;
    target.imgOver = null;
    target.tvNameTicket = null;
    target.tvPriceTicket = null;
    target.tvTypeTicket = null;
    target.tvYouxiaoqiTicket = null;
    target.tvShareTicket = null;
    target.tvCiTicket = null;
    target.tvNumTicket = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.view = null;
    target.rlTicket = null;
  }
}
