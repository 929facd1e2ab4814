package com.dralero.mission.models.bean;

/**
 * Carries one signid string, which is null until it is filled.
 */
public class HomeSignBean {

    private String signid;

    public String getSignid() {
        return signid;
    }
}
