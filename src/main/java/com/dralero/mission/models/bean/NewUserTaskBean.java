/*
 * Holds entries with type, id, name and money strings and an int is_com.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class NewUserTaskBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String type;
        private String id;
        private String name;
        private String money;
        /**
         * is_com is an int here but a String in RedBean.BagDTO, so the two cannot be compared
         * directly.
         */
        private int is_com;

        public String getType() {
            return type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public int getIs_com() {
            return is_com;
        }
    }
}
