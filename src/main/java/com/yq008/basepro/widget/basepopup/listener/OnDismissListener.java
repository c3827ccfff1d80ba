package com.yq008.basepro.widget.basepopup.listener;

import android.widget.PopupWindow;

/**
 * Dismiss callback usable both by BasePopupWindow and by a plain PopupWindow.
 */
public interface OnDismissListener extends PopupWindow.OnDismissListener {
}
