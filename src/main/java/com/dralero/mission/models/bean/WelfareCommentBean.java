/*
 * Holds a total count as text and a list of comments, each with id, cid, author avatar and
 * nickname, add time, content and num, all strings.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class WelfareCommentBean {

    /**
     * total_num is separate from the list, so nothing ties it to the list size; a total of "50"
     * may arrive with ten entries.
     */
    private String total_num;
    private List<ListBean> list;

    public String getTotal_num() {
        return total_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String cid;
        private String user_avatar;
        private String user_nickname;
        private String add_time;
        private String content;
        private String num;

        public String getId() {
            return id;
        }

        public String getCid() {
            return cid;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public String getNum() {
            return num;
        }
    }
}
