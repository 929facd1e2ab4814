/*
 * Carries one gold value as text, with only a getter.
 */
package com.dralero.mission.models.bean;

public class VideoTaskLingBean {

    private String gold;

    public String getGold() {
        return gold;
    }
}
