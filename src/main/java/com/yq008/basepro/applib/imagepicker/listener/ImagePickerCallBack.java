package com.yq008.basepro.applib.imagepicker.listener;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Result of ImagePicker: requestCode is the option's request code; imageItems are the picked images
 * (select) or the images left after preview.
 */
public interface ImagePickerCallBack {
    void onSuccess(int requestCode, ArrayList<ImageItem> imageItems);
}
