package com.dralero.mission.models.bean;

import java.util.List;

/**
 * Holds entries with pic, title, type and link_id strings; unlike the paged beans, it has no page
 * field.
 */
public class HomeMenuBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String pic;
        private String title;
        /**
         * type is a String here, so compare it with equals, because == only compares references.
         */
        private String type;
        private String link_id;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getLink_id() {
            return link_id;
        }
    }
}
