/*
 * Holds a list of entries, each a task id, type and title as strings.
 */
package com.dralero.mission.models.bean;

import java.util.ArrayList;

public class UnlockTaskBean {

    /**
     * Declared as ArrayList rather than List, so getList exposes ArrayList methods to callers.
     */
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String taskid;
        private String type;
        private String title;

        public String getTaskid() {
            return taskid;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }
    }
}
