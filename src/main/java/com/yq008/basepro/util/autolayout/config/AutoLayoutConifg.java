/*
 * Holds the measured screen size and the UI design size in one instance, built when the class
 * loads and reached through getInstance. init measures the display with getScreenSize, then stores
 * the shorter side as the width and the longer side as the height, so orientation does not change
 * the result. useDeviceSize must be called before init to measure the whole display rather than
 * the area below the status bar. The screen getters return 0 until init runs. The design size
 * starts at 1080 by 1920.
 */
package com.yq008.basepro.util.autolayout.config;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.yq008.basepro.util.AppHelper;

import java.lang.reflect.Method;

public class AutoLayoutConifg {
    private static AutoLayoutConifg sIntance = new AutoLayoutConifg();
    /**
     * 设备实际宽度
     */
    private int mScreenWidth;

    /**
     * 设备实际高度
     */
    private int mScreenHeight;

    /**
     * UI设计宽度
     */
    private int mDesignWidth = 1080;

    /**
     * UI设计高度
     */
    private int mDesignHeight = 1920;
    /**
     * 是否获取设备宽度（包括虚拟状态条和虚拟导航栏也算进了）
     */
    private boolean useDeviceSize;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return sIntance;
    }

    /**
     * 获取屏幕宽高px
     * @param useDeviceSize 包括虚拟状态条和虚拟导航栏
     */
    private int[] getScreenSize(Context context, boolean useDeviceSize) {
        // Index 0 is the width and index 1 the height, in pixels, in the display's current
        // orientation.
        int[] size = new int[2];
        WindowManager w = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        Display d = w.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;

        // The raw size comes from getRawWidth and getRawHeight on API 14 to 16 and from
        // getRealSize from API 17 on; below API 14 the metrics values stay. If a reflective call
        // throws, values already assigned stay and the rest keep their metrics values.
        if (useDeviceSize) {
            try {
                // includes window decorations (statusbar bar/menu bar)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Method mGetRawW = Display.class.getMethod("getRawWidth");
                    widthPixels = (Integer) mGetRawW.invoke(d);
                    Method mGetRawH = Display.class.getMethod("getRawHeight");
                    heightPixels = (Integer) mGetRawH.invoke(d);
                }
                // includes window decorations (statusbar bar/menu bar)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    Point realSize = new Point();
                    Display.class.getMethod("getRealSize", Point.class).invoke(d, realSize);
                    widthPixels = realSize.x;
                    heightPixels = realSize.y;
                }
            } catch (Exception ignored) {

            }
            size[0] = widthPixels;
            size[1] = heightPixels;

        } else if (widthPixels > heightPixels) {
            // In landscape the long side loses the status bar height, as it does in portrait.
            size[0] = widthPixels - AppHelper.getInstance().getStatusBarHeight();
            size[1] = heightPixels;
        } else {
            size[0] = widthPixels;
            size[1] = heightPixels - AppHelper.getInstance().getStatusBarHeight();
        }
        return size;
    }

    public int getDesignHeight() {
        return mDesignHeight;
    }

    public int getDesignWidth() {
        return mDesignWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public void init(Context context) {
        int[] size = getScreenSize(context, useDeviceSize);
        // Example: a landscape display of 1920 by 1080 with a 63 px status bar measures 1857 by
        // 1080 and is stored as width 1080, height 1857.
        if (size[0] > size[1]) {
            mScreenWidth = size[1];
            mScreenHeight = size[0];
        } else {
            mScreenWidth = size[0];
            mScreenHeight = size[1];
        }
    }

    public void setDesignHeight(int mDesignHeight) {
        this.mDesignHeight = mDesignHeight;
    }

    public void setDesignWidth(int mDesignWidth) {
        this.mDesignWidth = mDesignWidth;
    }

    /**
     * Returns this so it can be chained before init; nothing clears the flag afterwards.
     */
    public AutoLayoutConifg useDeviceSize() {
        useDeviceSize = true;
        return this;
    }


}
