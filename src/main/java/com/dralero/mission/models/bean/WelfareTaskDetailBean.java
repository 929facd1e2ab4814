/*
 * Holds a single ListBean, not a list, with an int status and create time, modify time and refuse
 * strings.
 */
package com.dralero.mission.models.bean;

public class WelfareTaskDetailBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * status reads 0 when unassigned, unlike the string fields, which read null.
         */
        private int status;
        private String create_time;
        private String modify_time;
        private String refuse;

        public int getStatus() {
            return status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getModify_time() {
            return modify_time;
        }

        public String getRefuse() {
            return refuse;
        }
    }
}
