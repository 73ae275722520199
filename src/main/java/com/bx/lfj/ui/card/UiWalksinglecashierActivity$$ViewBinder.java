/*
 * Binds the views of the walk-in cashier screen's layout to the activity's fields, and clears
 * those fields again on unbind. bind() first lets the base binder handle the header views. It then
 * looks up each id in the source and assigns the result to the field of the same name, casting
 * where the field is a subclass of View. unbind() reverses this in the same order: base first,
 * then every field set to null. The activity reads these fields only between bind and unbind.
 */
package com.bx.lfj.ui.card;

import android.view.View;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.ui.base.UiHeadBaseActivity$$ViewBinder;

/**
 * The generic bound ties the binder to the activity, so each field it assigns must exist on that
 * class with a matching view type.
 */
public class UiWalksinglecashierActivity$$ViewBinder<T extends com.bx.lfj.ui.card.UiWalksinglecashierActivity> extends UiHeadBaseActivity$$ViewBinder<T> {
  /**
   * Called with the activity as both target and source. The finder resolves each id against the
   * source's view hierarchy.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs before any local lookup, so the fields declared by the header base activity are set
    // first, just as unbind clears them first.
    super.bind(finder, target, source);

    View view;
    // findRequiredView is ButterKnife's required lookup: it fails with the quoted field
    // description if the id is absent from the inflated layout, so every id here must exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.rlMake, "field 'rlMake'");
    // castView converts the found View to the declared field type (RelativeLayout here), using the
    // same description if the cast fails.
    target.rlMake = finder.castView(view, R.id.rlMake, "field 'rlMake'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    // No cast is needed because the field itself is declared as a plain View.
    target.view3 = view;
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.tvname, "field 'tvname'");
    target.tvname = finder.castView(view, R.id.tvname, "field 'tvname'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.cardname, "field 'cardname'");
    target.cardname = finder.castView(view, R.id.cardname, "field 'cardname'");
    view = finder.findRequiredView(source, R.id.tvimoney1, "field 'tvimoney1'");
    target.tvimoney1 = finder.castView(view, R.id.tvimoney1, "field 'tvimoney1'");
    view = finder.findRequiredView(source, R.id.tvijifen, "field 'tvijifen'");
    target.tvijifen = finder.castView(view, R.id.tvijifen, "field 'tvijifen'");
    view = finder.findRequiredView(source, R.id.tvquannum, "field 'tvquannum'");
    target.tvquannum = finder.castView(view, R.id.tvquannum, "field 'tvquannum'");
    view = finder.findRequiredView(source, R.id.tvciquannum, "field 'tvciquannum'");
    target.tvciquannum = finder.castView(view, R.id.tvciquannum, "field 'tvciquannum'");
    view = finder.findRequiredView(source, R.id.tvkedanjia, "field 'tvkedanjia'");
    target.tvkedanjia = finder.castView(view, R.id.tvkedanjia, "field 'tvkedanjia'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The target's field is named view, like the local variable, but the two are separate: the
    // local only carries each lookup's result to the next assignment.
    target.view = view;
    view = finder.findRequiredView(source, R.id.tvaddview1, "field 'tvaddview1'");
    target.tvaddview1 = finder.castView(view, R.id.tvaddview1, "field 'tvaddview1'");
    view = finder.findRequiredView(source, R.id.tvaddview2, "field 'tvaddview2'");
    target.tvaddview2 = finder.castView(view, R.id.tvaddview2, "field 'tvaddview2'");
    view = finder.findRequiredView(source, R.id.tvaddview3, "field 'tvaddview3'");
    target.tvaddview3 = finder.castView(view, R.id.tvaddview3, "field 'tvaddview3'");
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.viewmain4, "field 'viewmain4'");
    target.viewmain4 = view;
    view = finder.findRequiredView(source, R.id.lvzd, "field 'lvzd'");
    // lvzd is the ListView that the activity later gives its line-item adapter.
    target.lvzd = finder.castView(view, R.id.lvzd, "field 'lvzd'");
    view = finder.findRequiredView(source, R.id.sv, "field 'sv'");
    target.sv = finder.castView(view, R.id.sv, "field 'sv'");
    view = finder.findRequiredView(source, R.id.viewmain, "field 'viewmain'");
    target.viewmain = view;
    view = finder.findRequiredView(source, R.id.num1, "field 'num1'");
    target.num1 = finder.castView(view, R.id.num1, "field 'num1'");
    view = finder.findRequiredView(source, R.id.num2, "field 'num2'");
    target.num2 = finder.castView(view, R.id.num2, "field 'num2'");
    view = finder.findRequiredView(source, R.id.num3, "field 'num3'");
    target.num3 = finder.castView(view, R.id.num3, "field 'num3'");
    view = finder.findRequiredView(source, R.id.tvTotal, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tvTotal, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view = finder.findRequiredView(source, R.id.viewmain2, "field 'viewmain2'");
    target.viewmain2 = view;
    view = finder.findRequiredView(source, R.id.rlbottom, "field 'rlbottom'");
    target.rlbottom = finder.castView(view, R.id.rlbottom, "field 'rlbottom'");
    view = finder.findRequiredView(source, R.id.tvCancle, "field 'tvCancle'");
    target.tvCancle = finder.castView(view, R.id.tvCancle, "field 'tvCancle'");
    view = finder.findRequiredView(source, R.id.tvDaijie, "field 'tvDaijie'");
    target.tvDaijie = finder.castView(view, R.id.tvDaijie, "field 'tvDaijie'");
    view = finder.findRequiredView(source, R.id.tvJieZhang, "field 'tvJieZhang'");
    target.tvJieZhang = finder.castView(view, R.id.tvJieZhang, "field 'tvJieZhang'");
    view = finder.findRequiredView(source, R.id.tvTopup, "field 'tvTopup'");
    target.tvTopup = finder.castView(view, R.id.tvTopup, "field 'tvTopup'");
    view = finder.findRequiredView(source, R.id.tvCardname6, "field 'tvCardname6'");
    // Last binding; the order has no dependency between lookups, since each only reads the source
    // and writes one field.
    target.tvCardname6 = finder.castView(view, R.id.tvCardname6, "field 'tvCardname6'");
  }

  /**
   * Releases the view references held by the activity so the destroyed hierarchy can be garbage
   * collected.
   */
  @Override public void unbind(T target) {
    // The base binder clears the header fields first, mirroring the order used in bind.
    super.unbind(target);

    // Any code touching these fields after this point will see null, so it must run before unbind.
    target.rlMake = null;
    target.view3 = null;
    target.rl2 = null;
    target.ivHead = null;
    target.ll1 = null;
    target.tvname = null;
    target.phone = null;
    target.v1 = null;
    target.cardname = null;
    target.tvimoney1 = null;
    target.tvijifen = null;
    target.tvquannum = null;
    target.tvciquannum = null;
    target.tvkedanjia = null;
    target.ll2 = null;
    target.view = null;
    target.tvaddview1 = null;
    target.tvaddview2 = null;
    target.tvaddview3 = null;
    target.ll = null;
    target.viewmain4 = null;
    target.lvzd = null;
    target.sv = null;
    target.viewmain = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.tvTotal = null;
    target.rl3 = null;
    target.viewmain2 = null;
    target.rlbottom = null;
    target.tvCancle = null;
    target.tvDaijie = null;
    target.tvJieZhang = null;
    target.tvTopup = null;
    target.tvCardname6 = null;
  }
}
