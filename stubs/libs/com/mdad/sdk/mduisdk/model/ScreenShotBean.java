/*
 * Stand-in for the MD ad SDK (com.mdad.sdk.mduisdk), an ad service that is not rebuilt here:
 * init succeeds, it lists the screenshot tasks a test gives it (none otherwise) and opens no task
 * page.
 */
package com.mdad.sdk.mduisdk.model;

/** One screenshot task of the SDK's list. */
public class ScreenShotBean {
    private String logo;
    private String name;
    private int remain;
    private String price;

    public ScreenShotBean(String logo, String name, int remain, String price) {
        this.logo = logo;
        this.name = name;
        this.remain = remain;
        this.price = price;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getRemain() {
        return remain;
    }

    public String getPrice() {
        return price;
    }
}
