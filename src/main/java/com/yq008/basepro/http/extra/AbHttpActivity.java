/*
 * Base activity for sending HTTP requests that are tied to the activity's lifetime. Every
 * asynchronous send and both sync variants pass through addRequestParams, which can refuse the
 * request when offline, tags it with this activity, fills a missing URL from ConfigUrl and adds
 * signed parameters. Asynchronous sends are then queued through HttpHelper together with a what
 * code, tag, cache flag and listener. onDestroy dismisses the dialog, asks HttpHelper to cancel
 * everything tagged with this activity, and clears the RxManager. The varargs sendStringPostSync
 * runs several blocking posts in order on an IO thread and reports the outcome once on the UI
 * thread.
 */
package com.yq008.basepro.http.extra;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.yq008.basepro.http.Http;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.listener.HttpSyncCallBack;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.http.rest.StringRequest;
import com.yq008.basepro.util.AppActivityManager;
import com.yq008.basepro.util.AppHelper;
import com.yq008.basepro.util.rxjava.RxManager;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxIOUITask;
import com.yq008.basepro.widget.Toast;
import com.yq008.basepro.widget.dialog.BaseDialog;
import com.yq008.basepro.widget.fragment.FragmentSupportActivity;

import java.util.Map;

/**
 * 初步封装的网络请求
 *
 */
public abstract class AbHttpActivity extends FragmentSupportActivity {
    /**
     * When true, addRequestParams checks connectivity first and refuses the request, with the
     * no-network dialog shown by hasNetWork. It is false by default, so requests are sent without
     * that check.
     */
    public boolean isAutoShowNoNetwork = false;

    protected BaseDialog dialog;
    private RxManager rxManager;

    /**
     * Returns false when the request must not be sent. When paramsString is null the request is
     * still tagged, but no URL is filled in and no parameters are added, so the request must
     * already carry its own URL.
     */
    final <T> boolean addRequestParams(Request<T> request, ParamsString paramsString) {
        if (isAutoShowNoNetwork && !hasNetWork()) {
            return false;
        }
        // This tag is what onDestroy later passes to cancelBySign, so it has to be set before the
        // request is queued.
        request.setCancelSign(this);
        if (paramsString != null) {
            // Only a missing URL is replaced. For example, new JsonObjectRequest() has no URL and
            // gets ConfigUrl's value, while a URL given to a request constructor is kept.
            if (request.getUrl() == null) {
                String url = ConfigUrl.getUrl();
                if (url == null) {
                    Toast.show("请先设置url地址");
                    return false;
                }
                request.setUrl(url);
            }
            // The raw paramsString.value is signed by HttpHelper and the resulting map is added to
            // the request.
            request.add(getSignParams(paramsString));
        }
        return true;
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public abstract BaseDialog getDialog();

    /**
     * 获取RxManager
     *
     * @return RxManager
     */
    public RxManager getRxManager() {
        // Created lazily on first use, which is why onDestroy checks for null before clearing it.
        if (rxManager == null) {
            rxManager = new RxManager();
        }
        return rxManager;
    }

    public Map<String, String> getSignParams(ParamsString paramsString) {
        return HttpHelper.getInstance().getSignParams(paramsString.value);
    }

    /**
     * 判断网络是否可用，不可用则直接弹出提示框
     *
     * @return 网络是否可用，不可用则直接弹出提示框
     */
    public boolean hasNetWork() {
        // An activity that is finishing gets true even without a connection, so no dialog is shown
        // on a closing window and the caller goes ahead.
        if (!AppHelper.getInstance().isNetworkConnected() && !this.isFinishing()) {
            // The dialog is made and shown on the main thread, also when a sync post checks from
            // its IO thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getDialog().showNoNetWork();
                }
            });
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here, before super.onDestroy, keeps the dialog from outliving its window.
        if (getDialog().isShowing()) {
            getDialog().dismiss();
        }
        // Cancels the requests that addRequestParams tagged with this activity.
        HttpHelper.getInstance().cancelBySign(this);
        AppActivityManager.getInstance().removeActivity(this);
        if (rxManager != null) {
            rxManager.clear();
        }
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity only receives touches that no view consumed, so tapping empty space hides
        // the soft keyboard while some view has focus.
        if (this.getCurrentFocus() != null) {
            AppHelper.getInstance().hideSoftInput(this);
        }
        return super.onTouchEvent(event);
    }

    public <T> void sendBeanPost(int what, String url, Class<T> bean, ParamsString paramsString, String tag,
                                 HttpListener<T> listener) {
        BeanReqeust<T> beanReqeust = new BeanReqeust<T>(url, bean);
        sendPost(what, beanReqeust, paramsString, tag, listener);
    }

    public <T> void sendBeanPost(Class<T> bean, ParamsString paramsString, HttpListener<T> listener) {
        sendBeanPost(bean, paramsString, null, listener);
    }

    public <T> void sendBeanPost(Class<T> bean, ParamsString paramsString, String tag, HttpListener<T> listener) {
        // Built without a URL, so the URL comes from ConfigUrl in addRequestParams, but only when
        // paramsString is non-null.
        BeanReqeust<T> beanReqeust = new BeanReqeust<T>(bean);
        sendPost(beanReqeust, paramsString, tag, listener);
    }

    public <T> void sendBeanPost(String url, Class<T> bean, ParamsString paramsString, HttpListener<T> listener) {
        sendBeanPost(url, bean, paramsString, null, listener);
    }

    public <T> void sendBeanPost(String url, Class<T> bean, ParamsString paramsString, String tag,
                                 HttpListener<T> listener) {
        BeanReqeust<T> beanReqeust = new BeanReqeust<T>(url, bean);
        sendPost(beanReqeust, paramsString, tag, listener);
    }

    public void sendJsonObjectPost(int what, String url, ParamsString paramsString, String tag,
                                   HttpListener<MyJsonObject> listener) {
        // Unlike the other overloads, this one passes its what code on, so the listener can tell
        // this request apart.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url);
        sendPost(what, jsonObjectRequest, paramsString, tag, listener);
    }

    public void sendJsonObjectPost(ParamsString paramsString, HttpListener<MyJsonObject> listener) {
        sendJsonObjectPost(paramsString, null, listener);
    }

    public void sendJsonObjectPost(ParamsString paramsString, String tag, HttpListener<MyJsonObject> listener) {
        // Built without a URL, so it depends on ConfigUrl being set, just as the URL-less bean
        // post does.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest();
        sendPost(jsonObjectRequest, paramsString, tag, listener);
    }

    public void sendJsonObjectPost(String url, ParamsString paramsString, String tag,
                                   HttpListener<MyJsonObject> listener) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(url);
        sendPost(jsonObjectRequest, paramsString, tag, listener);
    }

    public <T> void sendPost(int what, Request<T> request, ParamsString paramsString, String tag,
                             HttpListener<T> listener) {
        // Every sendPost path forces POST and passes useCache as false, so a cached response is
        // never requested through it.
        request.setRequestMethod(RequestMethod.POST);
        sendRequest(what, request, paramsString, tag, false, listener);
    }

    public <T> void sendPost(Request<T> request, ParamsString paramsString, String tag, HttpListener<T> listener) {
        // Uses what 0, so callers of this overload cannot tell concurrent posts apart by the what
        // code.
        sendPost(0, request, paramsString, tag, listener);
    }

    public <T> void sendRequest(int what, Request<T> request, ParamsString paramsString, String tag, boolean useCache,
                                HttpListener<T> listener) {
        // A refused request returns silently and the listener is never called, so a caller waiting
        // for a callback gets none.
        if (!addRequestParams(request, paramsString)) {
            return;
        }
        HttpHelper.getInstance().add(this, what, request, tag, useCache, listener);
    }

    public <T> void sendRequest(int what, Request<T> request, String tag, boolean useCache, HttpListener<T> listener) {
        // Passes null params, so there is no URL fallback and no signing, and the request is sent
        // exactly as built.
        sendRequest(what, request, null, tag, useCache, listener);
    }

    public <T> void sendRequest(Request<T> request, ParamsString paramsString, HttpListener<T> listener) {
        sendRequest(0, request, paramsString, null, false, listener);
    }

    public <T> void sendRequest(Request<T> request, ParamsString paramsString, HttpListener<T> listener, String tag) {
        sendRequest(0, request, paramsString, tag, false, listener);
    }

    public <T> void sendRequest(Request<T> request, ParamsString paramsString, String tag, boolean useCache,
                                HttpListener<T> listener) {
        sendRequest(0, request, paramsString, tag, useCache, listener);
    }

    public void sendStringPost(int what, ParamsString paramsString, String tag, HttpListener<String> listener) {
        StringRequest stringRequest = new StringRequest();
        sendPost(what, stringRequest, paramsString, tag, listener);
    }

    public void sendStringPost(ParamsString paramsString, HttpListener<String> listener) {
        sendStringPost(0, paramsString, null, listener);
    }

    public void sendStringPost(ParamsString paramsString, String tag, HttpListener<String> listener) {
        sendStringPost(0, paramsString, tag, listener);
    }

    /**
     * Runs the request through startRequestSync on the calling thread and logs the body. It
     * returns null when addRequestParams refuses the request.
     */
    public String sendStringPostSync(ParamsString paramsString) {
        StringRequest stringRequest = new StringRequest();
        stringRequest.setRequestMethod(RequestMethod.POST);
        if (!addRequestParams(stringRequest, paramsString)) {
            return null;
        }
        Response<String> response = Http.getInstance().startRequestSync(stringRequest);
        String result = response.get();
        stringRequest.printLog(result);
        return result;
    }

    public void sendStringPostSync(final HttpSyncCallBack callBack, ParamsString... paramsString) {
        // Example: with three param sets, the loop sends them one after another and the result
        // array keeps that order. If the second request fails, onFailed receives its code and
        // exception, and the first result is dropped. With no param sets, onSucceed receives an
        // empty array.
        final int paramsLength = paramsString.length;
        // Single-element arrays serve as writable slots that both anonymous callbacks can share,
        // because captured locals must be effectively final.
        final int[] responseCode = new int[1];
        final Exception[] exception = new Exception[1];
        // Runs on the caller's thread before the IO task is scheduled.
        callBack.onRequestStart();
        RxUtil.executeRxTaskInIO(new RxIOUITask<String[]>() {
            @Override
            public void doInIOThread() {
                String[] response = new String[paramsLength];
                for (int i = 0; i < paramsLength; i++) {
                    StringRequest stringRequest = new StringRequest();
                    stringRequest.setRequestMethod(RequestMethod.POST);
                    if (!addRequestParams(stringRequest, paramsString[i])) {
                        // A refused request ends the loop as a failure, like a failed response.
                        exception[0] = new Exception("Request not sent");
                        break;
                    }
                    Response<String> stringResponse = Http.getInstance().startRequestSync(stringRequest);
                    if (!stringResponse.isSucceed()) {
                        // The response code is recorded only for a failed response. A refused
                        // request leaves it at 0.
                        exception[0] = stringResponse.getException();
                        responseCode[0] = stringResponse.responseCode();
                        break;
                    }
                    response[i] = stringResponse.get();
                }
                // The array is stored even after a break, so it may be partly filled, but
                // doInUIThread reads it only on success.
                setValue(response);
            }

            @Override
            public void doInUIThread() {
                String[] response = getValue();
                // Success is decided only by whether an exception was recorded. The what passed to
                // onSucceed is always 0.
                if (exception[0] == null) {
                    callBack.onSucceed(0, response);
                } else {
                    callBack.onFailed(responseCode[0], exception[0]);
                }
            }
        });

    }
}
