/*
 * Holds six strings and a long timestamp as received. Every string accessor maps null to "", so
 * reads never yield null; timestamp is a primitive and reads 0 when absent.
 */
package com.dralero.mission.models.bean;

import com.google.gson.annotations.SerializedName;

public class PublishTaskWxPayBean {

    private String prepayid;
    private String appid;
    private String partnerid;
    /**
     * Gson maps the JSON key "package" to this field, since package is a reserved word in Java and
     * cannot be a field name.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    /**
     * Kept as long, so values above 2147483647 fit without overflow. Gson fails to parse a
     * non-numeric JSON value here.
     */
    private long timestamp;
    private String sign;

    public String getPrepayid() {
        return null == prepayid ? "" : prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = null == prepayid ? "" : prepayid;
    }

    public String getAppid() {
        return null == appid ? "" : appid;
    }

    public void setAppid(String appid) {
        this.appid = null == appid ? "" : appid;
    }

    public String getPartnerid() {
        return null == partnerid ? "" : partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = null == partnerid ? "" : partnerid;
    }

    public String getPackageX() {
        return null == packageX ? "" : packageX;
    }

    public void setPackageX(String packageX) {
        this.packageX = null == packageX ? "" : packageX;
    }

    public String getNoncestr() {
        return null == noncestr ? "" : noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = null == noncestr ? "" : noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return null == sign ? "" : sign;
    }

    public void setSign(String sign) {
        this.sign = null == sign ? "" : sign;
    }
}
