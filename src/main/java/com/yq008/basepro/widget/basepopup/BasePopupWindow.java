/*
 * Wraps a PopupWindow around a view supplied by the subclass. show skips when the popup is already
 * showing or the activity is finishing, lets the before-show callback veto, then places the popup
 * centred on the decor view or below an anchor and starts the show animation. dismiss either
 * closes at once or plays the exit animation and closes when it ends, with isExiting blocking a
 * second start. The window's own dismiss listener resets that flag and forwards to the caller's
 * listener whatever closed the popup.
 */
package com.yq008.basepro.widget.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.yq008.basepro.widget.basepopup.listener.OnBeforeShowCallback;
import com.yq008.basepro.widget.basepopup.listener.OnDismissListener;

/**
 * Popup built from the subclass's view (onCreatePopupView) inside the constructor, so subclass
 * constructors can use getPopupWindowView() right after super(). The show animation (and the exit
 * animation, when given) runs on initAnimaView(); a click on getClickToDismissView() dismisses.
 */
public abstract class BasePopupWindow {
    /**
     * Kept as an Activity so show can check isFinishing and use its window's decor view as parent.
     */
    private final Activity context;
    private final View popupView;
    private final View animaView;
    private final PopupWindow popupWindow;
    private final Animation showAnimation;
    private final Animation exitAnimation;
    private OnBeforeShowCallback onBeforeShowCallback;
    private OnDismissListener onDismissListener;
    private boolean isExiting;

    public BasePopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupWindow(Activity context, int width, int height) {
        this.context = context;
        // Runs inside the superclass constructor, before the subclass's own field initialisers and
        // constructor body, so the subclass's implementation of this hook, and of the later hooks,
        // sees those fields at their defaults.
        popupView = onCreatePopupView();
        popupWindow = new PopupWindow(popupView, width, height);
        // A non-null background lets outside touches and the back key close the popup on older
        // Android releases.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Fires for every way the window closes, including outside touch and back key, not only
        // dismiss().
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reset here so a popup closed some other way during the exit animation can be
                // dismissed normally next time.
                isExiting = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        // Fetched after popupView exists, so the hooks can look up views inside it.
        animaView = initAnimaView();
        showAnimation = initShowAnimation();
        exitAnimation = initExitAnimation();
        View dismissView = getClickToDismissView();
        if (dismissView != null) {
            dismissView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * The popup's whole content view.
     */
    public abstract View onCreatePopupView();

    protected abstract Animation initShowAnimation();

    /**
     * null: the popup closes without an animation.
     */
    protected Animation initExitAnimation() {
        return null;
    }

    /**
     * The view the show and exit animations run on.
     */
    public abstract View initAnimaView();

    /**
     * A click on this view dismisses the popup (null for none).
     */
    public abstract View getClickToDismissView();

    public Context getContext() {
        return context;
    }

    public View getPopupWindowView() {
        return popupView;
    }

    public View findViewById(int id) {
        return popupView.findViewById(id);
    }

    public void setOnBeforeShowCallback(OnBeforeShowCallback callback) {
        this.onBeforeShowCallback = callback;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Shows the popup over the whole activity window.
     */
    public void showPopupWindow() {
        show(null);
    }

    /**
     * Shows the popup below anchor.
     */
    public void showPopupWindow(View anchor) {
        show(anchor);
    }

    private void show(View anchor) {
        if (popupWindow.isShowing() || context.isFinishing()) {
            return;
        }
        if (onBeforeShowCallback != null
                && !onBeforeShowCallback.onBeforeShow(popupView, anchor, showAnimation != null && animaView != null)) {
            return;
        }
        if (anchor == null) {
            // MATCH_PARENT sizes with CENTER gravity make the popup cover the activity window.
            popupWindow.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAsDropDown(anchor);
        }
        if (showAnimation != null && animaView != null) {
            // Clears any animation still on the view so the new one starts from its first frame.
            animaView.clearAnimation();
            animaView.startAnimation(showAnimation);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Plays the exit animation first when there is one.
     */
    public void dismiss() {
        // Ignores repeat taps while the exit animation plays and calls on a popup that is not
        // showing.
        if (!popupWindow.isShowing() || isExiting) {
            return;
        }
        if (exitAnimation != null && animaView != null) {
            isExiting = true;
            // A new listener is set on each dismiss, replacing the one from the previous time.
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Posted so the window, and the view with it, is removed after the animation
                    // callback returns.
                    animaView.post(new Runnable() {
                        @Override
                        public void run() {
                            popupWindow.dismiss();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animaView.clearAnimation();
            animaView.startAnimation(exitAnimation);
        } else {
            // Without an exit animation or animated view the window closes immediately.
            popupWindow.dismiss();
        }
    }
}
