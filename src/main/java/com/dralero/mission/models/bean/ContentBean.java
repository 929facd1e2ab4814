package com.dralero.mission.models.bean;

/** A titled HTML text: the about page, an agreement, an explanation or a help answer. */
public class ContentBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
