/*
 * Base class for the app's fragments. onCreateView runs a fixed sequence: the subclass inflates
 * its layout into rootView through createView, the host activity is cached, ButterKnife binds the
 * annotated fields against rootView, and then initView and initData run. Visibility changes
 * reported through setUserVisibleHint are recorded in visibleToUser and routed either to onVisible
 * (through lazyLoad) or to the empty onInvisible hook.
 */
package com.valnelin.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类
 * layout与业务逻辑抽象到Fragment里
 * ButterKnife注解
 */
public abstract class BaseFragment extends Fragment {

    /**
     * createView must assign this field. The ButterKnife bind call, initView and initData all work
     * on it, and onCreateView returns it.
     */
    protected View rootView;
    /**
     * This fragment's own Activity, set when it runs onCreateView.
     */
    protected Activity activity;

    protected boolean loaded;
    protected boolean visibleToUser;

    /**
     * Holds the runtime subclass's name, not BaseFragment's, because getClass is resolved on the
     * actual instance.
     */
    public final String className = getClass().getName();

    protected abstract void onVisible();

    protected abstract void initData();

    public abstract void initView();

    protected abstract void createView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        /**
         * 注册布局到Fragment
         */
        createView(inflater, container, savedInstanceState);

        // This is set after createView, so createView cannot use activity, while initView and
        // initData can.
        activity = getActivity();

        /**
         * 绑定Fragment布局与ButterKnife实例
         */
        ButterKnife.bind(this, rootView);

        /**
         * 初始化View
         */
        initView();

        /**
         * 添加数据
         */
        initData();

        return rootView;
    }

    /**
     * 该Fragment已经可见
     */
    protected void lazyLoad() {
        onVisible();
    }

    /**
     * 不可见界面
     */
    protected void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls super.setUserVisibleHint first, then picks lazyLoad or onInvisible from getUserVisibleHint() and stores the same
        // outcome in visibleToUser.
        if (getUserVisibleHint()) {
            this.visibleToUser = true;
            lazyLoad();
        } else {
            this.visibleToUser = false;
            onInvisible();
        }
    }
}
