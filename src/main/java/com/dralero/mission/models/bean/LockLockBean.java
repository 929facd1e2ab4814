/*
 * Carries two strings, orderid and type, each of which is null until it is filled.
 */
package com.dralero.mission.models.bean;

public class LockLockBean {

    private String orderid;
    private String type;

    public String getOrderid() {
        return orderid;
    }

    public String getType() {
        return type;
    }
}
