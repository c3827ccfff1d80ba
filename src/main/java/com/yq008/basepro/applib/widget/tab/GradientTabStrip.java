/*
 * Custom View that draws its tabs from a TabStripAdapter, set directly or taken from the bound
 * ViewPager. A page-change listener keeps position and offset in step with the pager and
 * invalidates. selection turns those two fields into a 0..1 weight per tab, and onDraw uses each
 * weight to fade the normal icon out, fade the selected icon in and blend the title colour.
 * onTouchEvent maps a tap's x to a tab and jumps the pager there.
 */
package com.yq008.basepro.applib.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yq008.basepro.applib.widget.tab.adapter.TabStripAdapter;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;

/**
 * Bottom tab bar (WeChat style): one cell per tab with its icon above its title. While the bound
 * ViewPager scrolls, the two neighbouring tabs cross-fade between their normal and selected icons
 * and title colours. Tapping a tab shows its page.
 */
public class GradientTabStrip extends View {
    /**
     * The two ends of the title colour blend; a weight of 0 gives NORMAL_COLOR and a weight of 1
     * gives SELECTED_COLOR.
     */
    private static final int NORMAL_COLOR = 0xff999999;
    private static final int SELECTED_COLOR = 0xff2fa8ff;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TabStripAdapter adapter;
    private ViewPager viewPager;
    /**
     * position is the left page of the current scroll, and offset is how far (0..1) the scroll has
     * moved toward position + 1.
     */
    private int position;
    private float offset;
    /**
     * Tab under the last ACTION_DOWN, or -1; a tap counts only if ACTION_UP lands on this same
     * tab.
     */
    private int downTab = -1;

    public GradientTabStrip(Context context) {
        this(context, null);
    }

    public GradientTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(TabStripAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void bindViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // An adapter already given to setAdapter takes priority; otherwise the pager's own adapter
        // is used if it is a TabStripAdapter.
        if (adapter == null && viewPager.getAdapter() instanceof TabStripAdapter) {
            adapter = (TabStripAdapter) viewPager.getAdapter();
        }
        position = viewPager.getCurrentItem();
        offset = 0;
        // Each call adds another listener to the pager. While dragging from page 1 toward page 2,
        // onPageScrolled reports position 1 with an offset rising from 0 to 1.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                GradientTabStrip.this.position = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Resetting offset makes the selected tab fully highlighted at once, as after a
                // tap's jump without scrolling.
                GradientTabStrip.this.position = position;
                offset = 0;
                invalidate();
            }
        });
        invalidate();
    }

    /**
     * How much tab i is selected, 0..1.
     */
    private float selection(int i) {
        // With position 1 and offset 0.3, tab 1 gets 0.7, tab 2 gets 0.3 and every other tab gets
        // 0, so the weights add up to 1.
        if (i == position) {
            return 1 - offset;
        }
        if (i == position + 1) {
            return offset;
        }
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        // The content area inside the padding is split into count cells of equal width.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cellWidth = (float) width / count;
        // The title takes 24% of the height, and the icon gets what is left after 1.6 text
        // heights, capped at the cell width. For example, height 100 and width 400 with 4 tabs
        // give textSize 24 and icon size min(61.6, 100), truncated to 61.
        float textSize = height * 0.24f;
        textPaint.setTextSize(textSize);
        int iconSize = (int) Math.min(height - textSize * 1.6f, cellWidth);
        for (int i = 0; i < count; i++) {
            TabBean tab = adapter.getTab(i);
            float select = selection(i);
            int centerX = (int) (getPaddingLeft() + cellWidth * i + cellWidth / 2);
            // The icon sits 0.2 text heights below the top padding, and the title baseline sits
            // 0.3 text heights above the bottom of the content area.
            int iconTop = getPaddingTop() + (int) (textSize * 0.2f);
            // The two icons are drawn with complementary alpha; at weight 1 the normal icon has
            // alpha 0, so drawIcon skips it.
            drawIcon(canvas, tab.normalIconRes, 1 - select, centerX, iconTop, iconSize);
            drawIcon(canvas, tab.selectedIconRes, select, centerX, iconTop, iconSize);
            textPaint.setColor(blend(select));
            canvas.drawText(tab.title == null ? "" : tab.title, centerX,
                    getPaddingTop() + height - textSize * 0.3f, textPaint);
        }
    }

    private void drawIcon(Canvas canvas, int resId, float alpha, int centerX, int top, int size) {
        // Resource id 0 means no icon; zero alpha or zero size would draw nothing anyway.
        if (resId == 0 || alpha <= 0 || size <= 0) {
            return;
        }
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        if (drawable == null) {
            return;
        }
        // mutate keeps this alpha from leaking into other drawables loaded from the same resource.
        drawable = drawable.mutate();
        // The integer halves make an odd size one pixel narrower: a size of 61 gives a width of 60
        // and a height of 61.
        drawable.setBounds(centerX - size / 2, top, centerX + size / 2, top + size);
        drawable.setAlpha((int) (255 * alpha));
        drawable.draw(canvas);
    }

    private static int blend(float select) {
        // Each channel is interpolated linearly between the two colours; a weight of 0.5 gives the
        // midpoint of each channel.
        int r = (int) (Color.red(NORMAL_COLOR) + (Color.red(SELECTED_COLOR) - Color.red(NORMAL_COLOR)) * select);
        int g = (int) (Color.green(NORMAL_COLOR) + (Color.green(SELECTED_COLOR) - Color.green(NORMAL_COLOR)) * select);
        int b = (int) (Color.blue(NORMAL_COLOR) + (Color.blue(SELECTED_COLOR) - Color.blue(NORMAL_COLOR)) * select);
        return Color.rgb(r, g, b);
    }

    private int tabAt(float x) {
        int count = adapter == null ? 0 : adapter.getCount();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (count == 0 || width <= 0) {
            return -1;
        }
        // Scales the x inside the padding to a cell index: with a width of 400, 4 tabs and no
        // padding, x = 250 gives 250 * 4 / 400 = 2.
        int i = (int) ((x - getPaddingLeft()) * count / width);
        return i >= 0 && i < count ? i : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTab = tabAt(event.getX());
                // Claims the gesture only when it starts on a tab, so the later ACTION_UP is
                // delivered here.
                return downTab != -1;
            case MotionEvent.ACTION_UP:
                int tab = tabAt(event.getX());
                // performClick runs any click listener and accessibility handling. The pager then
                // jumps to the tab without smooth scrolling, and onPageSelected updates the
                // highlight.
                if (tab != -1 && tab == downTab) {
                    performClick();
                    if (viewPager != null) {
                        viewPager.setCurrentItem(tab, false);
                    }
                }
                downTab = -1;
                return true;
            default:
                // Move, cancel and other actions get the default View handling and leave downTab
                // as it is.
                return super.onTouchEvent(event);
        }
    }
}
