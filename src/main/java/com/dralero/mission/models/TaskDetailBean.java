/*
 * Serializable model of one task's full detail: header fields for platform, task, shop and order,
 * a preview flag, a status code, and step sections Step0 to Step4. The first two sections are
 * single objects and the last three are lists. Every String getter returns "" for null, every
 * String setter stores "" for null, and the list getters return an empty list instead of null, so
 * screens can bind values without null checks. Only the Step0Bean and Step1Bean getters can return
 * null. The nested step classes are Serializable too, so the whole object graph can pass through
 * Java serialization.
 */
package com.dralero.mission.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskDetailBean implements Serializable {

    /**
     * 是否预览
     */
    private boolean isPrew;

    private String platform;
    private String taskIcon;
    private String taskName;
    private String taskDesc;
    private String taskLabel;
    private String taskMoney;
    private String taskSafe;
    private String shopIcon;
    private String shopName;
    private String shopId;
    /**
     * The only String field given a starting value, so it is "" from construction. The other
     * String fields start null and rely on their getters to return "".
     */
    private String orderId = "";
    private Step0Bean step0Bean;
    private Step1Bean step1Bean;
    /**
     * Defaults to 0; the bean gives the values no meaning and accepts any int.
     */
    private int status = 0;
    /**
     * The three lists may stay null; their getters then hand back an empty list instead.
     */
    private List<Step2Bean> step2Bean;
    private List<Step3Bean> step3Bean;
    private List<Step4Bean> step4Bean;

    public boolean isPrew() {
        return isPrew;
    }

    public void setPrew(boolean prew) {
        isPrew = prew;
    }

    public String getPlatform() {
        return null == platform ? "" : platform;
    }

    public void setPlatform(String platform) {
        this.platform = null == platform ? "" : platform;
    }

    public String getTaskIcon() {
        return null == taskIcon ? "" : taskIcon;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = null == taskIcon ? "" : taskIcon;
    }

    public String getTaskName() {
        return null == taskName ? "" : taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = null == taskName ? "" : taskName;
    }

    public String getTaskDesc() {
        return null == taskDesc ? "" : taskDesc;
    }

    public void setTaskDesc(String taskDesc) {
        this.taskDesc = null == taskDesc ? "" : taskDesc;
    }

    public String getTaskLabel() {
        return null == taskLabel ? "" : taskLabel;
    }

    public void setTaskLabel(String taskLabel) {
        this.taskLabel = null == taskLabel ? "" : taskLabel;
    }

    public String getTaskMoney() {
        return null == taskMoney ? "" : taskMoney;
    }

    public void setTaskMoney(String taskMoney) {
        this.taskMoney = null == taskMoney ? "" : taskMoney;
    }

    public String getTaskSafe() {
        return null == taskSafe ? "" : taskSafe;
    }

    public void setTaskSafe(String taskSafe) {
        this.taskSafe = null == taskSafe ? "" : taskSafe;
    }

    public String getShopIcon() {
        return null == shopIcon ? "" : shopIcon;
    }

    public void setShopIcon(String shopIcon) {
        this.shopIcon = null == shopIcon ? "" : shopIcon;
    }

    public String getShopName() {
        return null == shopName ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = null == shopName ? "" : shopName;
    }

    public String getShopId() {
        return null == shopId ? "" : shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = null == shopId ? "" : shopId;
    }

    /**
     * Unlike the String and list getters, this returns null until a Step0Bean has been set.
     */
    public Step0Bean getStep0Bean() {
        return step0Bean;
    }

    public void setStep0Bean(Step0Bean step0Bean) {
        this.step0Bean = step0Bean;
    }

    public Step1Bean getStep1Bean() {
        return step1Bean;
    }

    public void setStep1Bean(Step1Bean step1Bean) {
        this.step1Bean = step1Bean;
    }

    public String getOrderId() {
        return null == orderId ? "" : orderId;
    }

    public void setOrderId(String orderId) {
        // With the "" start value and this null check, orderId can never hold null, so the
        // getter's null test never fires.
        this.orderId = null == orderId ? "" : orderId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * When the field is null, each call makes a new empty ArrayList that is not stored, so items
     * added to it are lost; call setStep2Bean to keep a list. A list that has been set is returned
     * as the same reference, so changes to it show in the bean.
     */
    public List<Step2Bean> getStep2Bean() {
        return null == step2Bean ? new ArrayList<>() : step2Bean;
    }

    public void setStep2Bean(List<Step2Bean> step2Bean) {
        // Stores the reference as given, null included; no copy is taken.
        this.step2Bean = step2Bean;
    }

    public List<Step3Bean> getStep3Bean() {
        return null == step3Bean ? new ArrayList<>() : step3Bean;
    }

    public void setStep3Bean(List<Step3Bean> step3Bean) {
        this.step3Bean = step3Bean;
    }

    public List<Step4Bean> getStep4Bean() {
        return null == step4Bean ? new ArrayList<>() : step4Bean;
    }

    public void setStep4Bean(List<Step4Bean> step4Bean) {
        this.step4Bean = step4Bean;
    }

    /**
     * content :
     */
    public static class Step0Bean implements Serializable {

        /**
         * Single text block for step 0; null reads and writes become "".
         */
        private String content;

        public String getContent() {
            return null == content ? "" : content;
        }

        public void setContent(String content) {
            this.content = null == content ? "" : content;
        }
    }

    /**
     * codeDesc :
     * htmlUrl :
     * htmlOpenType : 1
     * htmlDesc :
     * KouDesc : lovelovelove
     * type : 3
     * txt : 链接截图
     */
    public static class Step1Bean implements Serializable {

        /**
         * These nine fields match those of TaskPublishStep1Bean by name and type.
         */
        private String codeDesc;
        private String htmlUrl;
        private String codePic;
        private String codePicId;
        /**
         * Held as a String, while type below is an int. Both come back as given, with only null
         * turned into "".
         */
        private String htmlOpenType;
        private String htmlDesc;
        /**
         * The field name begins with a capital K; the setter assigns it without "this." because
         * its parameter kouDesc differs in case.
         */
        private String KouDesc;
        /**
         * Primitive int, so an unset type reads as 0, not null.
         */
        private int type;
        private String txt;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCodePicId() {
            return null == codePicId ? "" : codePicId;
        }

        public void setCodePicId(String codePicId) {
            this.codePicId = null == codePicId ? "" : codePicId;
        }

        public String getCodePic() {
            return null == codePic ? "" : codePic;
        }

        public void setCodePic(String codePic) {
            this.codePic = null == codePic ? "" : codePic;
        }

        public String getCodeDesc() {
            return null == codeDesc ? "" : codeDesc;
        }

        public void setCodeDesc(String codeDesc) {
            this.codeDesc = null == codeDesc ? "" : codeDesc;
        }

        public String getHtmlUrl() {
            return null == htmlUrl ? "" : htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = null == htmlUrl ? "" : htmlUrl;
        }

        public String getHtmlOpenType() {
            return null == htmlOpenType ? "" : htmlOpenType;
        }

        public void setHtmlOpenType(String htmlOpenType) {
            this.htmlOpenType = null == htmlOpenType ? "" : htmlOpenType;
        }

        public String getHtmlDesc() {
            return null == htmlDesc ? "" : htmlDesc;
        }

        public void setHtmlDesc(String htmlDesc) {
            this.htmlDesc = null == htmlDesc ? "" : htmlDesc;
        }

        public String getKouDesc() {
            return null == KouDesc ? "" : KouDesc;
        }

        public void setKouDesc(String kouDesc) {
            KouDesc = null == kouDesc ? "" : kouDesc;
        }

        public String getTxt() {
            return null == txt ? "" : txt;
        }

        public void setTxt(String txt) {
            this.txt = null == txt ? "" : txt;
        }
    }

    /**
     * content : 111111111
     * picId :
     * picUrl :
     */

    public static class Step2Bean implements Serializable {
        /**
         * One entry of the step 2 list. It has the same content, picId and picUrl fields as
         * TaskPublishStep2Bean.Item and TaskPublishStep3Bean.Item, but no id.
         */
        private String content;
        private String picId;
        private String picUrl;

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

    /**
     * content : content
     * picId : picId
     * picUrl : picUrl
     * userPicId : userPicId
     * userPicUrl : userPicUrl
     */

    public static class Step3Bean implements Serializable {
        private String content;
        private String picId;
        private String picUrl;
        /**
         * Besides the task's own picture, each step 3 entry carries a second picture id and URL
         * under the user prefix; both read as "" when unset.
         */
        private String userPicId;
        private String userPicUrl;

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

        public String getUserPicId() {
            return null == userPicId ? "" : userPicId;
        }

        public void setUserPicId(String userPicId) {
            this.userPicId = null == userPicId ? "" : userPicId;
        }

        public String getUserPicUrl() {
            return null == userPicUrl ? "" : userPicUrl;
        }

        public void setUserPicUrl(String userPicUrl) {
            this.userPicUrl = null == userPicUrl ? "" : userPicUrl;
        }
    }

    /**
     * name : 资源
     * value : 免费
     */

    public static class Step4Bean implements Serializable {
        /**
         * One name and value pair of the step 4 list; both are normalized from null to "".
         */
        private String name;
        private String value;

        public String getName() {
            return null == name ? "" : name;
        }

        public void setName(String name) {
            this.name = null == name ? "" : name;
        }

        public String getValue() {
            return null == value ? "" : value;
        }

        public void setValue(String value) {
            this.value = null == value ? "" : value;
        }
    }
}
