package com.dralero.mission.models.bean;

/**
 * Carries two strings, qq and push, each of which is null until it is filled.
 */
public class HomeSettingBean {

    private String qq;
    private String push;

    public String getQq() {
        return qq;
    }

    public String getPush() {
        return push;
    }
}
