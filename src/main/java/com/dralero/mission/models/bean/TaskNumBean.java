/*
 * Holds three values, num1 to num3, each kept as text with its own getter.
 */
package com.dralero.mission.models.bean;

public class TaskNumBean {

    private String num1;
    private String num2;
    private String num3;

    public String getNum1() {
        return num1;
    }

    public String getNum2() {
        return num2;
    }

    public String getNum3() {
        return num3;
    }
}
