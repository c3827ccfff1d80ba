package com.yq008.basepro.applib.widget.tab.bean;

import android.support.v4.app.Fragment;

/**
 * One tab: its page, its title and its icon when unselected / selected.
 */
public class TabBean {
    public final Fragment fragment;
    public final String title;
    public final int normalIconRes;
    public final int selectedIconRes;

    public TabBean(Fragment fragment, String title, int normalIconRes, int selectedIconRes) {
        this.fragment = fragment;
        this.title = title;
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
    }
}
