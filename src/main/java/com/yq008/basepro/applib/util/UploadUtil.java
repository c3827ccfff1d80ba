package com.yq008.basepro.applib.util;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.http.extra.listener.HttpListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Request;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.ImageUtil;
import com.yq008.basepro.util.log.Log;
import com.yq008.basepro.util.rxjava.RxUtil;
import com.yq008.basepro.util.rxjava.bean.RxIOUITask;

import java.util.List;
import java.util.Map;

/**
 * Multipart image upload through the activity's request queue.
 */
public class UploadUtil {

    public interface UploadListener<T> {
        void onSuccess(T response);

        void onError(T response);
    }

    /**
     * Compresses each image (map value: local path) to fit maxWidth x maxHeight on an IO thread,
     * attaches it as a file part named by its map key, and posts it with the signed params while
     * loadingMsg shows. onSuccess gets the parsed reply; onError gets null when an image could not
     * be read, or the failed response's body.
     */
    public <T> void uploadPic(final AppActivity act, final Request<T> request, final ParamsString params,
                              final List<Map<String, Object>> formNameList, final int maxWidth, final int maxHeight,
                              final String loadingMsg, final UploadListener<T> listener) {
        act.getDialog().showLoading(loadingMsg);
        RxUtil.executeRxTaskInIO(new RxIOUITask<Boolean>() {
            @Override
            public void doInIOThread() {
                try {
                    ImageUtil imageUtil = new ImageUtil(act);
                    for (Map<String, Object> form : formNameList) {
                        for (Map.Entry<String, Object> entry : form.entrySet()) {
                            request.add(entry.getKey(),
                                    imageUtil.compress(String.valueOf(entry.getValue()), maxWidth, maxHeight));
                        }
                    }
                    setValue(true);
                } catch (Exception e) {
                    Log.e(e);
                    setValue(false);
                }
            }

            @Override
            public void doInUIThread() {
                // The request's own loading (same text) takes over from here.
                if (act.getDialog().isShowing()) act.getDialog().dismiss();
                if (!getValue()) {
                    listener.onError(null);
                    return;
                }
                act.sendRequest(0, request, params, loadingMsg, false, new HttpListener<T>() {
                    @Override
                    public void onRequestStart() {
                    }

                    @Override
                    public void onSucceed(int what, T t) {
                        listener.onSuccess(t);
                    }

                    @Override
                    public void onFailed(int what, Exception e, Response<T> response) {
                        listener.onError(response.get());
                    }
                });
            }
        });
    }
}
