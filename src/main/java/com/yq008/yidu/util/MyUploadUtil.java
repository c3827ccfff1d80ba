/*
 * Uploads one or several images to the server and reports the resulting path list through
 * UploadListener. Paths that already start with the configured domain count as uploaded and pass
 * through unchanged. The rest become form entries sent by startUpload, whose response data is
 * appended to the passed-through paths, or returned alone when there are none to keep.
 */
package com.yq008.yidu.util;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.bean.DataArray;
import com.yq008.basepro.applib.util.UploadUtil;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.request.BeanReqeust;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Request;
import com.yq008.yidu.constants.API;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 用于对图片上传进行封装的工具类
 */
public class MyUploadUtil {
    /**
     * 图片上传结果回调接口
     */
    public interface UploadListener extends UploadUtil.UploadListener<List<String>> {
    }

    /**
     * 上传单张图片
     */
    public void uploadPic(AppActivity act, String picturePath, int maxWidth, int maxHeight, String msg, UploadListener listener) {
        // A path already on the server skips the network and succeeds at once with a one-item
        // list.
        if (picturePath.startsWith(ConfigUrl.getDomain())) {
            ArrayList<String> newPicturePaths = new ArrayList<>();
            newPicturePaths.add(picturePath);
            listener.onSuccess(newPicturePaths);
        } else {
            Request<DataArray> request = new BeanReqeust<>(ConfigUrl.getUrl(), DataArray.class);
            List<Map<String, Object>> formNameList = new ArrayList<>();
            Map<String, Object> pic = new HashMap<>();
            pic.put("pic", picturePath);
            formNameList.add(pic);
            // Passing null as the kept list makes the success callback hand over response.data
            // directly.
            startUpload(act, maxWidth, maxHeight, msg, listener, request, formNameList, null);
        }
    }

    /**
     * 上传多张图片
     */
    public void uploadPic(AppActivity act, List<String> picturePaths, int maxWidth, int maxHeight, String msg, UploadListener listener) {
        Request<DataArray> request = new BeanReqeust<>(ConfigUrl.getUrl(), DataArray.class);
        List<Map<String, Object>> formNameList = new ArrayList<>();
        ArrayList<String> newPicturePaths = new ArrayList<>();
        // Keys use the index in the full list, so [remote, local, local] gives keys pic1 and pic2
        // and keeps [remote].
        for (int i = 0, len = picturePaths.size(); i < len; i++) {
            String picPath = picturePaths.get(i);
            if (picPath.startsWith(ConfigUrl.getDomain())) {
                newPicturePaths.add(picPath);
            } else {
                Map<String, Object> pic = new HashMap<>();
                pic.put("pic" + i, picPath);
                formNameList.add(pic);
            }
        }
        // An empty input list, or a list of only server paths, succeeds without any request.
        if (formNameList.size() == 0) {
            listener.onSuccess(newPicturePaths);
        } else {
            startUpload(act, maxWidth, maxHeight, msg, listener, request, formNameList, newPicturePaths);
        }
    }

    private void startUpload(AppActivity act, int maxWidth, int maxHeight, String msg, final UploadListener listener, Request<DataArray> request, List<Map<String, Object>> formNameList, final ArrayList<String> newPicturePaths) {
        new UploadUtil().uploadPic(act, request, new ParamsString(API.Method.uploadImg), formNameList, maxWidth, maxHeight, msg, new UploadUtil.UploadListener<DataArray>() {
            @Override
            public void onSuccess(DataArray response) {
                if (response.isSuccess()) {
                    if (newPicturePaths != null) {
                        // Uploaded paths are appended after the kept ones, so the result is not in
                        // the original input order.
                        newPicturePaths.addAll(response.data);
                        listener.onSuccess(newPicturePaths);
                    } else {
                        listener.onSuccess(response.data);
                    }
                } else {
                    MyToast.showError(response.msg);
                    listener.onError(null);
                }
            }

            @Override
            public void onError(DataArray response) {
                // A transport error reports null to the caller without a toast.
                listener.onError(null);
            }
        });
    }
}
