/*
 * Holds entries that each carry only a type string; getList returns null when nothing was filled.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class NewUserDescBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String type;

        public String getType() {
            return type;
        }
    }
}
