package com.dralero.mission.models.bean;

/**
 * Wraps one int, flag, which stays 0 until it is filled.
 */
public class HomeSubtestBean {

    private int flag;

    public int getFlag() {
        return flag;
    }
}
