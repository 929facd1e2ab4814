/*
 * Holds an id string and a value string. Both accessors turn null into "", so reads never yield
 * null. This is a separate class from the nested InfoBean in HomeCenterBean.
 */
package com.dralero.mission.models.bean;

public class InfoBean {

    private String info_id;
    private String value;

    public String getInfo_id() {
        return null == info_id ? "" : info_id;
    }

    public void setInfo_id(String info_id) {
        this.info_id = null == info_id ? "" : info_id;
    }

    public String getValue() {
        return null == value ? "" : value;
    }

    public void setValue(String value) {
        this.value = null == value ? "" : value;
    }
}
