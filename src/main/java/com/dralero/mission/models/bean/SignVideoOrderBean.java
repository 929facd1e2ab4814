/*
 * Carries one order id string, read through a single getter.
 */
package com.dralero.mission.models.bean;

public class SignVideoOrderBean {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
