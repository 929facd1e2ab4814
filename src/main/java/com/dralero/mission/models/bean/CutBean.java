/*
 * Holds two string fields whose getters and setters both turn null into an empty string, so reads
 * never return null.
 */
package com.dralero.mission.models.bean;

public class CutBean {

    private String cut_id;
    private String pic;


    public String getCut_id() {
        return null == cut_id ? "" : cut_id;
    }

    public void setCut_id(String cut_id) {
        this.cut_id = null == cut_id ? "" : cut_id;
    }

    public String getPic() {
        return null == pic ? "" : pic;
    }

    public void setPic(String pic) {
        this.pic = null == pic ? "" : pic;
    }
}
