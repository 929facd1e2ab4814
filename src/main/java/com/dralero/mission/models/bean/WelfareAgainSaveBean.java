/*
 * Carries one cid string, read through a single getter.
 */
package com.dralero.mission.models.bean;

public class WelfareAgainSaveBean {

    private String cid;

    public String getCid() {
        return cid;
    }
}
