/*
 * Drives one category page: a two-column goods grid under two header rows, the category's header
 * image and an order bar. initList builds the adapter and fetches the category list to find this
 * category's image. initOrderBy links the in-list order bar with the fragment's floating one.
 * loadData requests list cid:<id> in the sort held by orderId. initList must run before
 * initOrderBy and loadData, because both use the adapter.
 */
package com.valnelin.shoppingguide.presenter.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.adapter.GoodsListAdapter;
import com.valnelin.shoppingguide.presenter.GoodsListLoader;
import com.valnelin.shoppingguide.presenter.impl.contract.CategoryPresenter;
import com.valnelin.shoppingguide.ui.fragment.views.RadioGridFooterViews;
import com.valnelin.shoppingguide.util.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类列表：分类头图、排序栏，其下为该分类的两列商品网格
 */
public class CategoryPresenterImpl implements CategoryPresenter {

    private final RadioGridFooterViews view;
    private final GoodsListLoader loader;
    private GoodsListAdapter adapter;
    /**
     * The one sort both bars share. The listener ignores picks equal to it.
     */
    private int orderId = R.id.rbt_order_by_average;

    public CategoryPresenterImpl(RadioGridFooterViews view) {
        this.view = view;
        loader = new GoodsListLoader(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getErrorLayout(), view.getLoadingLayout(), null);
        loader.setFloatViews(view.getFloatBtnLayout(), view.getFloatBtnNumLayout(), view.getFloatBtnNumCurrent(),
                view.getFloatBtnNumTotal(), view.getFloatBtnToTopLayout());
    }

    @Override
    public void initList() {
        // The header order fixes the rows: image at 0, order bar at 1, and goods from 2.
        adapter = new GoodsListAdapter(view.getHostActivity(), GoodsListAdapter.TYPE_GRID,
                GoodsListAdapter.TYPE_CATEGORY_IMAGE, GoodsListAdapter.TYPE_ORDER_BAR);
        // The lookup reads the adapter's header count, so positions 0 and 1 fill both columns.
        view.getLayoutManager().setSpanSizeLookup(adapter.spanSizeLookup(2));
        loader.setAdapter(adapter);
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
        ApiClient.get(view.getHostActivity(), "categories", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONArray data = json.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    // cid is compared as text with the page's category id. If several entries
                    // match, the last image wins, and no match leaves no header image.
                    if (data.optJSONObject(i).optString("cid").equals(view.getCategoryId())) {
                        adapter.setHeaderImage(data.optJSONObject(i).optString("image"));
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed category lookup shows the list's error panel, even though the goods
                // load runs separately.
                loader.finish(true);
            }
        });
    }

    /**
     * The order bar in the list header and the fragment's own bar, shown once the header has
     * scrolled away, pick one order together; a new order reloads the list.
     */
    @Override
    public void initOrderBy() {
        RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Drops the echo that the other bar's check produces, and the -1 from a cleared
                // group, so each pick reloads once.
                if (checkedId == orderId || checkedId == -1) {
                    return;
                }
                orderId = checkedId;
                // The other bar follows without reporting the pick again.
                view.getRadioGroup().setOnCheckedChangeListener(null);
                view.getRadioGroup().check(checkedId);
                view.getRadioGroup().setOnCheckedChangeListener(this);
                // Passing this keeps the same listener on the header bar when the adapter rebinds
                // it.
                adapter.setOrderBar(checkedId, this);
                loadData(70002);
            }
        };
        // Hidden at first, because the header order bar is in view at the top.
        view.getOrderLayout().setVisibility(View.GONE);
        view.getRadioGroup().check(orderId);
        view.getRadioGroup().setOnCheckedChangeListener(listener);
        adapter.setOrderBar(orderId, listener);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With two headers, the floating bar shows once the first visible row is 2 or
                // later, which is the first goods row.
                boolean headerGone = view.getLayoutManager().findFirstVisibleItemPosition() >= adapter.getHeaderCount();
                view.getOrderLayout().setVisibility(headerGone ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void loadData(int code) {
        // Only code 70001 skips the loading panel.
        loader.load("cid:" + view.getCategoryId(), GoodsListLoader.orderOf(orderId), code != 70001);
    }

    @Override
    public void setPosition(int position) {
        loader.setPosition(position);
    }
}
