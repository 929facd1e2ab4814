/*
 * Carries one orderid string, which is null until it is filled.
 */
package com.dralero.mission.models.bean;

public class DoTaskBean {

    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
