/*
 * Builds every row count, view type and holder from mData plus two optional fixed rows.
 * getItemCount and getItemViewType decide which rows exist; onCreateViewHolder hands out the
 * single header or empty container, or inflates a data row and hooks its click. onBindViewHolder
 * binds data rows only, through the subclass's convert. Every click path and getViewByPosition
 * shift between layout positions and data indexes by getHeaderLayoutCount(), so the header row
 * must stay first.
 */
package com.yq008.basepro.applib.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter: one row per item of mData, optionally preceded by one header row (all header views
 * stacked in a vertical LinearLayout) and, while the data is empty, followed by one empty-view row.
 * Without header and empty view getItemCount() equals mData.size(). Listener positions are data
 * indexes, header excluded.
 */
public abstract class RecyclerBaseAdapter<T, VH extends RecyclerViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * View types returned for the fixed rows; data rows use getDefItemViewType, which is 0 unless
     * overridden.
     */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int EMPTY_VIEW = 0x00000555;

    /**
     * Never null: both the constructor and setNewData put an empty ArrayList in place of null.
     */
    protected List<T> mData;
    /**
     * Both are set from the parent in onCreateViewHolder, so they are null until the first holder
     * is created; getItemView relies on the inflater set just before it.
     */
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;

    private LinearLayout mHeaderLayout;
    private FrameLayout mEmptyLayout;
    /**
     * On by default, but the empty row appears only after setEmptyView has supplied a view.
     */
    private boolean mIsUseEmpty = true;
    /**
     * Kept from onAttachedToRecyclerView so getViewByPosition can find laid-out holders.
     */
    private RecyclerView mRecyclerView;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemChildLongClickListener mOnItemChildLongClickListener;

    public RecyclerBaseAdapter(int layoutResId, List<T> data) {
        // A non-null list is kept as it is, not copied, so the caller and the adapter share it.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public RecyclerBaseAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public RecyclerBaseAdapter() {
        // Layout id 0 suits subclasses that choose their layouts in onCreateDefViewHolder.
        this(0);
    }

    /**
     * Binds one item. The holder's views belong to the layout given to the constructor (or chosen by
     * the view type).
     */
    protected abstract void convert(VH holder, T item);

    /**
     * Wraps an inflated row in this adapter's holder type.
     */
    protected abstract VH createBaseViewHolder(View view);

    /**
     * Shows the list itself (not a copy): later changes to it show after notifyDataSetChanged.
     */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        // notifyDataSetChanged rebinds every row, so there is no per-item insert animation.
        mData.add(data);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Out-of-range positions give null instead of throwing; the position is a data index.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            // All headers share this one LinearLayout, so a second header makes the single header
            // row taller instead of adding a row.
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        // Always 0 or 1: the header is one row however many views it holds.
        return mHeaderLayout == null || mHeaderLayout.getChildCount() == 0 ? 0 : 1;
    }

    /**
     * The view shown (below any header) while the data is empty and the empty view is in use.
     */
    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Only one empty view is held; a new one replaces the old inside the same container.
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setUseEmpty(boolean isUseEmpty) {
        // Notifies only when the flag really changes.
        if (mIsUseEmpty != isUseEmpty) {
            mIsUseEmpty = isUseEmpty;
            notifyDataSetChanged();
        }
    }

    private boolean isEmptyShown() {
        // All three conditions must hold; with empty data and no empty view set, the list shows no
        // rows below the header.
        return mIsUseEmpty && mEmptyLayout != null && mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Examples: header plus 3 items gives 4; header plus empty data with an empty view gives
        // 2; no header and empty data without an empty view gives 0.
        return getHeaderLayoutCount() + (isEmptyShown() ? 1 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderLayoutCount();
        // When present, the header is always position 0.
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        // While the empty row is shown, every position after the header is that row.
        if (isEmptyShown()) {
            return EMPTY_VIEW;
        }
        // Subclasses get a data index: with a header, position 3 becomes data index 2.
        return getDefItemViewType(position - headerCount);
    }

    /**
     * View type of a data row; position is the data index.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /**
     * Header and empty rows span the whole width in a grid.
     */
    public static boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == EMPTY_VIEW;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        VH holder;
        if (viewType == HEADER_VIEW) {
            // The same container instance is reused for every holder of this type, and a View can
            // have only one parent, so it is first removed from any old parent; addView would
            // otherwise throw IllegalStateException.
            holder = createBaseViewHolder(detach(mHeaderLayout));
        } else if (viewType == EMPTY_VIEW) {
            holder = createBaseViewHolder(detach(mEmptyLayout));
        } else {
            holder = onCreateDefViewHolder(parent, viewType);
            // Only data rows get the whole-row click listener; header and empty rows do not.
            bindItemClick(holder);
        }
        // This back-reference lets the holder's addOnClickListener and addOnLongClickListener
        // route child clicks to this adapter.
        holder.adapter = this;
        return holder;
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(mLayoutResId, parent));
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @SuppressWarnings("unchecked")
    private void bindItemClick(final VH holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Converts the layout position to a data index; the bounds check drops clicks that
                // map to no item, such as a position of -1 before layout.
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (mOnItemClickListener != null && position >= 0 && position < mData.size()) {
                    mOnItemClickListener.onItemClick(RecyclerBaseAdapter.this, v, mData.get(position), position);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    void onItemChildClick(RecyclerViewHolder holder, View view) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        if (mOnItemChildClickListener != null && position >= 0 && position < mData.size()) {
            mOnItemChildClickListener.onItemChildClick(this, view, mData.get(position), position);
        }
    }

    @SuppressWarnings("unchecked")
    boolean onItemChildLongClick(RecyclerViewHolder holder, View view) {
        int position = holder.getLayoutPosition() - getHeaderLayoutCount();
        // Short-circuits to false when no listener is set or the index is out of range; otherwise
        // the listener's result decides whether the long press is consumed.
        return mOnItemChildLongClickListener != null && position >= 0 && position < mData.size()
                && mOnItemChildLongClickListener.onItemChildLongClick(this, view, mData.get(position), position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Fixed rows carry no item, so there is nothing to bind.
        if (isFixedViewType(holder.getItemViewType())) {
            return;
        }
        // Position minus the header row gives the data index; with a header, position 1 binds
        // mData.get(0).
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a layout manager already set when the adapter attaches gets the full-span lookup;
        // otherwise setFixedRowsFullSpan must be called by hand.
        if (manager instanceof GridLayoutManager) {
            setFixedRowsFullSpan((GridLayoutManager) manager);
        }
    }

    /**
     * Lets header and empty rows take a whole row of the grid.
     */
    public void setFixedRowsFullSpan(final GridLayoutManager manager) {
        // Replaces any SpanSizeLookup already set on the manager.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With span count 3, header and empty rows take 3 spans and each data row takes 1.
                return isFixedViewType(getItemViewType(position)) ? manager.getSpanCount() : 1;
            }
        });
    }

    /**
     * The given child view of the row showing data index position, or null when that row is not
     * laid out (or the adapter is not attached).
     */
    public View getViewByPosition(int position, int viewId) {
        if (mRecyclerView == null) {
            return null;
        }
        // Adds the header row to turn the data index into a layout position; null comes back for
        // rows not currently laid out.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        return holder == null ? null : ((RecyclerViewHolder) holder).getView(viewId);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener listener) {
        mOnItemChildLongClickListener = listener;
    }
}
