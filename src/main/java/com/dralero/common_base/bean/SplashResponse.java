/*
 * Read-only holder for the start call. code and msg are strings, and data nests the picture as
 * data.start.pic next to the check string.
 */
package com.dralero.common_base.bean;

/** Body of /api/login/start: the splash picture and the review switch. */
public class SplashResponse {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StartBean start;
        /**
         * Kept as the server's string; no parsing happens here.
         */
        private String check;

        public StartBean getStart() {
            return start;
        }

        public String getCheck() {
            return check;
        }

        public static class StartBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}
