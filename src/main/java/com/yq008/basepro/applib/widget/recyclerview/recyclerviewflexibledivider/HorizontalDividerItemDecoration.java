/*
 * Reserves size px below each row in getItemOffsets and paints into that gap in onDraw. Both use
 * hasDivider, so the last adapter item gets neither space nor line. The Builder's hasColor flag
 * decides whether a Paint or the theme's divider drawable is used.
 */
package com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal line below every row except the last. Drawn with the colour given to the Builder, or
 * with the theme's android:listDivider when no colour was given.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness in px when the Builder's size is never called.
     */
    private static final int DEFAULT_SIZE = 2;

    private final int size;
    private final Paint paint;
    private final Drawable drawable;

    private HorizontalDividerItemDecoration(Builder builder) {
        size = builder.size;
        // Colour and hasColor are kept apart, so color(0) still counts as a given colour.
        if (builder.hasColor) {
            paint = new Paint();
            paint.setColor(builder.color);
            drawable = null;
        } else {
            paint = null;
            // If the theme has no listDivider, getDrawable gives null; the space is still
            // reserved, but nothing is painted.
            TypedArray a = builder.context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
            drawable = a.getDrawable(0);
            // The TypedArray is recycled once the drawable has been read, and is not used again.
            a.recycle();
        }
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        // The last adapter position, and views with no adapter position, get no divider.
        return position != RecyclerView.NO_POSITION && position < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set; that gap is where onDraw paints.
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Lines run across the list's width, inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and translationY makes the line sit under the row and
            // follow it while it animates. Example: bottom 200, margin 8, size 2 paints from 208
            // to 210.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            int bottom = top + size;
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            } else if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int size = DEFAULT_SIZE;
        private int color;
        /**
         * Stays false unless color is called, which selects the theme drawable in the constructor.
         */
        private boolean hasColor;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Line thickness in px.
         */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        /**
         * Line colour value (not a resource id).
         */
        public Builder color(int color) {
            this.color = color;
            this.hasColor = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
