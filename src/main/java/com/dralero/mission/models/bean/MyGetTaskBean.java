/*
 * Holds entries with orderid, cid_name, avatar, name, addtime, money, status and refuse, all
 * strings; it has no page field.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class MyGetTaskBean {

    /**
     * getList returns null, not an empty list, when nothing was filled.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String orderid;
        private String cid_name;
        private String avatar;
        private String name;
        private String addtime;
        private String money;
        /**
         * status is a String, so compare it with equals; refuse beside it is null when absent.
         */
        private String status;
        private String refuse;

        public String getOrderid() {
            return orderid;
        }

        public String getCid_name() {
            return cid_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }

        public String getRefuse() {
            return refuse;
        }
    }
}
