/*
 * Carries one id and one url string, each with a getter.
 */
package com.dralero.mission.models.bean;

public class UploadPicBean {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
