/*
 * Holds one item's details: an int is_top, a url, and a single ListBean with title, content,
 * modify time, its own url and a list of picture strings.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class WelfareDetailBean {

    private int is_top;
    /**
     * This url is distinct from the one inside ListBean, so getUrl() and getList().getUrl() can
     * differ.
     */
    private String url;
    private ListBean list;

    public int getIs_top() {
        return is_top;
    }

    public String getUrl() {
        return url;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;
        private String modify_time;
        private String url;
        private List<String> image;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getModify_time() {
            return modify_time;
        }

        public String getUrl() {
            return url;
        }

        public List<String> getImage() {
            return image;
        }
    }
}
