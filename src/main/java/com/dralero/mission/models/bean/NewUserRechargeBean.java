/*
 * Carries one money string, which is null until filled; parse it before any arithmetic.
 */
package com.dralero.mission.models.bean;

public class NewUserRechargeBean {

    private String money;

    public String getMoney() {
        return money;
    }
}
