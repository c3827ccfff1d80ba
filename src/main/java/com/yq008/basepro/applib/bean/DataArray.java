package com.yq008.basepro.applib.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Reply whose data is a list of strings, e.g. the URLs of uploaded images.
 */
public class DataArray extends BaseBean {
    public List<String> data;
}
