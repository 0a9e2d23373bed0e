/*
 * Shows two title buttons above a swipe-to-load RecyclerView, inflated from fragment_index_ddq_td.
 * BaseFragment's onCreateView drives it: createView supplies rootView, ButterKnife binds the four
 * views, and initData creates a LinearLayoutManager and wires both title buttons. Either button
 * starts DdqActivity with an int "page" extra.
 */
package com.valnelin.shoppingguide.ui.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app420609.R;
import com.valnelin.shoppingguide.ui.activity.DdqActivity;
import com.valnelin.shoppingguide.ui.fragment.base.BaseFragment;

public class IndexDdqFragment extends BaseFragment{

    private LinearLayoutManager layoutManager;

    @Bind(R.id.linear_title_ddq_to_ytd)
    LinearLayout linearTitleDdqToYtd;
    @Bind(R.id.linear_title_ddq_to_tmr)
    LinearLayout linearTitleDdqToTmr;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * 按键判断
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event){
        // Returns true for every key code except KEYCODE_BACK, for which it returns false.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return  false;
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void initData() {

        // Uses the activity, which BaseFragment sets before initData runs.
        layoutManager = new LinearLayoutManager(activity);

        // The two title buttons open the flash-sale list at yesterday's (0) or tomorrow's (2) page.
        View.OnClickListener openDdq = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is compared by identity with linearTitleDdqToYtd, which picks
                // 0; any other view, here linearTitleDdqToTmr, gets 2.
                startActivity(new Intent(activity, DdqActivity.class).putExtra("page", view == linearTitleDdqToYtd ? 0 : 2));
            }
        };
        // Both layouts are already bound at this point, because BaseFragment runs ButterKnife.bind
        // before initData.
        linearTitleDdqToYtd.setOnClickListener(openDdq);
        linearTitleDdqToTmr.setOnClickListener(openDdq);

    }

    @Override
    public void initView() {


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the framework
        // attaches the returned view.
        rootView = inflater.inflate(R.layout.fragment_index_ddq_td, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after super.onDestroyView() has run.
        ButterKnife.unbind(this);
    }
}
