/*
 * Shows one goods item in a two-column grid. The constructor binds the row's views and works out a
 * square image size from the screen width. bindData then sizes the image, writes the 1-based rank,
 * loads the picture with Glide, and fills in the coupon, price, title, sales and new-item flag.
 * The adapter must call bindData on every bind, since each view it touches is overwritten there.
 */
package com.valnelin.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.model.GoodsNormalBean;
import com.valnelin.shoppingguide.util.DensityUtil;
import com.valnelin.shoppingguide.util.ImageUrlUtil;
import com.valnelin.shoppingguide.util.PriceFormatter;

/**
 * 商品列表 网格视图 VH
 */
public class SnapUpGoodsListGridVH extends RecyclerView.ViewHolder {

    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;

    // 券
    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView item_snap_recycler_tv_goods_coupon;

    // 新品标识
    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;

    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView item_snap_recycler_tv_goods_name;

    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView item_snap_recycler_tv_goods_price;

    /**
     * bindData writes position + 1 as a string, because passing the int directly would make
     * TextView treat it as a string resource ID.
     */
    @Bind(R.id.item_snap_recycler_rank)
    TextView item_snap_recycler_rank;


    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView item_snap_recycler_tv_sale_num;


    private Context context;
    /**
     * This is half of the screen width minus DensityUtil.dpToPx(context, 0.0), using integer
     * division. On a 1080-pixel-wide screen where dpToPx returns 0 it gives 540, and a 1081-pixel
     * screen also gives 540. It is computed once here and reused on every bind.
     */
    private int itemWidth;

    public SnapUpGoodsListGridVH(View itemView, Context context) {
        super(itemView);
        // This must run before any bindData call, because it fills the @Bind fields.
        ButterKnife.bind(this, itemView);
        this.context = context;
        // 获取图片宽度--1比1
        itemWidth = (this.context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(this.context, 0.0)) / 2;
    }

    public void bindData(GoodsNormalBean dataBean, int position) {
        // 宽高调整
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_snap_recycler_image_goods_pic.getLayoutParams();
        // Both sides get the same itemWidth, so the image stays square and half-screen wide
        // whatever size the layout file declares.
        layoutParams.height = itemWidth;
        layoutParams.width = itemWidth;
        item_snap_recycler_image_goods_pic.setLayoutParams(layoutParams);

        // 排行
        item_snap_recycler_rank.setText("" + (position + 1));

        //加载图片
        Glide.with(context)
                .load(ImageUrlUtil.toSizedUrl(dataBean.getImage(), 40001))
                .centerCrop()
                .crossFade()
                .into(item_snap_recycler_image_goods_pic);


        // 优惠券价格
        item_snap_recycler_tv_goods_coupon.setText(PriceFormatter.format(dataBean.getCoupon_value()));

        // 新品
        if (dataBean.getIs_new() == 1) {
            // Both branches set visibility because a recycled holder keeps the state its previous
            // item left. Any is_new value other than 1 hides the flag.
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else {
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);

        }

        // 商品名称
        item_snap_recycler_tv_goods_name.setText(dataBean.getTitle());

        // 商品最终价格
        item_snap_recycler_tv_goods_price.setText(PriceFormatter.format(dataBean.getPrice()));

        // 商品销量
        item_snap_recycler_tv_sale_num.setText(dataBean.getSell_num());
    }
}
