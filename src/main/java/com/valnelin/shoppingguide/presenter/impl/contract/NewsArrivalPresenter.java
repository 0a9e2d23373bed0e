/*
 * Sets up a list, loads it by code and tracks its current position.
 */
package com.valnelin.shoppingguide.presenter.impl.contract;

public interface NewsArrivalPresenter {

    void initList();

    void loadData(int code);

    void setPosition(int position);
}
