/*
 * Inflates layouts through one LayoutInflater bound to App.context, shared via getInstance's
 * holder instance. The inflater is created on first use, so App.context must be set before then.
 */
package com.yq008.basepro.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.App;

public class InflaterHelper {
    LayoutInflater inflater;

    InflaterHelper() {
    }

    public static InflaterHelper getInstance() {
        return InflaterHelperHolder.inflaterHelper;
    }

    public LayoutInflater getInflater() {
        return inflater != null ? inflater : (inflater = LayoutInflater.from(App.context));
    }

    public View inflate(int resource) {
        return inflate(resource, null, false);
    }

    public View inflate(int resource, ViewGroup root) {
        // Attaches to root only when a root is given.
        return inflate(resource, root, root != null);
    }

    public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
        return getInflater().inflate(resource, root, attachToRoot);
    }

}
