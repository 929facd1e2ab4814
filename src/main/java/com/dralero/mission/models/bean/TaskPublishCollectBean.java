/*
 * Holds a list of entries that each carry only a title string.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskPublishCollectBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
