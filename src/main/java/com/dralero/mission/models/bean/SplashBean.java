/*
 * Wraps one total value kept as text, with only a getter.
 */
package com.dralero.mission.models.bean;

public class SplashBean {

    private String total;

    public String getTotal() {
        return total;
    }
}
