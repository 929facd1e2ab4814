/*
 * Holds one page of entries, each an id, title and create time as strings, plus an int page that
 * reads 0 when unassigned.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class WelfareTaskBean {

    private List<ListBean> list;
    private int page;

    public List<ListBean> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String create_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
