/*
 * Plain holder for one history list entry, either a formula record or a date header row, with a
 * mutable selected flag.
 */
package com.zaltario.cj_jsp.adapter;

/**
 * 输入历史记录的 Bean 实体类
 */
public class HistoryBean {
    private String formula;        // 公式
    private String dateStr;        // 日期头文字
    private boolean isDateHeader;  // 是否是日期头
    private boolean isSelected;    // 是否选中

    // 普通记录
    public HistoryBean(String formula) {
        this.formula = formula;
        this.isDateHeader = false;
        this.isSelected = false;
    }

    // 日期头
    public HistoryBean(String dateStr, boolean isDateHeader) {
        this.dateStr = dateStr;
        this.isDateHeader = isDateHeader;
    }

    public String getFormula() {
        return formula;
    }

    public String getDateStr() {
        return dateStr;
    }

    public boolean isDateHeader() {
        return isDateHeader;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
