/*
 * Two string fields with direct accessors. Neither getter substitutes a default, so both return
 * null when the field is unset.
 */
package com.dralero.mission.models.bean;

public class HomeBangBean {

    private String code_pic;

    private String code_num;


    public String getCode_pic() {
        return code_pic;
    }

    public void setCode_pic(String code_pic) {
        this.code_pic = code_pic;
    }

    public String getCode_num() {
        return code_num;
    }

    public void setCode_num(String code_num) {
        this.code_num = code_num;
    }
}
