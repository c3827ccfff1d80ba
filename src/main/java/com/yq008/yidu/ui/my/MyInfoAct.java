/*
 * Edits the current user's name, birthday, sex and head picture. initView copies the stored user
 * values into both the views and four pending fields; the date picker, image picker and sex dialog
 * change only those pending fields and their views. Tapping "保存" sends the fields directly when
 * the head is unchanged. Otherwise it first uploads the picked local image, replaces headPic with
 * the upload result, and then sends. modifyInfo reads the name from its edit box at save time and
 * closes the page on a success response.
 */
package com.yq008.yidu.ui.my;

import android.os.Bundle;
import android.view.View;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.MyInfoBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.my.dialog.SexDialog;
import com.yq008.yidu.util.DateUtils;
import com.yq008.yidu.util.MyUploadUtil;
import com.yq008.yidu.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 个人信息界面
 */
public class MyInfoAct extends AbBindingAct<MyInfoBinding> implements DialogListener.CommonListener, OnDateSetListener {

    /**
     * Pending values sent by modifyInfo. headPic holds the stored head value, a local path picked
     * in the image picker, or the upload result; birthday holds seconds as a string once onDateSet
     * has run.
     */
    private String headPic, birthday, sex, name;
    private SexDialog sexDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        initView();
    }

    private void initView() {
        //设置各元素值
        binding.etName.setText(user.name);//姓名
        binding.tvTime.setText(DateUtils.timesToDay(user.birthday));//生日
        // Shows the raw sex value first; the switch below replaces it with a label only for "1"
        // and "0".
        binding.tvSex.setText(user.sex);//性别
        ImageLoader.showCircleImage(binding.ivHead, user.headPic);//头像
        //初始化变量值
        sex = user.sex;
        headPic = user.headPic;//头像
        birthday = user.birthday;//生日
        name = user.name;//姓名
        switch (sex) {
            case "1":
                binding.tvSex.setText("男");
                break;
            case "0":
                binding.tvSex.setText("女");
                break;
        }
        addRightText();
    }

    /**
     * 添加右上角保存按钮
     */
    private void addRightText() {
        titleBar.setRightText("保存");
        titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a picture sets headPic to a local path, so it no longer equals
                // user.headPic and the upload path is taken; with no new picture the save goes
                // straight to modifyInfo.
                if (headPic.equals(user.headPic)) {
                    modifyInfo();
                } else {
                    upLoadPic();
                }
            }
        });
    }

    /**
     * 上传头像
     */
    private void upLoadPic() {
        // The picture is uploaded at 480 by 480 with an "头像上传" label. On error only a toast is
        // shown, so headPic stays a local path and the next save retries the upload.
        new MyUploadUtil().uploadPic(this, headPic, 480, 480, "头像上传", new MyUploadUtil.UploadListener() {

            @Override
            public void onSuccess(List<String> response) {
                // The returned list is joined into one string by StringUtils, and that string is
                // what modifyInfo sends as head.
                headPic = StringUtils.stringListToString(response);
                modifyInfo();
            }

            @Override
            public void onError(List<String> response) {
                MyToast.showError("上传图片失败");
            }
        });
    }

    /**
     * 修改个人信息
     */
    private void modifyInfo() {
        // The name is taken from the edit box only here, so typing has no effect until a save.
        name = binding.etName.getText().toString().trim();
        ParamsString params = new ParamsString(API.Method.modifyInfo);
        params.add("head", headPic)
                .add("id", user.id)
                .add("name", name)
                .add("birthday", birthday)
                .add("sex", sex);


        // Passes the modify_wait string with the request. On success the server message is shown
        // and the page closes; otherwise the message is shown and editing can continue.
        sendJsonObjectPost(params, getString(R.string.modify_wait), new HttpCallBack<MyJsonObject>() {

            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                try {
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

    @Override
    public int setContentView() {
        return R.layout.my_info;
    }

    @Override
    public String setTitle() {
        return "个人信息";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // A new dialog is built on each tap. It starts at the current time, its earliest
                // selectable time is a fixed millisecond constant, it picks year, month and day
                // without wrapping, and it reports back to onDateSet.
                mDialogAll = new TimePickerDialog.Builder()
                        .setCallBack(this)
                        .setCancelStringId("取消")
                        .setSureStringId("完成")
                        .setYearText("年")
                        .setTitleStringId("")
                        .setMonthText("月")
                        .setDayText("日")
                        .setCyclic(false)
                        .setCurrentMillseconds(System.currentTimeMillis())
                        .setMinMillseconds(31507200000L)
                        .setThemeColor(getResources().getColor(R.color.blue_bg))
                        .setType(Type.YEAR_MONTH_DAY)
                        .setWheelItemTextNormalColor(getResources().getColor(R.color.text_grayA3))
                        .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_black3))
                        .setWheelItemTextSize(12)
                        .build();
                mDialogAll.show(getSupportFragmentManager(), "tag");
                break;
            case R.id.ll_select_head:
                // Picks one image, cropped to a rectangle. The callback only stores and shows the
                // first item's local path; nothing is uploaded until save.
                ImagePicker.with(this).
                        setCrop(true).
                        setSelectLimit(1).
                        setStyle(CropImageView.Style.RECTANGLE).
                        build().
                        startSelect().
                        setCallBack(new ImagePickerCallBack() {
                            @Override
                            public void onSuccess(int requestCode, ArrayList<ImageItem> imageItems) {
                                headPic = imageItems.get(0).path;
                                ImageLoader.showCircleImage(binding.ivHead, headPic);
                            }
                        });
                break;
            case R.id.tv_sex:
                // The dialog is created once on first use with this activity as its listener and
                // reused on later taps, so selections arrive at onClick(String).
                if (sexDialog == null) {
                    sexDialog = new SexDialog(this);
                    sexDialog.setListener(this);
                    sexDialog.show();
                } else {
                    sexDialog.show();
                }
                break;
        }
    }

    /**
     * 选择性别回调
     */
    @Override
    public void onClick(String item) {
        switch (item) {
            case "1":
                binding.tvSex.setText("男");
                break;
            case "0":
                binding.tvSex.setText("女");
                break;
        }
        // Any item is stored into sex, even when it matches neither case and the label is left
        // unchanged.
        sex = item;//性别;
    }

    /**
     * Holds the most recently built date dialog; each tap on the time field replaces it.
     */
    TimePickerDialog mDialogAll;

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        binding.tvTime.setText(DateUtils.getDateTimeByMillisecond(Long.toString(millseconds), "yyyy年MM月dd日"));
        // The label uses the milliseconds directly, but the stored birthday is divided by 1000
        // into whole seconds; for example 1500000000123 becomes "1500000000", dropping the
        // fraction.
        birthday = Long.toString(millseconds / 1000);//生日;
    }
}
