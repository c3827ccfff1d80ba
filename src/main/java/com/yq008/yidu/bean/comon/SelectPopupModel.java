package com.yq008.yidu.bean.comon;

/**
 * 选择弹窗条目bean: the id the caller acts on and the name shown in the row.
 */
public class SelectPopupModel {
    private String id;
    private String name;

    public SelectPopupModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
