/*
 * An RxJava Consumer that ignores each value it receives and asks the stored AppHelper to show the
 * soft keyboard for the stored context.
 */
package com.yq008.basepro.util;

import android.content.Context;

import io.reactivex.functions.Consumer;

class SoftInputConsumer<T> implements Consumer<T> {
    final AppHelper helper;
    final Context context;

    SoftInputConsumer(AppHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void accept(T o) throws Exception {
        helper.showSoftInput(context);
    }
}
