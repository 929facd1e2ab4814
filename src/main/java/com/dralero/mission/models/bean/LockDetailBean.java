/*
 * Gathers one item's details: an info block, a task list, a com list and a discuss list whose
 * entries can nest a sub list. Every class in this graph implements Serializable, so the whole
 * object can be written with Java serialization, provided the concrete lists behind the List
 * fields are serializable too.
 */
package com.dralero.mission.models.bean;

import java.io.Serializable;
import java.util.List;

public class LockDetailBean implements Serializable {

    private InfoBean info;
    private List<TaskBean> task;
    private List<ComBean> com;
    private List<DiscussBean> discuss;

    public InfoBean getInfo() {
        return info;
    }

    public List<TaskBean> getTask() {
        return task;
    }

    public List<ComBean> getCom() {
        return com;
    }

    public List<DiscussBean> getDiscuss() {
        return discuss;
    }

    /**
     * InfoBean mixes ints and strings. is_join, is_start and num are ints that read 0 when absent,
     * while price, money, need and dis_num are strings.
     */
    public static class InfoBean implements Serializable {
        private String lock_id;
        private String title;
        private String pic1;
        private int is_join;
        private int is_start;
        private String price;
        private String money;
        private String need;
        private String explain;
        private String start_time;
        private String end_time;
        /**
         * num is an int here, but the similar dis_num is a String, so the two need different
         * handling.
         */
        private int num;
        private String dis_num;

        public String getLock_id() {
            return lock_id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic1() {
            return pic1;
        }

        public int getIs_join() {
            return is_join;
        }

        public int getIs_start() {
            return is_start;
        }

        public String getPrice() {
            return price;
        }

        public String getMoney() {
            return money;
        }

        public String getNeed() {
            return need;
        }

        public String getExplain() {
            return explain;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getNum() {
            return num;
        }

        public String getDis_num() {
            return dis_num;
        }
    }

    /**
     * In this TaskBean, type and lock are ints, while LockNoticeBean.TaskBean keeps type as a
     * String; code that handles both kinds must convert between them.
     */
    public static class TaskBean implements Serializable {
        private int type;
        private String taskid;
        private String title;
        private String start_time;
        private String end_time;
        private int lock;

        public int getType() {
            return type;
        }

        public String getTaskid() {
            return taskid;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getLock() {
            return lock;
        }
    }

    /**
     * ComBean rows carry avatar, nickname, all_money and num, all as strings.
     */
    public static class ComBean implements Serializable {
        private String avatar;
        private String nickname;
        private String all_money;
        private String num;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAll_money() {
            return all_money;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * DiscussBean holds one entry of the discuss list. Its sub list may be null when absent, so
     * check it for null before iterating.
     */
    public static class DiscussBean implements Serializable {
        private String id;
        private String avatar;
        private String nickname;
        private String addtime;
        private String num;
        private String content;
        private String descr;
        /**
         * sub nests further entries under this one only one level deep, because SubBean has no
         * list of its own.
         */
        private List<SubBean> sub;

        public String getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getNum() {
            return num;
        }

        public String getContent() {
            return content;
        }

        public String getDescr() {
            return descr;
        }

        public List<SubBean> getSub() {
            return sub;
        }

        /**
         * SubBean holds two nickname strings, my_nickname and f_nickname, plus content and uid
         * strings.
         */
        public static class SubBean implements Serializable {
            private String my_nickname;
            private String f_nickname;
            private String content;
            private String uid;

            public String getMy_nickname() {
                return my_nickname;
            }

            public String getF_nickname() {
                return f_nickname;
            }

            public String getContent() {
                return content;
            }

            public String getUid() {
                return uid;
            }
        }
    }
}
