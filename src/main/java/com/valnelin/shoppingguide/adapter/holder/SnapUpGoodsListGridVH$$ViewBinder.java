/*
 * Connects SnapUpGoodsListGridVH's seven view fields to the views inside a row: bind looks up each
 * ID in source and casts it to the field's type, and unbind clears the same seven fields. bind
 * runs when the holder's constructor calls ButterKnife.bind, so the fields are null until that
 * call.
 */
package com.valnelin.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app420609.R;

public class SnapUpGoodsListGridVH$$ViewBinder<T extends com.valnelin.shoppingguide.adapter.holder.SnapUpGoodsListGridVH> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required: findRequiredView fails with an error naming the quoted field text
     * if the layout lacks the ID, and castView fails the same way if the view is not of the
     * field's declared type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.item_snap_recycler_image_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_image_goods_pic, "field 'item_snap_recycler_image_goods_pic'"), R.id.item_snap_recycler_image_goods_pic, "field 'item_snap_recycler_image_goods_pic'");
        target.item_snap_recycler_tv_goods_coupon = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_tv_goods_coupon, "field 'item_snap_recycler_tv_goods_coupon'"), R.id.item_snap_recycler_tv_goods_coupon, "field 'item_snap_recycler_tv_goods_coupon'");
        target.item_snap_recycler_linear_new_flag = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_linear_new_flag, "field 'item_snap_recycler_linear_new_flag'"), R.id.item_snap_recycler_linear_new_flag, "field 'item_snap_recycler_linear_new_flag'");
        target.item_snap_recycler_tv_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_tv_goods_name, "field 'item_snap_recycler_tv_goods_name'"), R.id.item_snap_recycler_tv_goods_name, "field 'item_snap_recycler_tv_goods_name'");
        target.item_snap_recycler_tv_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_tv_goods_price, "field 'item_snap_recycler_tv_goods_price'"), R.id.item_snap_recycler_tv_goods_price, "field 'item_snap_recycler_tv_goods_price'");
        // The rank field is the one binding this binder has beyond the linear holder's binder,
        // which binds the other six IDs as well.
        target.item_snap_recycler_rank = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_rank, "field 'item_snap_recycler_rank'"), R.id.item_snap_recycler_rank, "field 'item_snap_recycler_rank'");
        target.item_snap_recycler_tv_sale_num = finder.castView((View) finder.findRequiredView(source, R.id.item_snap_recycler_tv_sale_num, "field 'item_snap_recycler_tv_sale_num'"), R.id.item_snap_recycler_tv_sale_num, "field 'item_snap_recycler_tv_sale_num'");
    }

    /**
     * Setting the fields back to null drops the holder's references to the row's views, so any use
     * after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.item_snap_recycler_image_goods_pic = null;
        target.item_snap_recycler_tv_goods_coupon = null;
        target.item_snap_recycler_linear_new_flag = null;
        target.item_snap_recycler_tv_goods_name = null;
        target.item_snap_recycler_tv_goods_price = null;
        target.item_snap_recycler_rank = null;
        target.item_snap_recycler_tv_sale_num = null;
    }
}
