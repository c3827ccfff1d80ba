/*
 * Supplies the five tabs of the main screen, pairing each tab fragment with its label and its
 * normal and selected icon resources, and keeps a parallel list of page titles.
 */
package com.yq008.yidu.ui;

import android.support.v4.app.FragmentManager;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.adapter.TabStripAdapter;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.home.HomeFragment;
import com.yq008.yidu.ui.my.MyFragment;
import com.yq008.yidu.ui.near.NearFragment;
import com.yq008.yidu.ui.quick.QuickFragment;
import com.yq008.yidu.ui.shopping.ShoppingCartFragment;

public class TabMainAdapter extends TabStripAdapter {

    public TabMainAdapter(FragmentManager fm, GradientTabStrip gradientTabStrip) {
        super(fm, gradientTabStrip);
        this.gradientTabStrip = gradientTabStrip;
        // The order of tabBeans fixes page positions 0 to 4. TabMainIndexAct.onPageSelected
        // branches on these positions, so reordering here changes which tabs show the title bar.
        tabBeans.add(new TabBean(new HomeFragment(), "冠医", R.mipmap.tab_main_home_normal, R.mipmap.tab_main_home_selector));
        tabBeans.add(new TabBean(new NearFragment(), "附近", R.mipmap.tab_main_near_normal, R.mipmap.tab_main_near_selector));
        tabBeans.add(new TabBean(new QuickFragment(), "快答", R.mipmap.tab_main_quick_answer_normal, R.mipmap.tab_main_quick_answer_selector));
        tabBeans.add(new TabBean(new ShoppingCartFragment(), "购物车", R.mipmap.tab_main_shopping_normal, R.mipmap.tab_main_shopping_selector));
        tabBeans.add(new TabBean(new MyFragment(), "我的", R.mipmap.tab_main_my_normal, R.mipmap.tab_main_my_selector));
        // pageTitles must stay index-aligned with tabBeans, because the activity looks up the
        // title by the selected page position. The strings repeat the tab labels above.
        pageTitles.add("冠医");
        pageTitles.add("附近");
        pageTitles.add("快答");
        pageTitles.add("购物车");
        pageTitles.add("我的");
    }

}
