/*
 * One banner page, holding only the image address read from the banners response.
 */
package com.valnelin.shoppingguide.model;

/**
 * 今日上新 Banner 的一页
 */
public class TodayNewBannerBean {

    private final String image;

    public TodayNewBannerBean(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
