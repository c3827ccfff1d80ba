/*
 * Popup base that shows a RecyclerView list through RecyclerViewBindingHelper. Each constructor
 * calls init after the superclass has built the popup view, so the helper binds to the view with
 * id rv_list and gets an item decoration built from 1 and the gray line color. Callers then chain
 * setAdapter, setOnItemClickListener and setListData, and each returns this. A tap anywhere on the
 * popup view dismisses it, and the view with id popup_anima carries the animation.
 */
package com.yq008.yidu.ab;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBindingHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;

import java.util.List;

public abstract class AbListPopupWindow<ADT, AD extends RecyclerBindingAdapter<ADT>> extends AbPopupWindow {

    public Activity act;

    public RecyclerViewBindingHelper<ADT, AD> helper;

    public AbListPopupWindow(Activity context, int w, int h) {
        super(context, w, h);
        init(context);
    }

    private void init(Activity context) {
        this.act = context;
        helper = new RecyclerViewBindingHelper<>();
        helper.setRecyclerView((RecyclerView) getPopupWindowView().findViewById(R.id.rv_list));
        helper.setItemDecoration(helper.getItemDecoration(1, R.color.gray_line));
    }


    public AbListPopupWindow(Activity context) {
        super(context);
        init(context);
    }

    public AbListPopupWindow setAdapter(AD adapter) {
        helper.setAdapter(adapter, null);
        return this;
    }

    protected AbListPopupWindow setOnItemClickListener(OnItemClickListener onItemClickListener) {
        helper.setOnItemClickListener(onItemClickListener);
        return this;
    }

    public AbListPopupWindow setListData(List<ADT> data) {
        // More than seven items set the list height to 800 design units, scaled by AutoUtils;
        // seven or fewer keep the layout's own height. Example: 8 items resize the list and 7 do
        // not.
        if (data.size() > 7)
            setListHeight(800);
        helper.setListData(data);
        return this;
    }

    public AbListPopupWindow setListHeight(int height) {
        ViewGroup.LayoutParams layoutParams = helper.getRecyclerView().getLayoutParams();
        layoutParams.height = AutoUtils.getHeightSize(height);
        return this;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }
}
