/*
 * Wraps one package-private string, info, read and written as is.
 */
package com.dralero.mission.models.bean;

public class HomeCooperBean {
    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    String info;
}
