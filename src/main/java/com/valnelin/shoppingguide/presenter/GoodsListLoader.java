/*
 * Each list presenter owns one loader built with its views. It must call setAdapter before any
 * load, because the success path writes into the adapter. load builds a goods request for one list
 * and sort. Both outcomes pass through finish, which hides the loading panel, stops the swipe
 * refresh and toggles the error panel. setFloatViews must run before setPosition, because
 * setPosition writes to those views. Its scroll listener then keeps them current.
 */
package com.valnelin.shoppingguide.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.adapter.GoodsListAdapter;
import com.valnelin.shoppingguide.model.GoodsNormalBean;
import com.valnelin.shoppingguide.util.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The loading that every goods list shares: the goods of one list from the data server into the
 * adapter, the loading / error / empty panels, the refreshing state, and the float buttons
 * (position / total, back to the top).
 */
public class GoodsListLoader {

    private final Activity activity;
    private final RecyclerView recyclerView;
    private final SwipeToLoadLayout swipeLayout;
    private final View errorPanel;
    private final View loadingPanel;
    private final View emptyPanel;
    private GoodsListAdapter adapter;
    private RelativeLayout floatBtn;
    private LinearLayout floatNumLayout;
    private TextView floatNumCurrent;
    private TextView floatNumTotal;
    private LinearLayout floatToTop;

    /**
     * loadingPanel and emptyPanel may be null for lists that have none.
     */
    public GoodsListLoader(Activity activity, RecyclerView recyclerView, SwipeToLoadLayout swipeLayout,
                           View errorPanel, View loadingPanel, View emptyPanel) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.errorPanel = errorPanel;
        this.loadingPanel = loadingPanel;
        this.emptyPanel = emptyPanel;
    }

    /** The sort that the order radio button checkedId stands for. */
    public static String orderOf(int checkedId) {
        if (checkedId == R.id.rbt_order_by_latest) {
            return "latest";
        } else if (checkedId == R.id.rbt_order_by_sell) {
            return "sales";
        } else if (checkedId == R.id.rbt_order_by_price) {
            return "price";
        }
        return "average";
    }

    public void setAdapter(GoodsListAdapter adapter) {
        this.adapter = adapter;
        // Also attaches the adapter to the RecyclerView, so a later call replaces the list on
        // screen.
        recyclerView.setAdapter(adapter);
    }

    public void setFloatViews(RelativeLayout floatBtn, LinearLayout numLayout, TextView numCurrent,
                              TextView numTotal, LinearLayout toTop) {
        this.floatBtn = floatBtn;
        this.floatNumLayout = numLayout;
        this.floatNumCurrent = numCurrent;
        this.floatNumTotal = numTotal;
        this.floatToTop = toTop;
        // The listener needs a LinearLayoutManager or subclass, which GridLayoutManager is. Any
        // other manager fails the cast in onScrolled.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // While scrolling, the number badge shows. At rest it gives way to the to-top
                // button.
                boolean idle = newState == RecyclerView.SCROLL_STATE_IDLE;
                floatNumLayout.setVisibility(idle ? View.GONE : View.VISIBLE);
                floatToTop.setVisibility(idle ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                setPosition(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
            }
        });
    }

    /**
     * Shows position / total on the float buttons, shown once the list is past its first item,
     * and points their to-top view at this list (the float views are shared by the pages).
     */
    public void setPosition(int position) {
        // Position is the raw first visible adapter position with header rows included, while the
        // total counts only goods. The shown number can therefore run ahead of the goods index by
        // the header count.
        floatNumCurrent.setText(String.valueOf(position));
        floatNumTotal.setText(String.valueOf(adapter == null ? 0 : adapter.getGoodsCount()));
        // Example: positions 0 and 1 hide the float button, and 2 onward show it.
        floatBtn.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
        // Set again on every call, so the shared to-top view scrolls the list that last reported a
        // position.
        floatToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.scrollToPosition(0);
                // Resets the badge and hides the float button at once instead of waiting for a
                // scroll callback.
                setPosition(0);
            }
        });
    }

    /**
     * Loads the goods of list (new, cid:ID, tag:NAME, ddq:INDEX) in the given sort. A first load
     * shows the loading panel; every load ends the refreshing state.
     */
    public void load(String list, String sort, boolean firstLoad) {
        // Skipped when the list was built without a loading panel.
        if (firstLoad && loadingPanel != null) {
            loadingPanel.setVisibility(View.VISIBLE);
        }
        String path;
        try {
            // Only the list name is URL-encoded, so a list such as "tag:a b" is sent as tag%3Aa+b.
            // sort comes from fixed words. Every request asks for page 1 with 50 items, so there
            // is no paging.
            path = "goods?list=" + URLEncoder.encode(list, "UTF-8") + "&sort=" + sort + "&page=1&size=50";
        } catch (java.io.UnsupportedEncodingException e) {
            // UTF-8 is a standard Java charset, so this branch is not reached.
            throw new IllegalStateException(e);
        }
        ApiClient.get(activity, path, new ApiClient.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONArray data = json.optJSONArray("data");
                List<GoodsNormalBean> goods = new ArrayList<>();
                // A missing data array yields an empty list, which clears the adapter and shows
                // the empty panel.
                for (int i = 0; data != null && i < data.length(); i++) {
                    goods.add(GoodsNormalBean.fromJson(data.optJSONObject(i)));
                }
                adapter.setGoods(goods);
                finish(false);
                // Only a successful load decides emptiness. On failure the empty panel keeps its
                // last state.
                if (emptyPanel != null) {
                    emptyPanel.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                finish(true);
            }
        });
    }

    /** Ends a load: hides the loading panel, ends refreshing, shows or hides the error panel. */
    public void finish(boolean failed) {
        if (loadingPanel != null) {
            loadingPanel.setVisibility(View.GONE);
        }
        swipeLayout.setRefreshing(false);
        errorPanel.setVisibility(failed ? View.VISIBLE : View.GONE);
    }
}
