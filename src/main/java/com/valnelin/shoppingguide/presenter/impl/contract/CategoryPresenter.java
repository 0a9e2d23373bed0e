/*
 * Sets up and loads a category list, with its sort order and current position.
 */
package com.valnelin.shoppingguide.presenter.impl.contract;

public interface CategoryPresenter {

    void initList();

    void initOrderBy();

    void loadData(int code);

    void setPosition(int position);
}
