package com.dralero.mission.models.bean;

import java.util.List;

/**
 * Groups four independent parts: banner pictures, icons with an id and a title, a sign string and
 * a list of message entries. Each list getter returns null, not an empty list, when its part was
 * never filled.
 */
public class HomeBannerBean {

    private List<BannerBean> banner;
    private List<IconBean> icon;
    private String sign;
    private List<MsgBean> message;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<IconBean> getIcon() {
        return icon;
    }

    public String getSign() {
        return sign;
    }

    public List<MsgBean> getMessage() {
        return message;
    }

    public static class BannerBean {
        private String pic;
        /**
         * type is an int that defaults to 0, so a value of 0 cannot be told apart from a missing
         * one.
         */
        private int type;

        public String getPic() {
            return pic;
        }

        public int getType() {
            return type;
        }
    }

    public static class IconBean {
        private String id;
        private String pic;
        private String title;

        public String getId() {
            return id;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Unlike the other nested types here, MsgBean has setters, so callers can rewrite its fields
     * in place after the list has been built.
     */
    public static class MsgBean {
        private String nickname;
        private String style;
        private String money;
        private String addtime;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
