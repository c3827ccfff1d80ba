/*
 * Shows the first-run guide pages in a ViewPager, then leaves for the main tab screen. When
 * hasSDPic is true it builds one page per guidePics entry, each with its own close button.
 * Otherwise it builds four pages from bundled images, and only the last of these has a close
 * button. Each close button calls onOpenActivity, which opens TabMainIndexAct and closes this
 * screen.
 */
package com.yq008.yidu.ui.launch;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.AppGuideAct;
import com.yq008.yidu.R;
import com.yq008.yidu.ui.TabMainIndexAct;

import java.util.ArrayList;
import java.util.List;

public class SplashAct extends AppGuideAct {

    private List<View> views;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        views = new ArrayList<>();
        inflater = getLayoutInflater();
        if (hasSDPic()) {
            // In this branch every page gets a visible close button, so the user can leave from
            // any page.
            for (int i = 0; i < guidePics.size(); i++) {
                View view = inflater.inflate(R.layout.splash_view, null);
                setClose(view.findViewById(R.id.btn_close));
                views.add(view);
            }
        } else {
            addPic(R.mipmap.guide1);
            addPic(R.mipmap.guide2);
            addPic(R.mipmap.guide3);
            // Only the fourth bundled page keeps the close button, so the user has to page through
            // to the end.
            View view = addPic(R.mipmap.guide4);
            setClose(view.findViewById(R.id.btn_close));

        }
        ViewPager viewPager = findView(R.id.vp_guide);
        setGuideView(viewPager, views);
    }

    /**
     * Inflates one page, sets the image as the ImageView background, and adds the page to views in
     * call order, which is the page order.
     */
    private View addPic(int pic) {
        View view = inflater.inflate(R.layout.splash_view, null);
        ImageView iv_ad = (ImageView) view.findViewById(R.id.iv_ad);
        iv_ad.setBackgroundResource(pic);
        views.add(view);
        return view;
    }

    @Override
    public void onOpenActivity() {
        openActivity(TabMainIndexAct.class);
        closeActivity();
    }

    @Override
    public int setContentView() {
        return R.layout.splash;
    }

    /**
     * Shows the given button and makes it leave the guide when tapped.
     */
    private void setClose(View btn_close) {
        btn_close.setVisibility(View.VISIBLE);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenActivity();
            }
        });

    }
}
