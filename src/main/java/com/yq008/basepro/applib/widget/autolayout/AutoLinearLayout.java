/*
 * Overrides generateLayoutParams so each child's XML attributes are read again against a fixed
 * attribute list. Every value written in px is converted by AutoUtils.getWidthSize before it goes
 * into an AutoParams. Width, height and margins go straight into the layout params. Padding and
 * text size are kept in AutoParams and applied in addView, once the child exists. Values in other
 * units keep what LinearLayout already parsed.
 */
package com.yq008.basepro.applib.widget.autolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.autolayout.utils.DimenUtils;

import java.util.Arrays;

/**
 * LinearLayout whose children may give sizes, margins, padding and text size in design px
 * ("px" unit in XML); those are scaled to the screen. Other units are left alone.
 */
public class AutoLinearLayout extends LinearLayout {
    /**
     * Sorted, as obtainStyledAttributes requires.
     */
    private static final int[] ATTRS;

    static {
        ATTRS = new int[]{android.R.attr.textSize, android.R.attr.padding, android.R.attr.paddingLeft,
                android.R.attr.paddingTop, android.R.attr.paddingRight, android.R.attr.paddingBottom,
                android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_margin,
                android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
                android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom};
        // Sorted once when the class loads. px finds each attribute's index with binarySearch, and
        // obtainStyledAttributes returns values in array order, so the two must use the same
        // ordering.
        Arrays.sort(ATTRS);
    }

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        AutoParams params = new AutoParams(getContext(), attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, ATTRS);
        params.width = px(a, android.R.attr.layout_width, params.width);
        params.height = px(a, android.R.attr.layout_height, params.height);
        // -1 marks no px margin. The per-side margins after it override it side by side; for
        // example, margin 20px plus marginTop 40px gives the scaled 40 on top and the scaled 20
        // elsewhere.
        int margin = px(a, android.R.attr.layout_margin, -1);
        if (margin >= 0) {
            params.setMargins(margin, margin, margin, margin);
        }
        params.leftMargin = px(a, android.R.attr.layout_marginLeft, params.leftMargin);
        params.topMargin = px(a, android.R.attr.layout_marginTop, params.topMargin);
        params.rightMargin = px(a, android.R.attr.layout_marginRight, params.rightMargin);
        params.bottomMargin = px(a, android.R.attr.layout_marginBottom, params.bottomMargin);
        int padding = px(a, android.R.attr.padding, -1);
        // A side stays -1 when neither its own padding nor the general padding is in px, and
        // addView then keeps the child's existing padding for that side.
        params.padding = new int[]{px(a, android.R.attr.paddingLeft, padding), px(a, android.R.attr.paddingTop, padding),
                px(a, android.R.attr.paddingRight, padding), px(a, android.R.attr.paddingBottom, padding)};
        // -1 unless the text size is written in px.
        params.textSize = px(a, android.R.attr.textSize, -1);
        a.recycle();
        return params;
    }

    /**
     * The scaled value of a px attribute, otherwise the given default.
     */
    private static int px(TypedArray a, int attr, int defValue) {
        // peekValue gives null for an unset attribute, and isPxVal decides. complexToFloat
        // recovers the number written, so "30px" becomes 30, which is then scaled by screen width.
        TypedValue value = a.peekValue(Arrays.binarySearch(ATTRS, attr));
        if (!DimenUtils.isPxVal(value)) {
            return defValue;
        }
        return AutoUtils.getWidthSize((int) TypedValue.complexToFloat(value.data));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Padding and text size belong to the child itself, so they are set once it is added.
        if (params instanceof AutoParams) {
            AutoParams p = (AutoParams) params;
            child.setPadding(p.padding[0] < 0 ? child.getPaddingLeft() : p.padding[0],
                    p.padding[1] < 0 ? child.getPaddingTop() : p.padding[1],
                    p.padding[2] < 0 ? child.getPaddingRight() : p.padding[2],
                    p.padding[3] < 0 ? child.getPaddingBottom() : p.padding[3]);
            // The size is set in COMPLEX_UNIT_PX so the already scaled value is not scaled again
            // by the density.
            if (p.textSize > 0 && child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, p.textSize);
            }
        }
    }

    static class AutoParams extends LayoutParams {
        int[] padding;
        int textSize;

        AutoParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }
    }
}
