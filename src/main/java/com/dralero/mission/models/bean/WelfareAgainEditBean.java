/*
 * Holds one editable item with a title, content, url and two parallel string lists.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class WelfareAgainEditBean {

    /**
     * Despite its name, this holds a single ListBean, so getList returns one object, not a
     * collection.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;
        private String url;
        /** Picture URLs; images holds their ids in the same order. */
        private List<String> image;
        private List<String> images;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }

        public List<String> getImage() {
            return image;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
