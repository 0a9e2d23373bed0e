/*
 * Presenter contract for a goods list page. init comes before loadData.
 */
package com.valnelin.shoppingguide.presenter.fragment.contract;

public interface GoodsListPresenter {

    void init();

    void loadData(int code);

    void updatePosition(int position);
}
