/*
 * Holds a list of plat_id and title pairs, both strings, each entry read through two getters.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskPlatformBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String plat_id;
        private String title;

        public String getPlat_id() {
            return plat_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
