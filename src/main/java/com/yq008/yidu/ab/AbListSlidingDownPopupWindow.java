/*
 * List popup that slides down into place when shown and back up when it exits, in place of the
 * parent's scale animation.
 */
package com.yq008.yidu.ab;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

public abstract class AbListSlidingDownPopupWindow<ADT, AD extends RecyclerBindingAdapter<ADT>> extends AbListPopupWindow<ADT, AD> {
    public AbListSlidingDownPopupWindow(Activity context) {
        super(context);
    }

    public AbListSlidingDownPopupWindow(Activity context, int w, int h) {
        super(context, w, h);
    }

    @Override
    protected Animation initShowAnimation() {
        // Starts 350 scaled design units above its resting place and moves down to it over 450 ms;
        // tension 1 lets it pass the end slightly before it settles.
        TranslateAnimation mShowAnimation = new TranslateAnimation(0, 0, -AutoUtils.getHeightSize(350), 0);
        mShowAnimation.setDuration(450);
        mShowAnimation.setInterpolator(new OvershootInterpolator(1));
        return mShowAnimation;
    }

    @Override
    protected Animation initExitAnimation() {
        TranslateAnimation mHiddenAnimation = new TranslateAnimation(0, 0, 0, -AutoUtils.getHeightSize(350));
        mHiddenAnimation.setDuration(450);
        // The negative tension -4 makes the curve dip below zero early (about -0.05 at 10% of the
        // time), so the list moves down a little before it rises 350 units.
        mHiddenAnimation.setInterpolator(new OvershootInterpolator(-4));
        return mHiddenAnimation;
    }
}
