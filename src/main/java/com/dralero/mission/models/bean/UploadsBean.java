package com.dralero.mission.models.bean;

import java.util.List;

/** Whole body of /api/toget/uploads (the multi-upload answers with the envelope). */
public class UploadsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String url;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
