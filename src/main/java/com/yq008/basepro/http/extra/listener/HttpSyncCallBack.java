package com.yq008.basepro.http.extra.listener;

/**
 * Callbacks of AbHttpActivity.sendStringPostSync for a batch of requests.
 */
public interface HttpSyncCallBack {

    void onRequestStart();

    void onSucceed(int what, String[] responses);

    void onFailed(int responseCode, Exception e);
}
