/*
 * Carries one content string, read through a single getter.
 */
package com.dralero.mission.models.bean;

public class VideoTaskDescBean {

    private String content;

    public String getContent() {
        return content;
    }
}
