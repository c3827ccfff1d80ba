package com.yq008.basepro.applib.widget.tab.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages and tabs from tabBeans, filled by the subclass. pageTitles is a separate list the subclass
 * keeps in the same order (the page titles shown by the host screen).
 */
public abstract class TabStripAdapter extends FragmentPagerAdapter {
    protected GradientTabStrip gradientTabStrip;
    protected List<TabBean> tabBeans = new ArrayList<>();
    public List<String> pageTitles = new ArrayList<>();

    public TabStripAdapter(FragmentManager fm, GradientTabStrip gradientTabStrip) {
        super(fm);
        this.gradientTabStrip = gradientTabStrip;
    }

    @Override
    public Fragment getItem(int position) {
        return tabBeans.get(position).fragment;
    }

    @Override
    public int getCount() {
        return tabBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabBeans.get(position).title;
    }

    public TabBean getTab(int position) {
        return tabBeans.get(position);
    }
}
