/*
 * Three plain string fields with pass-through accessors and no null handling, so each getter
 * returns null until its setter is called or the field is populated.
 */
package com.dralero.mission.models.bean;

//余额
public class HomeAccountBean {

    private String user_money;
    private String day_income;
    private String count_money;

    public String getCount_money() {
        return count_money;
    }

    public void setCount_money(String count_money) {
        this.count_money = count_money;
    }

    public String getDay_income() {
        return day_income;
    }

    public void setDay_income(String day_income) {
        this.day_income = day_income;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }
}
