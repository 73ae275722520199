/*
 * Fills the adapter's row holder with the eighteen views of one two-item row, finding each by
 * resource id and casting it to the type of the field it goes into, and clears those fields again
 * on unbind. The holder's constructor triggers bind through ButterKnife.bind, so every field is
 * set before the adapter first touches it. Any field added to or removed from the holder has to be
 * changed in both bind and unbind.
 */
package com.bx.lfj.adapter.parsonal;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generic over the holder type, so a subclass of the holder can be bound by this same binder.
 */
public class WorksCollectAdapter$ViewHolder$$ViewBinder<T extends WorksCollectAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup because each view is needed only until it has been
        // cast into its field.
        View view;
        // findRequiredView fails with an error naming the quoted field if the id is absent from
        // the inflated row. castView fails if the view's class does not match the field type, so a
        // layout change to another widget type breaks binding here rather than later. The first
        // group, ids ending in 1 plus cbEdited, belongs to the left item of the row.
        view = finder.findRequiredView(source, R.id.demand_imageHead1, "field 'demandImageHead1'");
        target.demandImageHead1 = finder.castView(view, R.id.demand_imageHead1, "field 'demandImageHead1'");
        view = finder.findRequiredView(source, R.id.demand_text_loved1, "field 'demandTextLoved1'");
        target.demandTextLoved1 = finder.castView(view, R.id.demand_text_loved1, "field 'demandTextLoved1'");
        view = finder.findRequiredView(source, R.id.cbEdited, "field 'cbEdited'");
        target.cbEdited = finder.castView(view, R.id.cbEdited, "field 'cbEdited'");
        view = finder.findRequiredView(source, R.id.ivHead1, "field 'ivHead1'");
        target.ivHead1 = finder.castView(view, R.id.ivHead1, "field 'ivHead1'");
        view = finder.findRequiredView(source, R.id.tvname1, "field 'tvname1'");
        target.tvname1 = finder.castView(view, R.id.tvname1, "field 'tvname1'");
        view = finder.findRequiredView(source, R.id.tvdian1, "field 'tvdian1'");
        target.tvdian1 = finder.castView(view, R.id.tvdian1, "field 'tvdian1'");
        view = finder.findRequiredView(source, R.id.tvcity1, "field 'tvcity1'");
        target.tvcity1 = finder.castView(view, R.id.tvcity1, "field 'tvcity1'");
        view = finder.findRequiredView(source, R.id.rlcontent, "field 'rlcontent'");
        target.rlcontent = finder.castView(view, R.id.rlcontent, "field 'rlcontent'");
        view = finder.findRequiredView(source, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
        target.fl1Zpzslvitem = finder.castView(view, R.id.fl1_zpzslvitem, "field 'fl1Zpzslvitem'");
        // The second group, ids ending in 2, belongs to the right item of the row, which the
        // adapter may hide when the item count is odd.
        view = finder.findRequiredView(source, R.id.demand_imageHead2, "field 'demandImageHead2'");
        target.demandImageHead2 = finder.castView(view, R.id.demand_imageHead2, "field 'demandImageHead2'");
        view = finder.findRequiredView(source, R.id.demand_text_loved2, "field 'demandTextLoved2'");
        target.demandTextLoved2 = finder.castView(view, R.id.demand_text_loved2, "field 'demandTextLoved2'");
        view = finder.findRequiredView(source, R.id.cbEdited2, "field 'cbEdited2'");
        target.cbEdited2 = finder.castView(view, R.id.cbEdited2, "field 'cbEdited2'");
        view = finder.findRequiredView(source, R.id.ivHead2, "field 'ivHead2'");
        target.ivHead2 = finder.castView(view, R.id.ivHead2, "field 'ivHead2'");
        view = finder.findRequiredView(source, R.id.tvname2, "field 'tvname2'");
        target.tvname2 = finder.castView(view, R.id.tvname2, "field 'tvname2'");
        view = finder.findRequiredView(source, R.id.tvdian2, "field 'tvdian2'");
        target.tvdian2 = finder.castView(view, R.id.tvdian2, "field 'tvdian2'");
        view = finder.findRequiredView(source, R.id.tvcity2, "field 'tvcity2'");
        target.tvcity2 = finder.castView(view, R.id.tvcity2, "field 'tvcity2'");
        view = finder.findRequiredView(source, R.id.rlcontent2, "field 'rlcontent2'");
        target.rlcontent2 = finder.castView(view, R.id.rlcontent2, "field 'rlcontent2'");
        view = finder.findRequiredView(source, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
        target.fl2Zpzslvitem = finder.castView(view, R.id.fl2_zpzslvitem, "field 'fl2Zpzslvitem'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field lets the holder outlive its views without keeping them reachable.
        // The order does not matter, but the set of fields must match bind exactly.
        target.demandImageHead1 = null;
        target.demandTextLoved1 = null;
        target.cbEdited = null;
        target.ivHead1 = null;
        target.tvname1 = null;
        target.tvdian1 = null;
        target.tvcity1 = null;
        target.rlcontent = null;
        target.fl1Zpzslvitem = null;
        target.demandImageHead2 = null;
        target.demandTextLoved2 = null;
        target.cbEdited2 = null;
        target.ivHead2 = null;
        target.tvname2 = null;
        target.tvdian2 = null;
        target.tvcity2 = null;
        target.rlcontent2 = null;
        target.fl2Zpzslvitem = null;
    }
}
