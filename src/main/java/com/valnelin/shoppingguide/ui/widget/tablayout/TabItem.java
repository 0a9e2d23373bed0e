/*
 * Holds one tab's title, which CustomTabLayout shows as that tab's text.
 */
package com.valnelin.shoppingguide.ui.widget.tablayout;

public class TabItem {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
