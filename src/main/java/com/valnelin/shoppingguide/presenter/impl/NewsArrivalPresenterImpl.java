/*
 * Drives the new-arrivals page: a banner header row above a two-column goods grid. loadData fires
 * two separate requests, one for banners and one through the loader for list new in the average
 * sort, and either can finish first. A failed banner request still shows the error panel. initList
 * must run first, because both callbacks write into its adapter.
 */
package com.valnelin.shoppingguide.presenter.impl;

import android.view.View;

import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.adapter.GoodsListAdapter;
import com.valnelin.shoppingguide.model.TodayNewBannerBean;
import com.valnelin.shoppingguide.presenter.GoodsListLoader;
import com.valnelin.shoppingguide.presenter.impl.contract.NewsArrivalPresenter;
import com.valnelin.shoppingguide.ui.fragment.views.RecyclerPageViews;
import com.valnelin.shoppingguide.util.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日上新：Banner 在上，两列商品网格在下
 */
public class NewsArrivalPresenterImpl implements NewsArrivalPresenter {

    private final RecyclerPageViews view;
    private final GoodsListLoader loader;
    private GoodsListAdapter adapter;

    public NewsArrivalPresenterImpl(RecyclerPageViews view) {
        this.view = view;
        loader = new GoodsListLoader(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getErrorLayout(), null, null);
        loader.setFloatViews(view.getFloatBtnLayout(), view.getFloatBtnNumLayout(), view.getFloatBtnNumCurrent(),
                view.getFloatBtnNumTotal(), view.getFloatBtnToTopLayout());
    }

    @Override
    public void initList() {
        // One banner header, so position 0 spans both columns and goods start at position 1.
        adapter = new GoodsListAdapter(view.getHostActivity(), GoodsListAdapter.TYPE_GRID, GoodsListAdapter.TYPE_BANNER);
        view.getLayoutManager().setSpanSizeLookup(adapter.spanSizeLookup(2));
        loader.setAdapter(adapter);
        view.getErrorLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.refreshData();
                loadData(60003);
            }
        });
    }

    @Override
    public void loadData(int code) {
        ApiClient.get(view.getHostActivity(), "banners", new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONArray data = json.optJSONArray("data");
                List<TodayNewBannerBean> banners = new ArrayList<>();
                for (int i = 0; data != null && i < data.length(); i++) {
                    banners.add(new TodayNewBannerBean(data.optJSONObject(i).optString("image")));
                }
                adapter.setBanners(banners);
            }

            @Override
            public void onFailure(Exception e) {
                loader.finish(true);
            }
        });
        // Passes false, so even the first load shows no loading panel.
        loader.load("new", "average", false);
    }

    @Override
    public void setPosition(int position) {
        loader.setPosition(position);
    }
}
