/*
 * Shows a list of category groups, each row holding a title and a nested four-column grid of that
 * group's child entries. Tapping a child sends both the parent group and the child to whatever
 * listener is registered. The outer adapter's convert gives every bound row its own grid layout
 * manager and inner adapter. The inner holder and inner adapter are non-static inner classes, so
 * they share the outer instance's context, inflater and listener. The listener is read at click
 * time, so it can be set or replaced after rows are bound.
 */
package com.yq008.yidu.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.databean.home.DataHomeAllClassify;

import java.util.List;

public class HomeAllClassifyAdapter extends RecyclerAdapter<DataHomeAllClassify.DataBean> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared by every nested grid and read only when a child is tapped. While it is null, taps do
     * nothing.
     */
    private HomeChildOnclickListener listener;

    public HomeAllClassifyAdapter(Context context) {
        super(R.layout.item_home_all_classify);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataHomeAllClassify.DataBean item) {
        holder.setText(R.id.tv_title, item.name);
        RecyclerView rv_list = (RecyclerView) holder.getView(R.id.rv_list);
        // Four columns match the quarter-screen width that HomeAllChildClassifyHolder gives each
        // cell.
        rv_list.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        // A new inner adapter is built on every bind, so a recycled outer row never keeps the
        // children of the group it showed before.
        rv_list.setAdapter(new HomeAllChildClassifyAdapter(item, item.son));
    }

    /**
     * Non-static so that it can reach the outer adapter's context for the window service.
     */
    class HomeAllChildClassifyHolder extends RecyclerView.ViewHolder {
        public TextView tv_classify;

        public HomeAllChildClassifyHolder(View itemView) {
            super(itemView);
            tv_classify = (TextView) itemView.findViewById(R.id.tv_classify);
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Min and max width are set to the same value, which fixes the cell width. For
            // example, on a 1080 px wide display each cell is 270 px minus AutoUtils' scaled 10
            // units, whatever the label length.
            tv_classify.setMinWidth(manager.getDefaultDisplay().getWidth() / 4 - AutoUtils.getWidthSize(10));
            tv_classify.setMaxWidth(manager.getDefaultDisplay().getWidth() / 4 - AutoUtils.getWidthSize(10));
        }
    }

    class HomeAllChildClassifyAdapter extends RecyclerView.Adapter {
        private List<DataHomeAllClassify.DataBean.SonBean> list;
        private DataHomeAllClassify.DataBean parentItem;

        HomeAllChildClassifyAdapter(DataHomeAllClassify.DataBean parentItem, List<DataHomeAllClassify.DataBean.SonBean> list) {
            this.list = list;
            this.parentItem = parentItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so this holder always gets the fixed-width text view set
            // up in its constructor.
            return new HomeAllClassifyAdapter.HomeAllChildClassifyHolder(inflater.inflate(R.layout.item_home_all_child_classify, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof HomeAllChildClassifyHolder) {
                ((HomeAllChildClassifyHolder) holder).tv_classify.setText(list.get(position).name);
                ((HomeAllChildClassifyHolder) holder).tv_classify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // parentItem is passed along with the child so the listener can tell
                            // which group the tapped child belongs to.
                            listener.onClick(parentItem, list.get(position));
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A group whose son list is null shows an empty grid instead of failing.
            return list == null ? 0 : list.size();
        }
    }

    public void setListener(HomeChildOnclickListener listener) {
        this.listener = listener;
    }

    public interface HomeChildOnclickListener {
        void onClick(DataHomeAllClassify.DataBean parentItem, DataHomeAllClassify.DataBean.SonBean sonItem);
    }
}
