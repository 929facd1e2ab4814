/*
 * Holds a list of order entries; each carries a task id, display text, price and num as strings, a
 * refuse text and an int status.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskOrderBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String taskid;
        private String plat_avatar;
        private String cid_name;
        private String name;
        private String addtime;
        private String price;
        private String num;
        private String refuse;
        /**
         * status is the entry's only int field, so it reads 0 when unassigned, while refuse and
         * the other fields read null instead.
         */
        private int status;

        public String getTaskid() {
            return taskid;
        }

        public String getPlat_avatar() {
            return plat_avatar;
        }

        public String getCid_name() {
            return cid_name;
        }

        public String getName() {
            return name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getRefuse() {
            return refuse;
        }

        public int getStatus() {
            return status;
        }
    }
}
