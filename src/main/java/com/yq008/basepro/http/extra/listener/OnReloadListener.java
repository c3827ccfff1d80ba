package com.yq008.basepro.http.extra.listener;

import android.view.View;

/**
 * Called when the user taps the error or no-network state of a loading layout.
 */
public interface OnReloadListener {
    void onReload(View v);
}
