/*
 * Serializable holder for the data entered in step 1 of publishing a task. It covers a code
 * picture with its id and note, a phrase with its note, and a share link with an open type and
 * description, plus an int type. String getters and setters map null to "", so reads never return
 * null.
 */
package com.dralero.mission.models;

import java.io.Serializable;

public class TaskPublishStep1Bean implements Serializable {

    /**
     * codeDesc : 二维码备注
     * codePic : 二维码半价
     * KouDesc : 口令备注
     * txt : 口令
     * htmlUrl : 分享域名
     * htmlOpenType : 1
     * htmlDesc : 好啊好啊好啊好啊好啊好啊
     */

    private String codeDesc;
    private String codePic;
    /**
     * Capitalized field name; setKouDesc assigns it without "this." because its parameter kouDesc
     * differs in case.
     */
    private String KouDesc;
    private String txt;
    private String htmlUrl;
    /**
     * Stored as a String, unlike type; the bean does not check its value.
     */
    private String htmlOpenType;
    private String htmlDesc;
    /**
     * codePicId : 42
     * type : 3
     */

    private String codePicId;
    /**
     * Primitive int, so an unset type reads as 0; unlike the String fields, it has no null
     * mapping.
     */
    private int type;

    public String getCodePicId() {
        return null == codePicId ? "" : codePicId;
    }

    public void setCodePicId(String codePicId) {
        this.codePicId = null == codePicId ? "" : codePicId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
