/*
 * Lists the evaluations of one doctor, identified by the d_id intent extra, with a radio group
 * that filters by all, good, medium or negative ratings. The selected filter is held as a type
 * code sent with each page request. Each successful response fills the list and also rewrites the
 * four radio labels with the counts the server returns. Changing the filter calls onRefresh to
 * reload with the new code.
 */
package com.yq008.yidu.ui.common;

import android.os.Bundle;
import android.widget.RadioGroup;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.common.DataDoctorEvaluate;
import com.yq008.yidu.databinding.DoctorEvaluateBinding;
import com.yq008.yidu.ui.common.adapter.DoctorEvaluateAdapter;

public class DoctorEvaluateAct extends AbListBindingAct<DoctorEvaluateBinding, DataDoctorEvaluate, DataDoctorEvaluate.DataBean.ContentBean, DoctorEvaluateAdapter> implements RadioGroup.OnCheckedChangeListener {

    private String d_id;
    /**
     * Server type codes are 4 for all, 1 for good, 2 for medium and 3 for negative. type_current
     * starts at all, and getListData sends whatever it holds.
     */
    private String type_all = "4";
    private String type_good = "1";
    private String type_medium = "2";
    private String type_negative = "3";
    private String type_current = type_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the extra is absent, d_id is null.
        d_id = getIntent().getStringExtra("d_id");
        initListView(new DoctorEvaluateAdapter(this), "暂无数据");
        initView();
        setLoadMoreEnable();
        onRefresh();

    }

    private void initView() {
        binding.rgList.setOnCheckedChangeListener(this);
        // If this changes the checked state, the group listener runs and calls onRefresh, in
        // addition to the onRefresh in onCreate.
        binding.rbAll.setChecked(true);
    }


    @Override
    public int setContentView() {
        return R.layout.doctor_evaluate;
    }

    @Override
    public String setTitle() {
        return getString(R.string.my_evaluate);
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString(API.Method.getEvaluateList);
        params.add("type", type_current);
        params.add("page", getCurrentPage() + "");
        params.add("pagenum", "10");
        params.add("d_id", d_id);

        sendBeanPost(DataDoctorEvaluate.class, params, new HttpCallBack<DataDoctorEvaluate>() {
                    @Override
                    public void onSucceed(int code, DataDoctorEvaluate dataEvaluate) {
                        if (dataEvaluate.isSuccess()) {
                            setListData(dataEvaluate.data.content);
                            // The counts arrive with every page, so the labels are rewritten on
                            // each load. For example, the good tab shows its label, two spaces,
                            // then num.good.
                            binding.rbAll.setText(getString(R.string.evaluate_all) + "  " + dataEvaluate.data.num.all);
                            binding.rbGood.setText(getString(R.string.evaluate_good) + "  " + dataEvaluate.data.num.good);
                            binding.rbMedium.setText(getString(R.string.evaluate_medium) + "  " + dataEvaluate.data.num.center);
                            binding.rbNegative.setText(getString(R.string.evaluate_negative) + "  " + dataEvaluate.data.num.poor);
                        }
                    }
                }
        );
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An unmatched id keeps the previous type but still triggers a refresh.
        switch (checkedId) {
            case R.id.rb_all:
                type_current = type_all;
                break;
            case R.id.rb_good:
                type_current = type_good;
                break;
            case R.id.rb_medium:
                type_current = type_medium;
                break;
            case R.id.rb_negative:
                type_current = type_negative;
                break;
        }
        onRefresh();
    }
}
