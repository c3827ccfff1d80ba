/*
 * Shows a read-only hospital profile screen. onCreate reads the hospital id from the launching
 * intent and posts it, with the current user's id, to the hospital-info API. Only a response that
 * reports success stores the returned data and fills the bound views, so initView relies on data
 * already being set. The screen shows the address, name, logo, follow state, service text,
 * registration time, departments, a five-star score and a three-column grid of environment photos
 * with add and delete controls hidden.
 */
package com.yq008.yidu.ui.common;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.yq008.basepro.applib.imagepicker.adapter.ImagePickerAdaper;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.common.DataHospitalInfo;
import com.yq008.yidu.databinding.CommonHospitalProfileBinding;
import com.yq008.yidu.util.DateUtils;
import com.yq008.yidu.util.EvaluateViewUtil;

public class HospitalProfileAct extends AbBindingAct<CommonHospitalProfileBinding> {

    private ImagePickerAdaper imagePickerAdaper;
    private String h_id ="";
    /**
     * Passed to the adapter as its image limit; the add button is hidden, so the grid only shows
     * photos.
     */
    private int pic_count = 9;//图片选择张数
    private int pic_span_count = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the empty default. If the extra is absent, getStringExtra returns null, and
        // that null is what gets sent as h_id.
        h_id = getIntent().getStringExtra("h_id");
        getHospitalInfo();
    }

    private void getHospitalInfo() {
        sendBeanPost(DataHospitalInfo.class,new ParamsString(API.Method.getHospitalInfo).add("id",user.id).add("h_id",h_id),new HttpCallBack<DataHospitalInfo>() {
            @Override
            public void onSucceed(int what, DataHospitalInfo dataHospitalInfo) {
                // A failed response leaves the screen with its layout defaults and no retry.
                if (dataHospitalInfo.isSuccess()){
                    data = dataHospitalInfo.data;
                    initView();
                }
            }
        });
    }

    DataHospitalInfo.DataBean data;
    private void initView() {
        binding.tvAddress.setText(data.h_province+data.h_city+data.h_area+data.h_address);
        binding.tvName.setText(data.h_name);
        ImageLoader.showImage(binding.ivHead, data.h_logo);
        // Any value other than "0" or "1" leaves the label as the layout set it.
        if (data.isAttention.equals("0")){
            binding.tvAttention.setText("未关注");
        }else if (data.isAttention.equals("1")){
            binding.tvAttention.setText("已关注");
        }
        binding.tvCustomerService.setText(data.h_service);
        binding.tvTime.setText(DateUtils.timesTwo(data.h_reg_time));
        String  department_name = "";
        // Appends "、" after each name, so departments A and B give "A、B、". The next step trims the
        // trailing separator to "A、B". An empty list leaves only the prefix.
        for (DataHospitalInfo.DataBean.HDepartmentBean hDepartmentBean : data.h_department){
            department_name += hDepartmentBean.name + "、";
        }
        if (!TextUtils.isEmpty(department_name)){
            department_name = department_name.substring(0, department_name.length() - 1);
        }
        binding.tvDepartmentName.setText("所属科室:"+department_name);

        double score = Double.valueOf(data.h_score);
        // The cast truncates, so 3.7 becomes 3. The two counts passed in each case always add to
        // 5, with the second equal to this whole score. Scores outside 0 to 5 match no case and
        // add nothing.
        int sco = (int) score;
        switch (""+sco){
            case "0":
                EvaluateViewUtil.addEvaluateView(binding.llStars, 5, 0);
                break;
            case "1":
                EvaluateViewUtil.addEvaluateView(binding.llStars, 4, 1);
                break;
            case "2":
                EvaluateViewUtil.addEvaluateView(binding.llStars, 3, 2);
                break;
            case "3":
                EvaluateViewUtil.addEvaluateView(binding.llStars, 2, 3);
                break;
            case "4":
                EvaluateViewUtil.addEvaluateView(binding.llStars, 1, 4);
                break;
            case "5":
                EvaluateViewUtil.addEvaluateView(binding.llStars, 0, 5);
                break;

        }

        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        // Roughly a third of the screen width less 30 pixels per image. For example, a
        // 1080-pixel-wide display gives 1080/3-30 = 330.
        int  imgWidth = wm.getDefaultDisplay().getWidth()/3-30;
        imagePickerAdaper = new ImagePickerAdaper(this,pic_count);
        imagePickerAdaper.setImageSize(imgWidth, imgWidth);
        imagePickerAdaper.setVisibleDeleteButton(false);
        imagePickerAdaper.setVisiblePreviewDelButton(false);
        imagePickerAdaper.setVisibleAddButton(false);
        imagePickerAdaper.setSelectImages(data.h_environment);
        // The span count of 3 matches the divisor used for imgWidth above, so three images fit on
        // each row.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, pic_span_count));
        binding.rvList.addItemDecoration(new GridSpacingItemDecoration(pic_span_count, AutoUtils.getWidthSize(30), false));
        binding.rvList.setAdapter(imagePickerAdaper);

    }

    @Override
    public int setContentView() {
        return R.layout.common_hospital_profile;
    }

    @Override
    public String setTitle() {
        return "医院简介";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
