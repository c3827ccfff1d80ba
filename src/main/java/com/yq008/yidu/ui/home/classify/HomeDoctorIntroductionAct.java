/*
 * Shows a fixed introduction page titled "家庭医生", whose confirm button leads to the doctor list.
 */
package com.yq008.yidu.ui.home.classify;

import android.os.Bundle;
import android.view.View;

import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.databinding.HomeDoctorIntroductionBinding;

public class HomeDoctorIntroductionAct extends AbBindingAct<HomeDoctorIntroductionBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
    }

    @Override
    public int setContentView() {
        return R.layout.home_doctor_introduction;
    }

    @Override
    public String setTitle() {
        return "家庭医生";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View v){
        switch (v.getId()) {
            // Opens HomeClassifyDoctorAct with no extras, unlike the route from
            // HomeAllClassifyAct, which passes type and title.
            case R.id.btn_confirm:
                openActivity(HomeClassifyDoctorAct.class);
                break;
        }
    }
}
