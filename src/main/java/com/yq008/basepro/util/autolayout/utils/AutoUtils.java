package com.yq008.basepro.util.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;

/**
 * Turns sizes given in design px (AutoLayoutConifg, 1080x1920 by default) into screen px.
 * AutoLayoutConifg.init must have run (AppApplication does it).
 */
public class AutoUtils {

    /**
     * Scales the view's own fixed width/height, margins, padding and text size (TextView) as design
     * px by the width ratio. MATCH_PARENT/WRAP_CONTENT stay. A view is scaled only once.
     */
    public static void auto(View view) {
        if (view == null || view.getTag(R.id.basepro_auto_scaled) != null) {
            return;
        }
        view.setTag(R.id.basepro_auto_scaled, Boolean.TRUE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) params.width = getWidthSize(params.width);
            if (params.height > 0) params.height = getWidthSize(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
                mp.setMargins(getWidthSize(mp.leftMargin), getWidthSize(mp.topMargin),
                        getWidthSize(mp.rightMargin), getWidthSize(mp.bottomMargin));
            }
            view.setLayoutParams(params);
        }
        view.setPadding(getWidthSize(view.getPaddingLeft()), getWidthSize(view.getPaddingTop()),
                getWidthSize(view.getPaddingRight()), getWidthSize(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize((int) textView.getTextSize()));
        }
    }

    /**
     * Design px to screen px by the width ratio; a positive size never becomes 0.
     */
    public static int getWidthSize(int designPx) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return scale(designPx, config.getScreenWidth(), config.getDesignWidth());
    }

    /**
     * Design px to screen px by the height ratio; a positive size never becomes 0.
     */
    public static int getHeightSize(int designPx) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return scale(designPx, config.getScreenHeight(), config.getDesignHeight());
    }

    /**
     * Screen px of one design px across the width, at least 1 so a 1-unit line stays visible.
     */
    public static float getWidth1px() {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return Math.max(1f, 1f * config.getScreenWidth() / config.getDesignWidth());
    }

    private static int scale(int designPx, int screen, int design) {
        int size = (int) (1L * designPx * screen / design);
        return designPx > 0 && size == 0 ? 1 : size;
    }
}
