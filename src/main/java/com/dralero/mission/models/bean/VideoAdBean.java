/*
 * Carries one gold value as text, read through a single getter.
 */
package com.dralero.mission.models.bean;

public class VideoAdBean {

    private String gold;

    public String getGold() {
        return gold;
    }
}
