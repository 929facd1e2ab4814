/*
 * Holds a list of entries, each a title with its content text, exposed only through getters; the
 * list is null until assigned.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class RuleBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
