/*
 * Lets the user rate a hospital order. It shows the service image, name and type taken from intent
 * extras and offers four sub-rating bars. Each bar change stores its value and calls score, which
 * averages the four into the overall bar, the `score` string and a text label. The title-bar "发布"
 * button posts ho_id, score and evaluation, and closes the screen on success.
 */
package com.yq008.yidu.ui.my.order;

import android.os.Bundle;
import android.view.View;

import com.hedgehog.ratingbar.RatingBar;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.HospitalOrderEvaBinding;

import org.json.JSONException;

/**
 * Description 医院订单 发表评价
 */
public class HospitalOrderEvaAct extends AbBindingAct<HospitalOrderEvaBinding> {
    /**
     * All four are set from intent extras in onCreate. ho_id identifies the order being rated.
     */
    private String Img;
    private String s_type;
    private String s_name;
    private String ho_id;

    private String evaluation = "";//备注
    /**
     * Starts at "1" to match the initial stars, so publishing without touching a bar sends "1".
     */
    private String score = "1";//评分
    /**
     * The current values of the four sub-rating bars. The default of 1 matches setStar(1) in
     * initView, so the first average is correct.
     */
    private float one = 1;
    private float two = 1;
    private float three = 1;
    private float four = 1;
    /**
     * The label shown in tvEva. It is not sent to the server.
     */
    private String score_content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setAct(this);

        Img = getIntent().getStringExtra("Img");
        s_type = getIntent().getStringExtra("s_type");
        s_name = getIntent().getStringExtra("s_name");
        ho_id = getIntent().getStringExtra("ho_id");
        initView();
    }

    private void initView() {
        ImageLoader.showImage(binding.ivPic, Img);//服务图片
        binding.tvName.setText(s_name);//服务名称
        binding.tvType.setText(s_type);//服务类型
        binding.ratingbarOne.setStar(1);//初始状态为1星(1)
        binding.ratingbarTwo.setStar(1);//初始状态为1星(1)
        binding.ratingbarThree.setStar(1);//初始状态为1星(1)
        binding.ratingbarFour.setStar(1);//初始状态为1星(1)
        binding.ratingbarNum.setStar(1);//初始状态为1星(1)
        // Publishing reads whatever `score` holds at that moment.
        titleBar.setRightText("发布").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hospitalOrderEvaluate();
            }
        });
        binding.ratingbarOne.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {//点击星时调用
                one = RatingCount;
                score();
            }
        });
        binding.ratingbarTwo.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                two = RatingCount;
                score();
            }
        });
        binding.ratingbarThree.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                three = RatingCount;
                score();
            }
        });
        binding.ratingbarFour.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                four = RatingCount;
                score();
            }
        });

    }

    //评星
    private void score() {
        // The cast truncates the average. For example, 5,4,4,3 gives 16/4 = 4, while 5,4,3,3 gives
        // 3.75, which becomes 3.
        int num = (int)((one + two + three + four)/4);
        binding.ratingbarNum.setStar(num);
        score = num+"";
        // 0 to 2 gives a bad rating, 3 a middling one, and 4 to 5 a good one. Any other number
        // keeps the previous label.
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
        return R.layout.hospital_order_eva;
    }

    @Override
    public String setTitle() {
        return "发表评价";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    // 发表评价
    private void hospitalOrderEvaluate() {

        // On success it shows the server message and closes. On failure the screen stays open so
        // the user can publish again.
        sendJsonObjectPost(new ParamsString(API.Method.hospitalOrderEvaluate)
                .add("ho_id", ho_id) // 订单id
                .add("score", score)     // 评价
                .add("evaluation",evaluation),//备注
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                        if (myJsonObject.isSuccess()) {
                            try {
                                MyToast.showOk(myJsonObject.getMsg());
                                closeActivity();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

}
