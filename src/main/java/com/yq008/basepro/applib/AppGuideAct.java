package com.yq008.basepro.applib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Guide pages shown on first run. Opening it records that the guide was seen, so AppLaunchAct
 * does not ask for it again. Pictures found in the app's external "guide" folder replace the
 * subclass's own pictures.
 */
public abstract class AppGuideAct extends AppActivity {
    private static final String PREFS = "basepro_guide";
    private static final String KEY_GUIDE_SEEN = "guide_seen";

    /**
     * Paths of the guide pictures on the SD card, in name order; empty when there are none.
     */
    protected List<String> guidePics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        File dir = getExternalFilesDir("guide");
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                if (file.isFile()) guidePics.add(file.getAbsolutePath());
            }
        }
        super.onCreate(savedInstanceState);
        // Kept apart from SPUtil's store, which the app clears as a whole.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putBoolean(KEY_GUIDE_SEEN, true).apply();
    }

    static boolean isGuideSeen(Context context) {
        return context.getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_GUIDE_SEEN, false);
    }

    public boolean hasSDPic() {
        return !guidePics.isEmpty();
    }

    /**
     * Pages the views. With SD pictures, picture i becomes the background of page i's first
     * ImageView (or of the page itself).
     */
    public void setGuideView(ViewPager viewPager, final List<View> views) {
        if (hasSDPic()) {
            for (int i = 0; i < views.size() && i < guidePics.size(); i++) {
                View target = findImageView(views.get(i));
                (target == null ? views.get(i) : target).setBackground(Drawable.createFromPath(guidePics.get(i)));
            }
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private static ImageView findImageView(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Leaves the guide for the app's first screen.
     */
    public abstract void onOpenActivity();

    @Override
    public String setTitle() {
        return null;
    }
}
