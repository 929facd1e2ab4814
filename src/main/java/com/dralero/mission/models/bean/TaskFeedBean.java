/*
 * Holds a list of feed entries, each with a title, status, add time, content and a picture field
 * of mixed type.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class TaskFeedBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String title;
        private String status;
        private String addtime;
        private String content;
        /** Absent (or "") without pictures, else a list of picture URLs. */
        private Object pic;

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getContent() {
            return content;
        }

        /**
         * Returns the field untyped, so callers check it with instanceof before casting it to a
         * list.
         */
        public Object getPic() {
            return pic;
        }
    }
}
