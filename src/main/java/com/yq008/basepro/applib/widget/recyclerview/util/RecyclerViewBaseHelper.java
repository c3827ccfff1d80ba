/*
 * Connects one RecyclerView to one adapter. Call setRecyclerView first: it supplies the context if
 * the constructor did not and installs a vertical LinearLayoutManager, and every later call reads
 * recyclerView. The listener setters store each listener and forward it to the adapter if one
 * exists, and setAdapter hands the stored ones over, so listeners can be set before or after the
 * adapter. setListData builds a new empty view from the current provider or message on each call
 * and then gives the adapter the list.
 */
package com.yq008.basepro.applib.widget.recyclerview.util;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;

import java.util.List;

/**
 * Wires a RecyclerView to an adapter: vertical list (or grid), decorations, listeners, header and
 * an empty view (a message or a custom layout) shown once data set by setListData is empty.
 */
public abstract class RecyclerViewBaseHelper<T, VH extends RecyclerViewHolder, A extends RecyclerBaseAdapter<T, VH>> {
    /**
     * Null until a constructor argument or setRecyclerView supplies it; createEmptyView and the
     * grid manager both need it.
     */
    protected Context context;
    protected RecyclerView recyclerView;
    protected A adapter;
    private String emptyMessage;
    private CustomEmptyViewProvider customEmptyViewProvider;
    private OnItemClickListener<T, A> onItemClickListener;
    private OnItemChildClickListener<T, A> onItemChildClickListener;
    private OnItemChildLongClickListener<T, A> onItemChildLongClickListener;

    public RecyclerViewBaseHelper() {
    }

    public RecyclerViewBaseHelper(Context context) {
        this.context = context;
    }

    public interface CustomEmptyViewProvider {
        int getCustomEmptyViewLayout();
    }

    /**
     * Lays the RecyclerView out as a vertical list.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A context given to the constructor is kept; otherwise the view's own context is used.
        if (context == null) {
            context = recyclerView.getContext();
        }
        // Replaces any layout manager already set, so a grid from setGridLayoutCount must be set
        // after this call.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(A adapter) {
        this.adapter = adapter;
        // Listeners stored before the adapter existed are passed on here, including null for any
        // never set.
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        adapter.setOnItemChildLongClickListener(onItemChildLongClickListener);
        // Throws if setRecyclerView has not been called yet.
        recyclerView.setAdapter(adapter);
    }

    /**
     * emptyMessage (may be null for none) is shown when the list data is empty.
     */
    public void setAdapter(A adapter, String emptyMessage) {
        this.emptyMessage = emptyMessage;
        setAdapter(adapter);
    }

    public A getAdapter() {
        return adapter;
    }

    public void setListData(List<T> data) {
        setListData(data, true);
    }

    /**
     * The adapter shows this very list. isShowEmptyView false never shows the empty view.
     */
    public void setListData(List<T> data, boolean isShowEmptyView) {
        // With the flag false, or with neither a provider nor a message, no view is built and
        // setUseEmpty(false) turns the empty view off.
        View emptyView = isShowEmptyView ? createEmptyView() : null;
        if (emptyView != null) {
            adapter.setEmptyView(emptyView);
        }
        // An empty view set by an earlier call stays in the adapter, but this flag decides whether
        // it is shown.
        adapter.setUseEmpty(emptyView != null);
        adapter.setNewData(data);
    }

    private View createEmptyView() {
        if (customEmptyViewProvider != null) {
            // The RecyclerView is passed as parent only so the layout root's params are resolved;
            // attachToRoot false keeps it out of the RecyclerView itself.
            return LayoutInflater.from(context).inflate(customEmptyViewProvider.getCustomEmptyViewLayout(), recyclerView, false);
        }
        if (emptyMessage != null) {
            TextView textView = new TextView(context);
            textView.setText(emptyMessage);
            textView.setTextColor(Color.GRAY);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // 40 dp in pixels: on a screen with density 2.0 this gives 80 px above and below the
            // text.
            int padding = (int) (context.getResources().getDisplayMetrics().density * 40);
            textView.setPadding(0, padding, 0, padding);
            return textView;
        }
        return null;
    }

    /**
     * Read by the next setListData call, not by a list already shown.
     */
    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    /**
     * When set, the provider's layout wins over any message.
     */
    public void setCustomEmptyViewProvider(CustomEmptyViewProvider provider) {
        this.customEmptyViewProvider = provider;
    }

    /**
     * Adds to the decorations already present; each call stacks another one.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Switches to a grid of spanCount columns with spacing px between cells.
     */
    public void setGridLayoutCount(int spanCount, int spacing) {
        GridLayoutManager manager = new GridLayoutManager(context, spanCount);
        // Only an adapter already set can adjust the manager, so calling this before setAdapter
        // skips that step.
        if (adapter != null) {
            adapter.setFixedRowsFullSpan(manager);
        }
        recyclerView.setLayoutManager(manager);
        // The spacing decoration is added like any other, on top of decorations already present.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
    }

    public void addHeaderView(View header) {
        adapter.addHeaderView(header);
    }

    public void setOnItemClickListener(OnItemClickListener<T, A> listener) {
        // Stored so that a later setAdapter passes it on, and forwarded at once if an adapter is
        // already set.
        onItemClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public void setOnItemChildClickListener(OnItemChildClickListener<T, A> listener) {
        onItemChildClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemChildClickListener(listener);
        }
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener<T, A> listener) {
        onItemChildLongClickListener = listener;
        if (adapter != null) {
            adapter.setOnItemChildLongClickListener(listener);
        }
    }
}
