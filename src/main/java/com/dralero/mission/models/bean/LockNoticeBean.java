/*
 * Holds two independent lists: time entries with day and week strings, and task entries with a
 * title, a time range, an int lock, a type and a taskid.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class LockNoticeBean {

    private List<TimeBean> time;
    private List<TaskBean> task;

    public List<TimeBean> getTime() {
        return time;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    /**
     * day and week are kept as strings; nothing here parses them into dates.
     */
    public static class TimeBean {
        private String day;
        private String week;

        public String getDay() {
            return day;
        }

        public String getWeek() {
            return week;
        }
    }

    public static class TaskBean {
        private String title;
        private String start_time;
        private String end_time;
        /**
         * lock is an int that defaults to 0, while type beside it is a String.
         */
        private int lock;
        private String type;
        private String taskid;

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getLock() {
            return lock;
        }

        public String getType() {
            return type;
        }

        public String getTaskid() {
            return taskid;
        }
    }
}
