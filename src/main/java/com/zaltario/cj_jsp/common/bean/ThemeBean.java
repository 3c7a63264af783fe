/*
 * Holds one theme's color strings for the top, bottom and title areas and several buttons, plus an
 * index and dark and line flags. Colors stay as raw strings, and nothing here parses or checks
 * them.
 */
package com.zaltario.cj_jsp.common.bean;

public class ThemeBean {

    /**
     * Each color field is a String stored exactly as set; a color that was never set stays null.
     */
    private String bottomBkColor;
    private String btnClearBk;
    private String btnClearColor;
    private String btnDengyuBk;
    private String btnDengyuColor;
    private String btnMainBk;
    private String btnMainColor;
    private String btnRightBk;
    private String btnRightColor;
    private String btnSetBkColor;
    private String btnSetTextColor;
    /**
     * A boxed Integer, so an unset index is null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer index;
    /**
     * isDark and isShowLine are boxed Boolean and may be null; using getIsDark() directly in an if
     * throws NullPointerException when it returns null.
     */
    private Boolean isDark;
    private Boolean isShowLine;
    private String titleNormalColor;
    private String titleSelColor;
    private String topBkColor;
    /**
     * Primitive, unlike isDark, so it defaults to false. Its accessors are isBottomDark and
     * setBottomDark, without the extra Is that the boxed flags' accessors have.
     */
    private boolean isBottomDark;

    public String getBottomBkColor() {
        return bottomBkColor;
    }

    public String getBtnClearBk() {
        return btnClearBk;
    }

    public String getBtnClearColor() {
        return btnClearColor;
    }

    public String getBtnDengyuBk() {
        return btnDengyuBk;
    }

    public String getBtnDengyuColor() {
        return btnDengyuColor;
    }

    public String getBtnMainBk() {
        return btnMainBk;
    }

    public String getBtnMainColor() {
        return btnMainColor;
    }

    public String getBtnRightBk() {
        return btnRightBk;
    }

    public String getBtnRightColor() {
        return btnRightColor;
    }

    public String getBtnSetBkColor() {
        return btnSetBkColor;
    }

    public String getBtnSetTextColor() {
        return btnSetTextColor;
    }

    public Integer getIndex() {
        return index;
    }

    public Boolean getIsDark() {
        return isDark;
    }

    public Boolean getIsShowLine() {
        return isShowLine;
    }

    public String getTitleNormalColor() {
        return titleNormalColor;
    }

    public String getTitleSelColor() {
        return titleSelColor;
    }

    public String getTopBkColor() {
        return topBkColor;
    }

    public boolean isBottomDark() {
        return isBottomDark;
    }

    public void setBottomBkColor(String bottomBkColor) {
        this.bottomBkColor = bottomBkColor;
    }

    /**
     * The only flag setter that takes a primitive; passing a nullable Boolean here unboxes it and
     * throws on null.
     */
    public void setBottomDark(boolean bottomDark) {
        isBottomDark = bottomDark;
    }

    public void setBtnClearBk(String btnClearBk) {
        this.btnClearBk = btnClearBk;
    }

    public void setBtnClearColor(String btnClearColor) {
        this.btnClearColor = btnClearColor;
    }

    public void setBtnDengyuBk(String btnDengyuBk) {
        this.btnDengyuBk = btnDengyuBk;
    }

    public void setBtnDengyuColor(String btnDengyuColor) {
        this.btnDengyuColor = btnDengyuColor;
    }

    public void setBtnMainBk(String btnMainBk) {
        this.btnMainBk = btnMainBk;
    }

    public void setBtnMainColor(String btnMainColor) {
        this.btnMainColor = btnMainColor;
    }

    public void setBtnRightBk(String btnRightBk) {
        this.btnRightBk = btnRightBk;
    }

    public void setBtnRightColor(String btnRightColor) {
        this.btnRightColor = btnRightColor;
    }

    /**
     * The parameter is named btnBkColor but it sets btnSetBkColor; setBtnSetTextColor follows the
     * same pattern.
     */
    public void setBtnSetBkColor(String btnBkColor) {
        this.btnSetBkColor = btnBkColor;
    }

    public void setBtnSetTextColor(String btnTextColor) {
        this.btnSetTextColor = btnTextColor;
    }

    /**
     * null is accepted and stored, and no range is enforced on the index.
     */
    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * Accepts null, after which getIsDark returns null rather than false.
     */
    public void setIsDark(Boolean isDark) {
        this.isDark = isDark;
    }

    public void setIsShowLine(Boolean isShowLine) {
        this.isShowLine = isShowLine;
    }

    public void setTitleNormalColor(String titleNormalColor) {
        this.titleNormalColor = titleNormalColor;
    }

    public void setTitleSelColor(String titleSelColor) {
        this.titleSelColor = titleSelColor;
    }

    public void setTopBkColor(String topBkColor) {
        this.topBkColor = topBkColor;
    }
}
