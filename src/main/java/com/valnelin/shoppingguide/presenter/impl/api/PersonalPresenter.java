/*
 * Actions the personal page can ask for, from loading its data to opening its numbered sub-pages
 * and order pages.
 */
package com.valnelin.shoppingguide.presenter.impl.api;

public interface PersonalPresenter {

    void loadData();

    void clearCache();

    void share();

    void checkUpdate();

    /** 20005 footprints, 20006 feedback, 20007 customer service, 20008 about us. */
    void openPage(int page);

    /** 30001 cart, 30002 my orders, 30003 logistics, 30004 after-sale. */
    void openOrderPage(int page);
}
