/*
 * Drives one ddq page. The constructor wires a GoodsListLoader to the page's views and float
 * buttons. init installs a linear adapter with no headers and hooks up the reload button. loadData
 * requests list ddq:<page index> in the average sort. init must run before loadData, because
 * loading writes into the adapter.
 */
package com.valnelin.shoppingguide.presenter.fragment;

import android.view.View;

import com.valnelin.shoppingguide.adapter.GoodsListAdapter;
import com.valnelin.shoppingguide.presenter.GoodsListLoader;
import com.valnelin.shoppingguide.presenter.fragment.contract.GoodsListPresenter;
import com.valnelin.shoppingguide.ui.fragment.views.LinearListViews;

/**
 * 咚咚抢列表：该场次的线性商品列表，无商品时显示空白面板
 */
public class DdqGoodsListPresenter implements GoodsListPresenter {

    private final LinearListViews view;
    private final GoodsListLoader loader;

    public DdqGoodsListPresenter(LinearListViews view) {
        this.view = view;
        loader = new GoodsListLoader(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getErrorLayout(), view.getLoadingLayout(), view.getEmptyLayout());
        loader.setFloatViews(view.getFloatBtnLayout(), view.getFloatBtnNumLayout(), view.getFloatBtnNumCurrent(),
                view.getFloatBtnNumTotal(), view.getFloatBtnToTopLayout());
    }

    @Override
    public void init() {
        loader.setAdapter(new GoodsListAdapter(view.getHostActivity(), GoodsListAdapter.TYPE_LINEAR));
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70004);
            }
        });
    }

    @Override
    public void loadData(int code) {
        // Only code 70001 skips the loading panel, so the reload's 70004 shows it again. The sort
        // never changes.
        loader.load("ddq:" + view.getPageIndex(), "average", code != 70001);
    }

    @Override
    public void updatePosition(int position) {
        loader.setPosition(position);
    }
}
