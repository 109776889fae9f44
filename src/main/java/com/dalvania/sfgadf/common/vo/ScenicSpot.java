/*
 * Is one spot from the spots endpoint, read only through getters. vip marks the spots that stay
 * locked unless payment is off or the account holds the paid feature.
 */
package com.dalvania.sfgadf.common.vo;

/**
 * A scenic spot of a country: its poster is a path under the "mapvr_image_url_prefix" config,
 * its url the page that shows it.
 */
public class ScenicSpot {
    private String title;
    private String poster;
    private String url;
    private boolean vip;

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVip() {
        return vip;
    }
}
