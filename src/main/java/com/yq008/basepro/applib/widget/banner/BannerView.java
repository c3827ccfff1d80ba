/*
 * A FrameLayout that holds a ViewPager of slides, with an indicator row laid over its bottom edge.
 * setBanners copies the list into banners, which the adapter, the auto-play runnable and the click
 * handler all read. It also rebuilds the adapter and dots and schedules autoPlay on a main-looper
 * Handler. The runnable reposts itself every DELAY ms while there are at least two slides.
 * Attaching to and detaching from the window cancel or restart it, and both swipes and automatic
 * advances recolour the dots through the page listener.
 */
package com.yq008.basepro.applib.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yq008.basepro.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-playing image carousel. Style 1 shows a row of circle indicators (0 none); indicator gravity
 * 5 = left, 6 = centre, 7 = right. Slides advance every 3 s while there is more than one.
 */
public class BannerView extends FrameLayout {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
    private static final long DELAY = 3000;

    public interface OnBannerClickListener {
        void OnBannerClick(BannerBean bannerBean, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicators;
    /**
     * Bound to the main looper, so autoPlay runs on the UI thread and may move the pager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BannerBean> banners = new ArrayList<>();
    private int bannerStyle = CIRCLE_INDICATOR;
    private OnBannerClickListener onBannerClickListener;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (banners.size() > 1) {
                // Wraps around: with 3 slides, page 2 moves to (2 + 1) % 3 = 0. With fewer than
                // two slides the chain stops until setBanners or an attach restarts it.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size());
                handler.postDelayed(this, DELAY);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        indicators.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(8);
        indicators.setPadding(padding, padding, padding, padding);
        // The row starts at bottom centre; setIndicatorGravity changes only its horizontal part.
        addView(indicators, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }
        });
    }

    private int dp(int value) {
        // Multiplies by density and truncates. For example, 7dp at density 2.75 gives 19.25, which
        // becomes 19px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        // Only hides or shows the row. Dots are built in setBanners only when the style is
        // CIRCLE_INDICATOR, so the style must be set before setBanners to get dots.
        indicators.setVisibility(bannerStyle == NOT_INDICATOR ? GONE : VISIBLE);
    }

    public void setIndicatorGravity(int gravity) {
        // Any value other than LEFT or RIGHT, CENTER included, centres the row.
        int horizontal = gravity == LEFT ? Gravity.LEFT : gravity == RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        LayoutParams params = (LayoutParams) indicators.getLayoutParams();
        params.gravity = Gravity.BOTTOM | horizontal;
        indicators.setLayoutParams(params);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
    }

    /**
     * Shows these slides from the first one and (re)starts auto-play.
     */
    public void setBanners(List<BannerBean> list) {
        // Pending advances are cancelled first, so repeated calls do not stack several auto-play
        // chains.
        handler.removeCallbacks(autoPlay);
        banners.clear();
        if (list != null) {
            banners.addAll(list);
        }
        // A new adapter each time starts the pager on the first slide.
        viewPager.setAdapter(new BannerAdapter());
        indicators.removeAllViews();
        // A single slide gets no dots and no auto-play.
        if (bannerStyle == CIRCLE_INDICATOR && banners.size() > 1) {
            for (int i = 0; i < banners.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(7), dp(7));
                params.leftMargin = params.rightMargin = dp(3);
                indicators.addView(dot, params);
            }
        }
        // The dots start with the first one selected, to match the new adapter's first page; with
        // no dots the loop does nothing.
        updateIndicators(0);
        if (banners.size() > 1) {
            handler.postDelayed(autoPlay, DELAY);
        }
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The current dot is solid white and the others use the translucent colour.
            dot.setColor(i == selected ? Color.WHITE : 0x88ffffff);
            indicators.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain while the view is off screen, so the handler does not keep advancing a
        // detached pager.
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first means that attaching after setBanners has already posted autoPlay still
        // leaves a single chain.
        handler.removeCallbacks(autoPlay);
        if (banners.size() > 1) {
            handler.postDelayed(autoPlay, DELAY);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            ImageLoader.showImage(imageView, banners.get(position).getImageUrl());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerClickListener != null) {
                        // The position is fixed when the page is created, and the bean is read
                        // from banners at click time.
                        onBannerClickListener.OnBannerClick(banners.get(position), position);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
