/*
 * Shows a single-column list of named choices in a popup, reports the tapped item through
 * SelectItemListener and then dismisses. The type given at construction picks the layout, the
 * width and whether item text is forced to white. It is WHITE_BG by default, or BLACK_BG. Only the
 * white layout supplies a shade view, so only the white style hides a shade on dismiss. setData
 * copies items into the popup's own list before the helper is refreshed.
 */
package com.yq008.yidu.ui.common.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.bean.comon.SelectPopupModel;

import java.util.ArrayList;
import java.util.List;

public class SelectPopupWindow extends PopupWindow {

    private View shade;

    public SelectPopupWindow(Context context) {
        this(context, WHITE_BG);
    }

    /**
     * Style flags compared in initView, in the adapter and in the dismiss handler.
     */
    public static final int WHITE_BG = 0xff01;
    public static final int BLACK_BG = 0xff02;

    private RecyclerViewHelper<SelectPopupModel, SelectPopupWindowAdapter> helper;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The popup's own list, handed to the helper in initView. setData refills this same instance,
     * so later edits to the caller's list do not reach it.
     */
    private List<SelectPopupModel> data = new ArrayList<>();
    private SelectItemListener listener;
    private int type;

    public SelectPopupWindow(Context context, int type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.type = type;
        initView();
    }

    private void initView() {
        View v = null;

        // The white style spans the full width and has a shade view to look up.
        if (type == WHITE_BG) {
            v = inflater.inflate(R.layout.pop_select_window, null);
            shade = v.findViewById(R.id.shade_view);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (type == BLACK_BG) {
            // The black style sizes to its content and looks up no shade.
            v = inflater.inflate(R.layout.pop_select_black_window, null);
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        setContentView(v);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        helper = new RecyclerViewHelper<>();
        helper.setRecyclerView((RecyclerView) v.findViewById(R.id.rv_list));
        helper.setItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .size(AutoUtils.getHeightSize(1))
                .color(context.getResources().getColor(R.color.gray_line))
                .build());
        helper.setAdapter(new SelectPopupWindowAdapter());
        helper.setListData(data, false);
        helper.setOnItemClickListener(new OnItemClickListener<SelectPopupModel, SelectPopupWindowAdapter>() {
            @Override
            public void onItemClick(SelectPopupWindowAdapter adapter, View view, SelectPopupModel item, int position) {
                if (listener != null)
                    listener.onItemClick(item);
                dismiss();
            }
        });
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only the white layout assigned shade, so a black popup skips setVisible here.
                if (type == WHITE_BG) {
                    setVisible(false);
                }
            }
        });

    }

    /**
     * Clearing and refilling keeps the instance the helper already holds. The list is then passed
     * to the helper again to redraw it.
     */
    public void setData(List<SelectPopupModel> data) {
        this.data.clear();
        this.data.addAll(data);
        helper.setListData(this.data, false);
    }

    public void setListener(SelectItemListener listener) {
        this.listener = listener;
    }

    class SelectPopupWindowAdapter extends RecyclerAdapter<SelectPopupModel> {
        public SelectPopupWindowAdapter() {
            super(R.layout.common_item_text_check);
        }

        @Override
        protected void convert(RecyclerViewHolder holder, SelectPopupModel item) {
            // Both styles hide the check icon and show the model's name. The black style also sets
            // the text colour to white.
            if (type == WHITE_BG) {
                holder.setVisible(R.id.iv_check, false).setText(R.id.tv_text, item.getName());
            } else if (type == BLACK_BG) {
                holder.setVisible(R.id.iv_check, false).setTextColor(R.id.tv_text, Color.parseColor("#ffffff")).setText(R.id.tv_text, item.getName());
            }
        }
    }

    public interface SelectItemListener {
        void onItemClick(SelectPopupModel item);
    }

    /**
     * shade is only assigned when type is WHITE_BG.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            shade.setVisibility(View.VISIBLE);
        } else {
            shade.setVisibility(View.GONE);
        }
    }

}
