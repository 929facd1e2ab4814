/*
 * Each question carries an id and a title as strings, and getList returns null, not an empty list,
 * when nothing was filled.
 */
package com.dralero.mission.models.bean;

import java.util.List;

/** The help centre's questions (/api/home/problem). */
public class HomeProblemBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
