/*
 * Combines three lists, hot, bag and txtask, with a num string; each list getter returns null for
 * a part that was never filled.
 */
package com.dralero.mission.models.bean;

import java.util.List;

public class RedBean {

    private List<HotDTO> hot;
    private List<BagDTO> bag;
    private List<TxtaskDTO> txtask;
    private String num;

    public List<HotDTO> getHot() {
        return hot;
    }

    public List<BagDTO> getBag() {
        return bag;
    }

    public List<TxtaskDTO> getTxtask() {
        return txtask;
    }

    public String getNum() {
        return num;
    }

    public static class HotDTO {
        private String pic;
        private String title;
        /**
         * type is a String here, so compare it with equals.
         */
        private String type;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * BagDTO and TxtaskDTO share seven string fields: id, pic, name, al_num, num, descr and type.
     * Only BagDTO adds is_com.
     */
    public static class BagDTO {
        private String id;
        private String pic;
        private String name;
        private String al_num;
        /**
         * al_num and num are both strings, so any arithmetic on them needs parsing first.
         */
        private String num;
        private String descr;
        private String type;
        /**
         * is_com is a String here but an int in NewUserTaskBean.ListDTO, so convert one before
         * comparing the two.
         */
        private String is_com;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getAl_num() {
            return al_num;
        }

        public String getNum() {
            return num;
        }

        public String getDescr() {
            return descr;
        }

        public String getType() {
            return type;
        }

        public String getIs_com() {
            return is_com;
        }
    }

    /**
     * Although its fields match BagDTO's, TxtaskDTO is a separate class and cannot be passed where
     * a BagDTO is expected.
     */
    public static class TxtaskDTO {
        private String id;
        private String pic;
        private String name;
        private String al_num;
        private String num;
        private String descr;
        private String type;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getAl_num() {
            return al_num;
        }

        public String getNum() {
            return num;
        }

        public String getDescr() {
            return descr;
        }

        public String getType() {
            return type;
        }
    }
}
