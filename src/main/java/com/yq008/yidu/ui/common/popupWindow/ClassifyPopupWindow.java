/*
 * Shows a two-level service picker in a full-width popup, with main categories in one list and the
 * sub-items of the picked category in a second list. The caller fills the main list with
 * setMianList and registers a listener with setListener. Clicking a main row marks it checked,
 * recolours its text view and loads that row's son list into the sub list. Clicking a sub row
 * hands the stored main row and the sub row to the listener, then dismisses the popup. The dismiss
 * handler hides the shade view. The sub list only gets rows from a main click, so a main row is
 * always stored before any sub click.
 */
package com.yq008.yidu.ui.common.popupWindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.common.DataHospitalInfo;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.adapter.ServiceTypeMianAdapter;
import com.yq008.yidu.ui.common.adapter.ServiceTypeSubAdapter;

import java.util.List;

/**
 * 服务分类选择器
 */
public class ClassifyPopupWindow extends PopupWindow {

    private Context context;
    private AppActivity act;
    private LayoutInflater inflater;
    private List<DataHospitalInfo.DataBean.ServeBean> mainList;
    private List<DataHospitalInfo.DataBean.ServeBean.SonBean> subList;
    private RecyclerViewHelper<DataHospitalInfo.DataBean.ServeBean, ServiceTypeMianAdapter> mainHelper;
    private RecyclerViewHelper<DataHospitalInfo.DataBean.ServeBean.SonBean, ServiceTypeSubAdapter> subHelper;
    private DialogListener.ServiceTypeListener listener;
    /**
     * -1 means no main row has been picked yet.
     */
    private int currentMainPosition = -1;
    /**
     * Main row whose son list is showing. It is passed with each sub click, and it is unchecked
     * when another main row is picked.
     */
    private DataHospitalInfo.DataBean.ServeBean currentMainItem = null;
    /**
     * Overlay view from the popup layout. setVisible switches it between VISIBLE and GONE, and
     * every dismiss hides it.
     */
    private View shade;


    /**
     * The context is kept as given; it is also kept as an AppActivity only when it is one. The
     * divider builders below use the context, so any context will do.
     */
    public ClassifyPopupWindow(@NonNull Context context) {
        this.context = context;
        if (context instanceof AppActivity)
            act = (AppActivity) context;
        inflater = LayoutInflater.from(context);

        initView();
    }

    /**
     * Called once from the constructor, so both lists and their click handlers exist before any
     * setter runs.
     */
    private void initView() {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        View v = inflater.inflate(R.layout.pop_window_servcie_type, null);
        shade = v.findViewById(R.id.shade_view);
        setContentView(v);
        setFocusable(true);
        setOutsideTouchable(true);
        // Outside touches only dismiss a PopupWindow when a background drawable is set, at least
        // on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        // Both lists are looked up in the one inflated view, so the layout must hold rv_list_main
        // and rv_list_sub.
        initMain(v);
        initSub(v);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setVisible(false);
            }
        });
    }

    private void initMain(View v) {
        mainHelper = new RecyclerViewHelper<>();
        mainHelper.setRecyclerView((RecyclerView) v.findViewById(R.id.rv_list_main));
        mainHelper.setItemDecoration(new HorizontalDividerItemDecoration
                .Builder(context)
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(context, R.color.gray_line))
                .build());

        ServiceTypeMianAdapter mainAdapter = new ServiceTypeMianAdapter();
        mainHelper.setAdapter(mainAdapter);
        mainHelper.setOnItemClickListener(new OnItemClickListener<DataHospitalInfo.DataBean.ServeBean, ServiceTypeMianAdapter>() {
            @Override
            public void onItemClick(ServiceTypeMianAdapter adapter, View view, DataHospitalInfo.DataBean.ServeBean item, int position) {
                // Unchecks the previous main row and redraws the list, so that row, wherever it is
                // scrolled, gets its unselected colours back before the new one is highlighted. The
                // check skips this on the first click, when no main row is picked yet.
                if (currentMainItem != null) {
                    currentMainItem.isCheck = false;
                    mainHelper.getAdapter().notifyDataSetChanged();
                }

                // Stored before the sub list is loaded, so the sub click handler reports this row.
                currentMainItem = item;
                currentMainPosition = position;
                item.isCheck = true;
                // The clicked row is recoloured at once through its own view, white background and
                // blue text, rather than by rebinding the list.
                tv_last = (TextView) view.findViewById(R.id.tv_text);
                tv_last.setBackgroundColor(context.getResources().getColor(R.color.white));
                tv_last.setTextColor(context.getResources().getColor(R.color.text_blue));

                // Replaces the whole sub list with this row's sons. A null son list is passed to
                // the helper as it is.
                setSubList(item.son);

            }
        });
    }

    private void initSub(View v) {
        subHelper = new RecyclerViewHelper<>();
        subHelper.setRecyclerView((RecyclerView) v.findViewById(R.id.rv_list_sub));
        subHelper.setItemDecoration(new HorizontalDividerItemDecoration
                .Builder(context)
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(context, R.color.gray_line))
                .build());

        ServiceTypeSubAdapter subAdapter = new ServiceTypeSubAdapter();
        subHelper.setAdapter(subAdapter);
        subHelper.setOnItemClickListener(new OnItemClickListener<DataHospitalInfo.DataBean.ServeBean.SonBean, ServiceTypeSubAdapter>() {
            @Override
            public void onItemClick(ServiceTypeSubAdapter adapter, View view, DataHospitalInfo.DataBean.ServeBean.SonBean item, int position) {
                // With no listener, a sub click only dismisses the popup.
                if (listener != null)
                    listener.onClick(currentMainItem, item);

                dismiss();
            }
        });
    }

    /**
     * Text view of the main row clicked last, set on each main click.
     */
    TextView tv_last;

    /**
     * Returns this so calls can chain, e.g. new
     * ClassifyPopupWindow(ctx).setMianList(list).setListener(l). A null list skips the reset loop
     * and goes straight to the helper.
     */
    public ClassifyPopupWindow setMianList(List<DataHospitalInfo.DataBean.ServeBean> mainList) {
        this.mainList = mainList;
        // The rows are the caller's beans, so a row an earlier popup checked is unchecked here:
        // a new popup starts with no main row picked.
        if (mainList != null)
            for (DataHospitalInfo.DataBean.ServeBean bean : mainList) bean.isCheck = false;
        mainHelper.setListData(mainList);
        return this;
    }

    /**
     * Private: only the main click handler fills the sub list.
     */
    private ClassifyPopupWindow setSubList(List<DataHospitalInfo.DataBean.ServeBean.SonBean> subList) {
        this.subList = subList;
        subHelper.setListData(subList);
        return this;
    }

    /**
     * Returns this for chaining. It can be set before or after the lists, since it is only read
     * when a sub row is clicked.
     */
    public ClassifyPopupWindow setListener(DialogListener.ServiceTypeListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Public so the code that shows the popup can turn the shade on. The popup's own dismiss
     * handler turns it off.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            shade.setVisibility(View.VISIBLE);
        } else {
            shade.setVisibility(View.GONE);
        }
    }
}
