/*
 * Displays a finished review as read-only: the hospital logo, name and score arrive as intent
 * extras, the score sets the star bar, and a text label is chosen from the same score.
 */
package com.yq008.yidu.ui.my.order;

import android.os.Bundle;

import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.databinding.HospitalOrderLookEvaBinding;

public class HospitalOrderLookEvaAct extends AbBindingAct<HospitalOrderLookEvaBinding> {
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
        // The star bar takes the score parsed as a float, so the extra must be numeric text.
        binding.ratingbarNum.setStar(Float.valueOf(score));
        // Scores "0" to "2" read as 差评, "3" as 中评 and "4" to "5" as 好评; any other text, such as
        // "4.5", leaves the label empty.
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
        return R.layout.hospital_order_look_eva;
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
