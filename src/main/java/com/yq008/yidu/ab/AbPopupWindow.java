/*
 * Popup base that by default puts a blurred screenshot of the activity behind its content and
 * scales the content in from the center. Only the one-argument constructor registers the
 * before-show callback, and only when isBlurBg returns true; the callback then runs blurBg on the
 * root view each time the popup is shown. blurBg adds the ImageView once, at index 0 so it sits
 * beneath the other children, and then sets a new bitmap on every show.
 */
package com.yq008.yidu.ab;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.ImageUtil;
import com.yq008.basepro.widget.basepopup.BasePopupWindow;
import com.yq008.basepro.widget.basepopup.listener.OnBeforeShowCallback;
import com.yq008.yidu.R;
import com.yq008.yidu.util.interpolator.SpringInterpolator;

public abstract class AbPopupWindow extends BasePopupWindow {
    public AbPopupWindow(Activity context) {
        super(context);
        if (isBlurBg())
            setOnBeforeShowCallback(new OnBeforeShowCallback() {
                @Override
                public boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnima) {
                    blurBg(popupRootView);
                    return true;
                }
            });
    }

    private ImageView iv_popupBg;

    public void blurBg(View popupRootView) {
            if (popupRootView instanceof ViewGroup) {
                if (iv_popupBg==null){
                    iv_popupBg = new ImageView(getContext());
                    // The screenshot fills the whole popup root.
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    iv_popupBg.setScaleType(ImageView.ScaleType.FIT_XY);
                    ((ViewGroup)popupRootView).addView(iv_popupBg,0,params);
                }
            }
            // The screenshot is taken on each show rather than reused, so the blur matches the
            // screen at that moment; ImageUtil gets 3.0f as its last argument.
            iv_popupBg.setImageBitmap(AppHelper.getInstance().getScreenshot((Activity) getContext(),false));
            new ImageUtil(getContext()).blurImageView(getContext(),iv_popupBg,3.0f);
    }

    public AbPopupWindow(Activity context, int w, int h) {
        super(context, w, h);
    }

    /**
     * Subclasses override this to return false, which skips the screenshot and the blur.
     */
    protected boolean isBlurBg(){
        return true;
    }

    @Override
    protected Animation initShowAnimation() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0,1,0,1,Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);
        // The content scales from 0 to 1 on both axes around its center over 2000 ms; fill-after
        // keeps it at full size once the animation ends.
        scaleAnimation.setDuration(2000);
        scaleAnimation.setInterpolator(new SpringInterpolator());
        scaleAnimation.setFillEnabled(true);
        scaleAnimation.setFillAfter(true);
        return scaleAnimation;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }
}
