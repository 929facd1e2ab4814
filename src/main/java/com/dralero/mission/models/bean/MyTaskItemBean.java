/*
 * One page of ListBean rows plus a page string, both returned as stored. Rows mix null-guarded
 * strings (nickname, avatar) with plain ones that may be null, and add a long time field.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class MyTaskItemBean {

    /**
     * May be null when unset; the getter does not substitute an empty list.
     */
    private List<ListBean> list;
    private String page;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public static class ListBean {

        /**
         * nickname and avatar are the only row fields mapped from null to "". getOrderid and the
         * other string getters can return null.
         */
        private String nickname;
        private String avatar;
        private String orderid;
        /**
         * shen_end_time, submit_time and now are strings and are not parsed here, so any time
         * arithmetic needs the caller to parse them.
         */
        private String shen_end_time;
        private String submit_time;
        private String money;
        private String refuse;
        private String now;

        /**
         * Primitive long, so it reads 0 when absent. No code here relates it to the string time
         * fields.
         */
        private long time;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getNickname() {
            return null == nickname ? "" : nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = null == nickname ? "" : nickname;
        }

        public String getAvatar() {
            return null == avatar ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = null == avatar ? "" : avatar;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getShen_end_time() {
            return shen_end_time;
        }

        public void setShen_end_time(String shen_end_time) {
            this.shen_end_time = shen_end_time;
        }

        public String getSubmit_time() {
            return submit_time;
        }

        public void setSubmit_time(String submit_time) {
            this.submit_time = submit_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRefuse() {
            return refuse;
        }

        public void setRefuse(String refuse) {
            this.refuse = refuse;
        }

        public String getNow() {
            return now;
        }

        public void setNow(String now) {
            this.now = now;
        }
    }
}
