/*
 * Stand-in for the MD ad SDK (com.mdad.sdk.mduisdk), an ad service that is not rebuilt here:
 * init succeeds, it lists no screenshot tasks and opens no task page.
 */
package com.mdad.sdk.mduisdk.model;

/** One screenshot task of the SDK's list. */
public class ScreenShotBean {
    private String logo;
    private String name;
    private int remain;
    private String price;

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
