/*
 * Holds one page of entries plus the page number; each entry carries an id, a uid, the avatar,
 * nickname and modify time, all strings.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class WelfarePackageBean {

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
        private String uid;
        private String user_avatar;
        private String user_nickname;
        private String modify_time;

        public String getId() {
            return id;
        }

        public String getUid() {
            return uid;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getModify_time() {
            return modify_time;
        }
    }
}
