/*
 * Binds a question row: content text, an answered block with name, position name and answer time,
 * a not-answered block, and a time text, under the root llItem. inflate and bind lead to the
 * constructor, which maps the tree into eight slots, assigns the final fields and registers the
 * binding on the root. Which of the two blocks shows is not decided here. No variables or
 * expressions are bound, and the dirty word shared by invalidateAll, hasPendingBindings and
 * executeBindings only tracks whether a pass is pending.
 */
package com.yq008.yidu.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.yidu.R;

/**
 * Binding for R.layout.item_question: a row of my questions.
 */
public class ItemQuestionBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven child ids occupy slots 1 to 7; ll_is_answer in slot 2 and ll_not_answer in slot 6 are
     * the two blocks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.ll_is_answer, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_position_name, 4);
        sViewsWithIds.put(R.id.tv_answer_time, 5);
        sViewsWithIds.put(R.id.ll_not_answer, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout llIsAnswer;
    /**
     * llItem is the public root, read from slot 0 and not listed in sViewsWithIds.
     */
    @NonNull
    public final android.widget.LinearLayout llItem;
    @NonNull
    public final android.widget.LinearLayout llNotAnswer;
    @NonNull
    public final android.widget.TextView tvAnswerTime;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPositionName;
    @NonNull
    public final android.widget.TextView tvTime;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemQuestionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the root plus seven ids; each is cast in the lines that follow, so a
        // view type changed in the layout throws ClassCastException there.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llIsAnswer = (android.widget.LinearLayout) bindings[2];
        this.llItem = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag bind checked, once mapping no longer needs it.
        this.llItem.setTag(null);
        this.llNotAnswer = (android.widget.LinearLayout) bindings[6];
        this.tvAnswerTime = (android.widget.TextView) bindings[5];
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvPositionName = (android.widget.TextView) bindings[4];
        this.tvTime = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock shared with executeBindings keeps the set from interleaving with its
     * read-and-clear; requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True after construction and after each invalidateAll until executeBindings zeroes the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * No observable fields are bound, so false is returned for any field id.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds because DataBindingUtil builds the binding that belongs to the layout id
     * passed here.
     */
    @NonNull
    public static ItemQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemQuestionBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_question, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then bind checks the tag before the
     * constructor runs.
     */
    @NonNull
    public static ItemQuestionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_question, null, false), bindingComponent);
    }
    @NonNull
    public static ItemQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemQuestionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout fails equals and throws RuntimeException
        // carrying the tag seen.
        if (!"layout/item_question_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemQuestionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
