/*
 * Presenter contract for a 9.9 list. init comes before loadData.
 */
package com.valnelin.shoppingguide.presenter.fragment.contract;

public interface NineNineListPresenter {

    void init();

    void loadData(int code);

    void updatePosition(int position);
}
