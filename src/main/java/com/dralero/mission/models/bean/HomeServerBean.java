package com.dralero.mission.models.bean;

/**
 * Carries one string returned by getQq, which is null until it is filled.
 */
public class HomeServerBean {

    private String qq;

    public String getQq() {
        return qq;
    }
}
