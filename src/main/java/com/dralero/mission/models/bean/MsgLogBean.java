/*
 * Groups four objects, adv, bag, discuss and shen. Each has an int num, content and addtime
 * strings, and one more string field. Any of the four getters returns null when its part is
 * absent, so check each one before use.
 */
package com.dralero.mission.models.bean;

public class MsgLogBean {

    private AdvBean adv;
    private BagBean bag;
    private DiscussBean discuss;
    private ShenBean shen;

    public AdvBean getAdv() {
        return adv;
    }

    public BagBean getBag() {
        return bag;
    }

    public DiscussBean getDiscuss() {
        return discuss;
    }

    public ShenBean getShen() {
        return shen;
    }

    /**
     * num is an int that defaults to 0 in every nested type here.
     */
    public static class AdvBean {
        private int num;
        private String content;
        private String addtime;
        private String type;

        public int getNum() {
            return num;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * BagBean carries link_id where the other three carry type, so code that treats all four alike
     * must handle this one separately.
     */
    public static class BagBean {
        private int num;
        private String content;
        private String addtime;
        private String link_id;

        public int getNum() {
            return num;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getLink_id() {
            return link_id;
        }
    }

    /**
     * DiscussBean and ShenBean have the same fields as AdvBean but are separate classes, so one of
     * them cannot be passed where another is expected.
     */
    public static class DiscussBean {
        private int num;
        private String content;
        private String addtime;
        private String type;

        public int getNum() {
            return num;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getType() {
            return type;
        }
    }

    public static class ShenBean {
        private int num;
        private String content;
        private String addtime;
        private String type;

        public int getNum() {
            return num;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getType() {
            return type;
        }
    }
}
