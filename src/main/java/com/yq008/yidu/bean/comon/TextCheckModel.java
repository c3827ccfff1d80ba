/*
 * A label paired with a checked flag, both set by the constructor and changeable through setters;
 * the flag's getter is is_select() and its setter is setIs_select.
 */
package com.yq008.yidu.bean.comon;

/**
 * 文本-勾选bean
 */

public class TextCheckModel {
    private String text;
    private boolean is_select;

    public TextCheckModel(String text, boolean is_select) {
        this.text = text;
        this.is_select = is_select;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean is_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
