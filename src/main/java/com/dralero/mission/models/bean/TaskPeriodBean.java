/*
 * Holds a list of entries that each carry a single time string; the list is null until assigned.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskPeriodBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
