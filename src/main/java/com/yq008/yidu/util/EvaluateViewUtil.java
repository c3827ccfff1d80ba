/*
 * Turns a score string into a row of filled and empty star images plus a rating label. A
 * recognised score always gives five images.
 */
package com.yq008.yidu.util;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.App;
import com.yq008.yidu.R;

public class EvaluateViewUtil {
    /**
     * 根据分数确定商品评价状态
     */
    public static void doScoreAddEvaluate(ViewGroup ll_evaluate, TextView content, String do_score) {
        // Only the strings "0" to "5" match. Any other string leaves the layout and label
        // untouched, and a null score throws NullPointerException from the string switch. Each
        // case makes score solid images and 5 minus score hollow ones, so "3" gives 3 solid and 2
        // hollow with the middle label.
        switch (do_score) {
            case "0":
                addEvaluateView(ll_evaluate, 5, 0);
                content.setText("差评");
                break;
            case "1":
                addEvaluateView(ll_evaluate, 4, 1);
                content.setText("差评");
                break;
            case "2":
                addEvaluateView(ll_evaluate, 3, 2);
                content.setText("差评");
                break;
            case "3":
                addEvaluateView(ll_evaluate, 2, 3);
                content.setText("中评");
                break;
            case "4":
                addEvaluateView(ll_evaluate, 1, 4);
                content.setText("好评");
                break;
            case "5":
                addEvaluateView(ll_evaluate, 0, 5);
                content.setText("好评");
                break;
        }
    }



    /**
     * The container is cleared first so repeated calls don't stack images. All solid images are
     * added before the hollow ones. Images are created from the application context, not the
     * layout's.
     */
    public static void addEvaluateView(ViewGroup layout, int hollow, int solid) {
        layout.removeAllViews();
        for (int i = 0; i < solid; i++) {
            ImageView view = new ImageView(App.context);
            view.setImageDrawable(App.context.getResources().getDrawable(R.mipmap.my_evaluate_solid));
            layout.addView(view);
        }
        for (int i = 0; i < hollow; i++) {
            ImageView view = new ImageView(App.context);
            view.setImageDrawable(App.context.getResources().getDrawable(R.mipmap.my_evaluate_hollow));
            layout.addView(view);
        }
    }
}
