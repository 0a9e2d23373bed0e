/*
 * Shows one goods item as a list row. The constructor binds the views and keeps the context, and
 * bindData loads the image with Glide and then sets the title, flag, coupon, sales and price from
 * a GoodsNormalBean. Unlike the grid holder, it leaves the image size as the layout file sets it
 * and writes no rank.
 */
package com.valnelin.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.model.GoodsNormalBean;
import com.valnelin.shoppingguide.util.ImageUrlUtil;
import com.valnelin.shoppingguide.util.PriceFormatter;

public class SnapUpGoodsListLinearVH extends RecyclerView.ViewHolder {


    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;

    // 券
    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView item_snap_recycler_tv_goods_coupon;

    // 标识
    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;

    // 商品标题
    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView item_snap_recycler_tv_goods_name;

    // 商品价格
    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView item_snap_recycler_tv_goods_price;


    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView item_snap_recycler_tv_sale_num;


    /**
     * Used only as the Glide context in bindData.
     */
    private Context context;


    public void bindData(GoodsNormalBean dataBean, int position) {
        //加载图片
        Glide.with(context)
                .load(ImageUrlUtil.toSizedUrl(dataBean.getImage(), 40001))
                .centerCrop()
                .crossFade()
                .into(item_snap_recycler_image_goods_pic);

        // 商品标题
        if (dataBean.getIs_tmall() == 0) {
            // When getIs_tmall() returns 0, the flag is shown and the title gets two full-width
            // spaces (U+3000) and a tab in front, pushing the text right. Any other value shows
            // the plain title and hides the flag. Both branches set visibility because recycled
            // holders keep their last state.
            item_snap_recycler_tv_goods_name.setText("\u3000\u3000\t" + dataBean.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_tv_goods_name.setText(dataBean.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);
        }

        // 商品优惠券价格
        item_snap_recycler_tv_goods_coupon.setText(PriceFormatter.format(dataBean.getCoupon_value()));

        // 商品销量
        item_snap_recycler_tv_sale_num.setText(dataBean.getSell_num());

        // 商品最终价格
        item_snap_recycler_tv_goods_price.setText(PriceFormatter.format(dataBean.getPrice()));

    }

    public SnapUpGoodsListLinearVH(View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }
}
