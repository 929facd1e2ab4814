/*
 * Holds an explain string and a list of questions. Each question has testid, title, fields a to d,
 * an int answer and its own explain. Its client-side fields change only through add, setCheck or
 * the list that getPublishBeanList returns.
 */
package com.dralero.mission.models.bean;

import java.util.ArrayList;
import java.util.List;

public class PublishExamBean {

    private String explain;
    private List<ListBean> list;

    public String getExplain() {
        return explain;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A question; check (the chosen answer, 1-based) and publishBeanList (its options) are kept by
     * the client.
     */
    public static class ListBean {
        private String testid;
        private String title;
        private String a;
        private String b;
        private String c;
        private String d;
        /**
         * answer is an int and reads 0 when it is absent.
         */
        private int answer;
        private String explain;
        /**
         * check starts at 0, below the 1-based range, until setCheck stores a choice.
         */
        private transient int check;
        /**
         * The list is created together with the object, so it starts out empty rather than null.
         */
        private transient List<PublishBean> publishBeanList = new ArrayList<>();

        public String getTestid() {
            return testid;
        }

        public String getTitle() {
            return title;
        }

        public String getA() {
            return a;
        }

        public String getB() {
            return b;
        }

        public String getC() {
            return c;
        }

        public String getD() {
            return d;
        }

        public int getAnswer() {
            return answer;
        }

        public String getExplain() {
            return explain;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        /**
         * Returns the live list, not a copy, so any change made through it shows up in the bean.
         */
        public List<PublishBean> getPublishBeanList() {
            return publishBeanList;
        }

        /**
         * add appends without checking for an existing index, so building the list twice for one
         * question doubles its entries.
         */
        public void add(String index, String title) {
            publishBeanList.add(new PublishBean(index, title));
        }

        public static class PublishBean {
            private String index;
            private String title;

            public PublishBean(String index, String title) {
                this.index = index;
                this.title = title;
            }

            public String getIndex() {
                return index;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
