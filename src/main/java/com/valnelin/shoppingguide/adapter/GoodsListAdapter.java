/*
 * Lays out a goods list in a RecyclerView as a fixed run of header rows followed by one row per
 * goods item. The header kinds are fixed at construction by headerTypes, whose order is the row
 * order at the top. Every goods row shares the single goodsType given alongside. Positions below
 * headerTypes.length are headers, and the rest are goods at position minus the header count.
 * spanSizeLookup uses the same split, so headers fill a grid row. The setters swap in goods,
 * banners, a header image or order-bar state, and each one rebinds every row.
 */
package com.valnelin.shoppingguide.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.adapter.holder.NewBannerHolder;
import com.valnelin.shoppingguide.adapter.holder.SnapUpGoodsListGridVH;
import com.valnelin.shoppingguide.adapter.holder.SnapUpGoodsListLinearVH;
import com.valnelin.shoppingguide.adapter.holder.TodayCategoryListHeader1VH;
import com.valnelin.shoppingguide.adapter.holder.TodayCategoryListHeader2VH;
import com.valnelin.shoppingguide.model.GoodsNormalBean;
import com.valnelin.shoppingguide.model.TodayNewBannerBean;
import com.valnelin.shoppingguide.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表适配器：可选的头部（Banner、分类头图、排序栏）之后是网格或线性的商品项
 */
public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. Grid and linear serve as goodsType, and the others as entries of
     * headerTypes. An unknown code falls to the grid holder in both create and bind.
     */
    public static final int TYPE_GRID = 0;
    public static final int TYPE_LINEAR = 1;
    public static final int TYPE_BANNER = 2;
    public static final int TYPE_CATEGORY_IMAGE = 3;
    public static final int TYPE_ORDER_BAR = 4;

    private final Activity activity;
    private final int goodsType;
    /**
     * Also fixes the header count. With (TYPE_CATEGORY_IMAGE, TYPE_ORDER_BAR), rows 0 and 1 are
     * headers and goods start at row 2.
     */
    private final int[] headerTypes;
    private List<GoodsNormalBean> goods = new ArrayList<>();
    private List<TodayNewBannerBean> banners = new ArrayList<>();
    private String headerImage;
    private RadioGroup.OnCheckedChangeListener orderListener;
    /**
     * The order button that the header bar shows as checked until setOrderBar changes it.
     */
    private int checkedOrderId = R.id.rbt_order_by_average;

    public GoodsListAdapter(Activity activity, int goodsType, int... headerTypes) {
        this.activity = activity;
        this.goodsType = goodsType;
        this.headerTypes = headerTypes;
    }

    public int getHeaderCount() {
        return headerTypes.length;
    }

    public int getGoodsCount() {
        return goods.size();
    }

    /**
     * Keeps the caller's list itself. The full refresh also rebinds the header rows.
     */
    public void setGoods(List<GoodsNormalBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setBanners(List<TodayNewBannerBean> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
        notifyDataSetChanged();
    }

    /**
     * The order bar in the list header shows checkedOrderId and reports picks to listener.
     */
    public void setOrderBar(int checkedOrderId, RadioGroup.OnCheckedChangeListener listener) {
        this.checkedOrderId = checkedOrderId;
        this.orderListener = listener;
        notifyDataSetChanged();
    }

    /**
     * Headers span both columns of a grid; goods take one each.
     */
    public GridLayoutManager.SpanSizeLookup spanSizeLookup(final int spanCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example with two headers and spanCount 2: positions 0 and 1 take both columns,
                // and position 2 onward takes one column each.
                return position < headerTypes.length ? spanCount : 1;
            }
        };
    }

    @Override
    public int getItemCount() {
        // Headers are always counted, so an empty goods list still shows its header rows.
        return headerTypes.length + goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerTypes.length ? headerTypes[position] : goodsType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_BANNER:
                // The banner view is built in code with a fixed height from resources rather than
                // inflated. The anonymous holder only carries it.
                ConvenientBanner<TodayNewBannerBean> banner = new ConvenientBanner<>(activity);
                banner.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        activity.getResources().getDimensionPixelSize(R.dimen.banner_height)));
                return new RecyclerView.ViewHolder(banner) {
                };
            case TYPE_CATEGORY_IMAGE:
                return new TodayCategoryListHeader1VH(inflater.inflate(R.layout.item_category_header_image, parent, false), activity);
            case TYPE_ORDER_BAR:
                return new TodayCategoryListHeader2VH(inflater.inflate(R.layout.item_category_header_order, parent, false), activity);
            case TYPE_LINEAR:
                return new SnapUpGoodsListLinearVH(inflater.inflate(R.layout.item_goods_linear, parent, false), activity);
            default:
                return new SnapUpGoodsListGridVH(inflater.inflate(R.layout.item_goods_grid, parent, false), activity);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Negative for header rows, so only the goods cases use it. With two headers, position 5
        // binds goods index 3.
        int index = position - headerTypes.length;
        switch (getItemViewType(position)) {
            case TYPE_BANNER:
                ((ConvenientBanner<TodayNewBannerBean>) holder.itemView).setPages(new ConvenientBanner.HolderCreator<TodayNewBannerBean>() {
                    @Override
                    public Holder<TodayNewBannerBean> createHolder() {
                        NewBannerHolder bannerHolder = new NewBannerHolder();
                        bannerHolder.setClickListener(new NewBannerHolder.ItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                LogUtil.log("banner", "tapped " + position);
                            }
                        });
                        return bannerHolder;
                    }
                }, banners);
                break;
            case TYPE_CATEGORY_IMAGE:
                ((TodayCategoryListHeader1VH) holder).loadImage(headerImage);
                break;
            case TYPE_ORDER_BAR:
                TodayCategoryListHeader2VH orderHolder = (TodayCategoryListHeader2VH) holder;
                orderHolder.showOrderBar();
                // Detaches the listener before check so that restoring the saved order on rebind
                // does not report a pick, then reattaches it.
                orderHolder.orderRadioGroup.setOnCheckedChangeListener(null);
                orderHolder.orderRadioGroup.check(checkedOrderId);
                orderHolder.orderRadioGroup.setOnCheckedChangeListener(orderListener);
                break;
            case TYPE_LINEAR:
                ((SnapUpGoodsListLinearVH) holder).bindData(goods.get(index), index);
                break;
            default:
                ((SnapUpGoodsListGridVH) holder).bindData(goods.get(index), index);
                break;
        }
    }
}
