/*
 * Holds a list of entries, each with a start time, an end time and an amount, all kept as strings.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class HomeBagBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String start_time;
        private String end_time;
        /**
         * money is a String, so callers must parse it before any arithmetic or comparison.
         */
        private String money;

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getMoney() {
            return money;
        }
    }
}
