/*
 * Drives one 9.9 tag page: a two-column goods grid with no headers that reloads whenever the sort
 * radio group changes. The loader has no empty panel, so an empty result shows only a blank list.
 * loadData reads the checked button each time, so the sort always follows the group's current
 * state. init must run first to install the adapter.
 */
package com.valnelin.shoppingguide.presenter.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.valnelin.shoppingguide.adapter.GoodsListAdapter;
import com.valnelin.shoppingguide.presenter.GoodsListLoader;
import com.valnelin.shoppingguide.presenter.fragment.contract.NineNineListPresenter;
import com.valnelin.shoppingguide.ui.fragment.views.RadioGridViews;

/**
 * 9.9 列表：该标签的两列商品网格，排序单选栏选择排序并重新加载
 */
public class NineNineListPresenterImpl implements NineNineListPresenter {

    private final RadioGridViews view;
    private final GoodsListLoader loader;

    public NineNineListPresenterImpl(RadioGridViews view) {
        this.view = view;
        loader = new GoodsListLoader(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getErrorLayout(), view.getLoadingLayout(), null);
        loader.setFloatViews(view.getFloatBtnLayout(), view.getFloatBtnNumLayout(), view.getFloatBtnNumCurrent(),
                view.getFloatBtnNumTotal(), view.getFloatBtnToTopLayout());
    }

    @Override
    public void init() {
        loader.setAdapter(new GoodsListAdapter(view.getHostActivity(), GoodsListAdapter.TYPE_GRID));
        // Every change reloads, including a clear to -1, which orderOf turns into average.
        view.getRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                loadData(70002);
            }
        });
        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData(70002);
            }
        });
    }

    @Override
    public void loadData(int code) {
        // Only code 70001 skips the loading panel.
        loader.load("tag:" + view.getCategoryTag(), GoodsListLoader.orderOf(view.getRadioGroup().getCheckedRadioButtonId()),
                code != 70001);
    }

    @Override
    public void updatePosition(int position) {
        loader.setPosition(position);
    }
}
