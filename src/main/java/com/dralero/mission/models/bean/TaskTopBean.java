/*
 * Holds a rule text and a list of choices, each a time_id with its time and money strings.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskTopBean {

    private String rule;
    /**
     * The list is null until assigned; each money value is text and needs parsing before any sum.
     */
    private List<ListDTO> list;

    public String getRule() {
        return rule;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String time_id;
        private String time;
        private String money;

        public String getTime_id() {
            return time_id;
        }

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }
    }
}
