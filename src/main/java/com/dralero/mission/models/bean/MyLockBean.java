/*
 * Holds one page of entries plus the int page number. Each entry mixes id, picture, title, amount
 * and time strings with the ints num and need.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class MyLockBean {

    private List<ListBean> list;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListBean {
        private String id;
        private String lock_id;
        private String pic;
        private String title;
        private String price;
        private String money;
        private String start_time;
        private String end_time;
        /**
         * time is a separate string from start_time and end_time, and nothing here derives one
         * from the others.
         */
        private String time;
        /**
         * num and need are ints here, whereas LockDetailBean.InfoBean keeps need as a String and
         * LockTaskBean keeps both as strings. A value moved between these beans needs conversion.
         */
        private int num;
        private int need;

        public String getId() {
            return id;
        }

        public String getLock_id() {
            return lock_id;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getMoney() {
            return money;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getTime() {
            return time;
        }

        public int getNum() {
            return num;
        }

        public int getNeed() {
            return need;
        }
    }
}
