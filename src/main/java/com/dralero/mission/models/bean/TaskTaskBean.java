/*
 * Holds one page of task entries with the page number; each entry carries a task id, display text,
 * num, price, order id and times, all as strings.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskTaskBean {

    private List<ListDTO> list;
    /**
     * page is an int, so it reads 0 when unassigned, which cannot be told apart from an actual
     * page 0.
     */
    private int page;

    public List<ListDTO> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListDTO {
        private String taskid;
        private String plat_avatar;
        private String cid_name;
        private String name;
        private String num;
        private String price;
        private String orderid;
        private String times;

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

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getOrderid() {
            return orderid;
        }

        public String getTimes() {
            return times;
        }
    }
}
