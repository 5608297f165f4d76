package com.renvaria.coveaccess.homescreen.model;

/**
 * Result of fetching the home screen banner: the HTTP status code of the reply and the banner's
 * HTML.
 */
public class HomeScreenBannerDataRes {

    public final int statusCode;
    private String htmlSring;

    public HomeScreenBannerDataRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setHtmlSring(String htmlSring) {
        this.htmlSring = htmlSring;
    }
}
