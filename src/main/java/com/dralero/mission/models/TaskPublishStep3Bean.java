/*
 * Serializable holder for the step 3 item list used when publishing a task. It has the same shape
 * as TaskPublishStep2Bean but its own Item type, so the two lists cannot be mixed up by type.
 */
package com.dralero.mission.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskPublishStep3Bean implements Serializable {

    private List<Item> items;

    /**
     * Returns the stored list by reference, or a fresh empty list when none is set; additions to
     * that fresh list are not kept.
     */
    public List<Item> getItems() {
        return null == items ? new ArrayList<>() : items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public static class Item implements Serializable {

        /**
         * Primitive id that reads as 0 until it is set.
         */
        private int id;
        private String content;
        private String picId;
        private String picUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return null == content ? "" : content;
        }

        public void setContent(String content) {
            this.content = null == content ? "" : content;
        }

        public String getPicId() {
            return null == picId ? "" : picId;
        }

        public void setPicId(String picId) {
            this.picId = null == picId ? "" : picId;
        }

        public String getPicUrl() {
            return null == picUrl ? "" : picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = null == picUrl ? "" : picUrl;
        }
    }

}
