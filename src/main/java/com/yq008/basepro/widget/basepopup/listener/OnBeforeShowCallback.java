package com.yq008.basepro.widget.basepopup.listener;

import android.view.View;

/**
 * Asked before a BasePopupWindow shows; returning false cancels the show.
 */
public interface OnBeforeShowCallback {
    boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnima);
}
