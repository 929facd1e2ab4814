/*
 * Holds one page of items plus the page number; each item has an id, title, modify time, author
 * avatar and nickname, and a list of image strings.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class WelfareIndexBean {

    private List<ListBean> list;
    /**
     * page reads 0 when unassigned, while the list reads null.
     */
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
        private String modify_time;
        private String user_avatar;
        private String user_nickname;
        private List<String> image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getModify_time() {
            return modify_time;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
