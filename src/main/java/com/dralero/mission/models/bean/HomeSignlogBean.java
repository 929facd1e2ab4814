/*
 * Holds a summary with a list of LogBean entries. Only sign_rule and total are null-guarded; the
 * other strings and log are returned as stored. LogBean.getTime reformats a dashed value on read
 * and writes the shorter form back into the field, so the first call changes the stored value and
 * later calls return it unchanged.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class HomeSignlogBean {

    private String sign_rule;
    private String total;
    private String sign_money;
    private String sign_task_money;
    /**
     * today_gold, num and tom_gold are ints that read 0 when absent.
     */
    private int today_gold;
    private int num;
    private int tom_gold;
    /**
     * Returned as stored and null when absent, so callers must check it before iterating.
     */
    private List<LogBean> log;

    public String getSign_rule() {
        return null == sign_rule ? "" : sign_rule;
    }

    public void setSign_rule(String sign_rule) {
        this.sign_rule = null == sign_rule ? "" : sign_rule;
    }

    public String getTotal() {
        return null == total ? "" : total;
    }

    public void setTotal(String total) {
        this.total = null == total ? "" : total;
    }

    public String getSign_money() {
        return sign_money;
    }

    public void setSign_money(String sign_money) {
        this.sign_money = sign_money;
    }

    public String getSign_task_money() {
        return sign_task_money;
    }

    public void setSign_task_money(String sign_task_money) {
        this.sign_task_money = sign_task_money;
    }

    public int getToday_gold() {
        return today_gold;
    }

    public void setToday_gold(int today_gold) {
        this.today_gold = today_gold;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTom_gold() {
        return tom_gold;
    }

    public void setTom_gold(int tom_gold) {
        this.tom_gold = tom_gold;
    }

    public List<LogBean> getLog() {
        return log;
    }

    public void setLog(List<LogBean> log) {
        this.log = log;
    }

    public static class LogBean {

        private String time;
        private int gold;
        private int flag;
        private String money;

        /**
         * Input "aa-bb-cc" splits into three parts and becomes "bb.cc", which is written back to
         * time. A value with two or four dash-separated parts, or with no dash, is returned
         * unchanged. Because the result has no dash, repeated calls are stable.
         */
        public String getTime() {
            // a three-part date a-b-c is shortened to b.c
            if(time.contains("-")){
             String[]ss=time.split("-");
             if(ss.length==3){
                 time=ss[1]+"."+ss[2];
             }
            }
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
