package com.yq008.basepro.applib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.applib.util.DataHelperManager;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

/**
 * Base of the fragments; they sit in an AppActivity, which sends their requests (cancelled when it
 * is destroyed). onCreateView inflates setContentView() and scales it.
 */
public abstract class AppFragment extends Fragment {

    /**
     * The AppActivity the fragment is attached to.
     */
    protected AppActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setContentView(), container, false);
        AutoUtils.auto(view);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHelperManager.getInstance().save(outState);
    }

    /**
     * Layout resource id of the fragment.
     */
    public abstract int setContentView();

    protected abstract String setTitle();

    public abstract boolean isAddBackButton();

    /**
     * Resolved colour value; by default the host activity's.
     */
    public int getStatusBarColor() {
        return ContextCompat.getColor(activity, activity.getStatusBarColor());
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(activity, cls));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    public <T> void sendBeanPost(Class<T> bean, ParamsString paramsString, HttpListener<T> listener) {
        activity.sendBeanPost(bean, paramsString, listener);
    }

    public void sendJsonObjectPost(ParamsString paramsString, HttpListener<MyJsonObject> listener) {
        activity.sendJsonObjectPost(paramsString, listener);
    }
}
