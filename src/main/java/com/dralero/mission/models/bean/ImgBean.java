package com.dralero.mission.models.bean;

/**
 * A picture of a post: id "0" is a local file still to upload, "-1" with type 1 the add-picture
 * cell, any other id is on the server.
 */
public class ImgBean {

    private String id;
    private String url;
    private int type;

    public ImgBean(String id, String url, int type) {
        this.id = id;
        this.url = url;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }
}
