/*
 * Holder for one banner. The one-argument constructor sets only bannar and leaves picture and url
 * null.
 */
package com.zallenor.app.type;

/**
 * A banner picture. Ads from the server carry picture and the url a tap opens; goods photos are
 * made from their picture address, kept in bannar.
 */
public class HomeBanner {
    public String picture;
    public String url;
    public String bannar;

    public HomeBanner() {
    }

    public HomeBanner(String bannar) {
        this.bannar = bannar;
    }
}
