/*
 * Displays an existing evaluation: the doctor's head image and name, a star count parsed from the
 * score extra, and a text label chosen from the same score text. The labels group scores the same
 * way as on the evaluation screen: 0 to 2 bad, 3 average, 4 and 5 good.
 */
package com.yq008.yidu.ui.my.order;

import android.os.Bundle;

import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.databinding.DoctorOrderLookEvaBinding;

public class DoctorOrderLookEvaAct extends AbBindingAct<DoctorOrderLookEvaBinding> {
    String score = "", head = "", name = "", score_content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        score = getIntent().getStringExtra("score");
        head = getIntent().getStringExtra("head");
        name = getIntent().getStringExtra("name");

        initView();
    }

    private void initView() {

        ImageLoader.showImage(binding.ivPic, head);

        binding.tvName.setText(name);

        // score must be numeric text; Float.valueOf throws on a missing or non-numeric extra.
        binding.ratingbarNum.setStar(Float.valueOf(score));

        // Matches the exact text, so a score of "4.0" still fills four stars but matches no case
        // and leaves the label empty.
        switch (score) {
            case "0":
            case "1":
            case "2":
                score_content = "差评";
                break;
            case "3":
                score_content = "中评";
                break;
            case "4":
            case "5":
                score_content = "好评";
                break;
        }

        binding.tvEva.setText(score_content);

    }

    @Override
    public int setContentView() {
        return R.layout.doctor_order_look_eva;
    }

    @Override
    public String setTitle() {
        return "查看评价";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
