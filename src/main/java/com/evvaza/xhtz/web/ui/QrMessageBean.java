/*
 * Carries the strings for one save-picture request handled by WebViewFragment.captureWebView2.
 * advCode is loaded as the base bitmap, and isAdditional equal to "1" selects the branch that
 * fills a message panel and appends it below that bitmap. memberName, text and tip go into the
 * panel's text views, and qrcodeUrl into its image. success and fail name the page functions
 * called after the save, and copyText is put on the clipboard when the save succeeds. Every field
 * is a mutable String with plain accessors, and toString prints each value.
 */
package com.evvaza.xhtz.web.ui;

public class QrMessageBean {
    String success;
    String fail;
    String advCode;
    String memberName;
    String text;
    String copyText;
    String qrcodeUrl;
    String tip;
    /**
     * captureWebView2 calls equals on this value once the base image has loaded, so it must be
     * non-null by then; any value other than "1" saves only the base image.
     */
    String isAdditional;
    String inviterCode;


    @Override
    public String toString() {
        return "QrMessageBean{" +
                "success='" + success + '\'' +
                ", fail='" + fail + '\'' +
                ", advCode='" + advCode + '\'' +
                ", memberName='" + memberName + '\'' +
                ", text='" + text + '\'' +
                ", copyText='" + copyText + '\'' +
                ", qrcodeUrl='" + qrcodeUrl + '\'' +
                ", tip='" + tip + '\'' +
                ", isAdditional='" + isAdditional + '\'' +
                ", inviterCode='" + inviterCode + '\'' +
                '}';
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getFail() {
        return fail;
    }

    public void setFail(String fail) {
        this.fail = fail;
    }

    public String getAdvCode() {
        return advCode;
    }

    public void setAdvCode(String advCode) {
        this.advCode = advCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCopyText() {
        return copyText;
    }

    public void setCopyText(String copyText) {
        this.copyText = copyText;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getIsAdditional() {
        return isAdditional;
    }

    public void setIsAdditional(String isAdditional) {
        this.isAdditional = isAdditional;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }
}
