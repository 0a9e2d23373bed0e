/*
 * Fills the home screen's title bar, tab strip and pager from server data. initPager must run
 * before refreshPager, which loadTabData calls on success, because refreshPager writes into the
 * pager adapter that initPager creates. titles is one list that feeds the tab items and the deploy
 * grid. A failed request shows the error layout with a reload that refreshes the whole index
 * fragment.
 */
package com.valnelin.shoppingguide.presenter.fragment;

import android.view.View;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.adapter.BaseFragmentAdapter;
import com.valnelin.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.valnelin.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;
import com.valnelin.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.valnelin.shoppingguide.ui.fragment.views.TabPageViews;
import com.valnelin.shoppingguide.ui.widget.tablayout.TabItem;
import com.valnelin.shoppingguide.util.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：标题栏数据、分类标签与分页、下拉分类网格
 */
public class IndexTodayNewsPresenter {

    private final TabPageViews view;
    private BaseFragmentAdapter pagerAdapter;
    /**
     * Starts empty so refreshPager can run before any categories arrive. The pager then has only
     * the new-arrivals page.
     */
    private JSONArray categories = new JSONArray();
    private final List<String> titles = new ArrayList<>();

    public IndexTodayNewsPresenter(TabPageViews view) {
        this.view = view;
    }

    /**
     * Shared failure handling for both requests. Subclasses supply only onSuccess.
     */
    private abstract class Loaded implements ApiClient.Callback {
        @Override
        public void onFailure(Exception e) {
            view.getErrorLayout().setVisibility(View.VISIBLE);
            view.getErrorLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.getErrorLayout().setVisibility(View.GONE);
                    // The reload goes through the fragment rather than repeating the one failed
                    // request.
                    IndexTodayNewsFragment.refreshData();
                }
            });
        }
    }

    public void loadTitleData() {
        ApiClient.get(view.getHostActivity(), "title", new Loaded() {
            @Override
            public void onSuccess(JSONObject json) {
                view.getHotSearchView().setText(json.optString("hint"));
                Glide.with(view.getHostActivity()).load(json.optString("logo")).into(view.getImageView());
            }
        });
    }

    public void loadTabData() {
        ApiClient.get(view.getHostActivity(), "categories", new Loaded() {
            @Override
            public void onSuccess(JSONObject json) {
                view.getErrorLayout().setVisibility(View.GONE);
                categories = json.optJSONArray("data");
                refreshPager();
            }
        });
    }

    public void initPager() {
        pagerAdapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(), view.getHostActivity());
        view.getViewPager().setAdapter(pagerAdapter);
        refreshPager();
    }

    /**
     * New arrivals first, then one page per category; one tab per page.
     */
    public void refreshPager() {
        // Cleared in place rather than replaced, because the deploy grid's ArrayAdapter holds this
        // same list.
        titles.clear();
        List<BaseFragment> fragments = new ArrayList<>();
        List<TabItem> tabItems = new ArrayList<>();
        titles.add(view.getHostActivity().getString(R.string.tab_news_arrival));
        // Index 0 is always new arrivals, so category i lands on page i + 1. With three categories
        // there are four pages.
        fragments.add(TodayNewsArrivalFragment.newInstance(titles.get(0)));
        for (int i = 0; i < categories.length(); i++) {
            JSONObject category = categories.optJSONObject(i);
            titles.add(category.optString("name"));
            fragments.add(TodayCategoryFragment.newInstance(category.optString("name"), category.optString("cid")));
        }
        for (String title : titles) {
            TabItem tabItem = new TabItem();
            tabItem.setTitle(title);
            tabItems.add(tabItem);
        }
        // Gives the pager a copy, so a later clear of titles cannot change the pager's titles.
        pagerAdapter.setData(new ArrayList<>(titles), fragments);
        // Tabs come from the same titles in the same order, which keeps tab i on page i.
        view.getTabLayout().setupWithViewPager(view.getViewPager(), tabItems);
    }

    /**
     * The grid lists the page titles in page order, so a tapped position is the page to show.
     */
    public void initDeployGrid() {
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getHostActivity(), R.layout.item_deploy_grid, titles));
    }
}
