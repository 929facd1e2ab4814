/*
 * Holds five display strings read through getters: money, name, descr and two pictures, pic and
 * pic2.
 */
package com.dralero.mission.models.response;

public class BindWxResponse {

    private String money;
    private String name;
    private String descr;
    private String pic;
    private String pic2;

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getDescr() {
        return descr;
    }

    public String getPic() {
        return pic;
    }

    public String getPic2() {
        return pic2;
    }
}
