/*
 * Wraps one int, info, which stays 0 until it is filled.
 */
package com.dralero.mission.models;

public class HomeDataTaskBean {

    private int info;

    public int getInfo() {
        return info;
    }
}
