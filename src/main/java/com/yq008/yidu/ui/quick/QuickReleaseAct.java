/*
 * Posts a quick question made of text, up to nine pictures in a three-column grid, and a status
 * taken from a checkbox. On release, the text must be non-empty; the selected images are then
 * turned into a path list. If there are paths, they are uploaded first, their results are joined
 * into img, and release is called from the upload callback; otherwise img is set to null and
 * release runs at once. release reads the shared fields content, img and status, so each must be
 * set before it runs. The screen closes only when the server reports success.
 */
package com.yq008.yidu.ui.quick;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.yq008.basepro.applib.imagepicker.adapter.ImagePickerAdaper;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.bean.AppUrl;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.QuickReleaseBinding;
import com.yq008.yidu.ui.common.WebAct;
import com.yq008.yidu.util.MyUploadUtil;
import com.yq008.yidu.util.StringUtils;

import java.util.List;

import org.json.JSONException;

/**
 * 快速问答发布
 */
public class QuickReleaseAct extends AbBindingAct<QuickReleaseBinding> {
    /**
     * Maximum number of pictures the picker adapter lets the user select.
     */
    private int pic_count = 9;
    /**
     * Column count used by both the GridLayoutManager and the spacing decoration; keep the two in
     * step.
     */
    private int pic_span_count = 3;
    private ImagePickerAdaper imagePickerAdaper;
    private List<ImageItem> list;
    private List<String> pic_path_list;
    /**
     * "2" when the checkbox is checked and "1" when not. Only the change listener updates it, so
     * it stays "2" until the box is toggled.
     */
    private String status = "2";
    /**
     * Null when no pictures are sent; otherwise the uploaded results joined by
     * StringUtils.stringListToString.
     */
    private String img;
    /**
     * Kept in a field because release may run later, from the asynchronous upload callback.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
    }

    private void initView() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // One third of the display width minus 30 pixels; for example, a 1080-pixel-wide display
        // gives 360 - 30 = 330, used as both width and height of each image.
        int img_width = wm.getDefaultDisplay().getWidth() / 3 - 30;
        imagePickerAdaper = new ImagePickerAdaper(this, pic_count);
        imagePickerAdaper.setCrop(false);
        imagePickerAdaper.setImageSize(img_width, img_width);
        imagePickerAdaper.setAddIconImage(R.mipmap.add_pic_bg);
        imagePickerAdaper.setVisibleDeleteButton(true);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, pic_span_count));
        binding.rvList.setAdapter(imagePickerAdaper);
        binding.rvList.addItemDecoration(new GridSpacingItemDecoration(pic_span_count, AutoUtils.getWidthSize(30), false));
        binding.cbStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    status = "2";
                else
                    status = "1";
            }
        });

        // Bounty text depends on vip: "0" shows question, "1" shows question_vip, and any other
        // value leaves the layout's text unchanged.
        if (user.vip.equals("0"))
            binding.tvBounty.setText("赏金: ¥ " + user.question);
        else if (user.vip.equals("1"))
            binding.tvBounty.setText("赏金: ¥ " + user.question_vip);
    }

    @Override
    public int setContentView() {
        return R.layout.quick_release;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                closeActivity();
                break;
            case R.id.tv_release:
                content = binding.etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    MyToast.showError("内容不能为空");
                    return;
                }
                list = imagePickerAdaper.getSelectImages();
                pic_path_list = ImageItem.convertData(list);
                // With pictures, release runs only after a successful upload; without them, it
                // runs directly.
                if (pic_path_list.size() != 0)
                    upLoadPic();
                else {
                    // Reset so that an img left by an earlier upload, whose release then failed,
                    // is not sent again.
                    img = null;
                    release();
                }
                break;
            case R.id.tv_responsibility:
                openActivity(new Intent(this, WebAct.class).putExtra("title", "查看问答细则及免责声明").putExtra("url", AppUrl.URL_QUICKRELEASE));
                break;
        }
    }

    //发布接口
    private void release() {
        // The img parameter is null when no pictures were uploaded.
        sendJsonObjectPost(new ParamsString(API.Method.releaseQuestion).add("id", user.id)
                .add("content", content)
                .add("img", img)
                .add("status", status), new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject myJsonObject) {
                try {
                    // The screen closes only on success, so after a failure the user can edit and
                    // send again; getMsg may throw JSONException, which is only printed.
                    if (myJsonObject.isSuccess()) {
                        MyToast.showOk(myJsonObject.getMsg());
                        closeActivity();
                    } else {
                        MyToast.showError(myJsonObject.getMsg());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //上传图片
    private void upLoadPic() {
        MyUploadUtil myUploadUtil = new MyUploadUtil();
        // Passes 480 and 480 as the size arguments along with the collected local paths.
        myUploadUtil.uploadPic(this, pic_path_list, 480, 480, "多张图片上传", new MyUploadUtil.UploadListener() {
            @Override
            public void onSuccess(List<String> response) {
                // The joined upload results become the img parameter for the release request.
                img = StringUtils.stringListToString(response);
                release();
            }

            @Override
            public void onError(List<String> response) {
                // release is not called, so nothing is posted and the screen stays open.
                MyToast.showError("上传图片失败");
            }
        });
    }
}
