package com.yq008.basepro.applib.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.AppFragment;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;

import java.util.ArrayList;

/**
 * Starts ImagePickerActivity and hands its result to the callback. Usage:
 * ImagePicker.with(activity).setSelectLimit(3).build().startSelect().setCallBack(callBack).
 * <p>
 * The screen is started from a headless fragment added to the host activity, which also receives
 * the result, so hosts need not forward onActivityResult. It is started with a fixed request code
 * and the callback gets option.requestCode, since that one may be negative (ImagePickerAdaper uses
 * 0 / -1 and the default is -1000) while the support library only accepts 0..0xffff.
 */
public class ImagePicker {
    private static final int REQUEST_CODE = 0x1f0;
    private static final String TAG = "basepro_image_picker";

    private final FragmentActivity host;
    private final ImagePickerOption option;
    private ImagePickerCallBack callBack;

    private ImagePicker(FragmentActivity host) {
        this.host = host;
        this.option = new ImagePickerOption(this);
    }

    public static ImagePickerOption with(AppActivity activity) {
        return new ImagePicker(activity).option;
    }

    public static ImagePickerOption with(AppFragment fragment) {
        return new ImagePicker(fragment.getActivity()).option;
    }

    /**
     * Opens the device's image list; the picks (up to option.selectLimit) come back through the
     * callback.
     */
    public ImagePicker startSelect() {
        start(new Intent(host, ImagePickerActivity.class));
        return this;
    }

    /**
     * Shows images full screen from position; the callback gets the list left afterwards (the user
     * may delete when option.isShowDelButton).
     */
    public ImagePicker startPreview(int position, ArrayList<ImageItem> images) {
        start(new Intent(host, ImagePickerActivity.class)
                .putExtra(ImagePickerActivity.EXTRA_PREVIEW, images)
                .putExtra(ImagePickerActivity.EXTRA_POSITION, position));
        return this;
    }

    public ImagePicker setCallBack(ImagePickerCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    private void start(Intent intent) {
        intent.putExtra(ImagePickerActivity.EXTRA_OPTION, option);
        FragmentManager manager = host.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.picker = this;
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Invisible fragment that receives the picker screen's result for the latest ImagePicker.
     */
    public static class ResultFragment extends Fragment {
        ImagePicker picker;

        @SuppressWarnings("unchecked")
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null
                    || picker == null || picker.callBack == null) {
                return;
            }
            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePickerActivity.EXTRA_RESULT);
            picker.callBack.onSuccess(picker.option.requestCode, items == null ? new ArrayList<ImageItem>() : items);
        }
    }
}
