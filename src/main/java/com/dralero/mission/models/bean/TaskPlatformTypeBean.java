/*
 * Holds a list of cate_id and title pairs, both strings, shaped like TaskPlatformBean but keyed by
 * cate_id.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskPlatformTypeBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String cate_id;
        private String title;

        public String getCate_id() {
            return cate_id;
        }

        public String getTitle() {
            return title;
        }
    }
}
