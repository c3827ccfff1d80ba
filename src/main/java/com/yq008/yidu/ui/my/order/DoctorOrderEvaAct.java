/*
 * Shows a doctor's picture, name, type and hospital taken from the intent and lets the user rate
 * the order with two rating bars. Each change to either bar recomputes a whole-star average, which
 * drives a third display bar and a text label and becomes the score to send. Tapping the title
 * bar's right text posts the order id, score and evaluation fields to the server. On a successful
 * response it shows the server's message and closes the screen.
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
import com.yq008.yidu.databinding.DoctorOrderEvaBinding;

import org.json.JSONException;

public class DoctorOrderEvaAct extends AbBindingAct<DoctorOrderEvaBinding> {

    /**
     * Filled from intent extras in onCreate before initView uses them; getStringExtra gives null
     * for any extra the caller did not put.
     */
    private String Img, hospitalName, s_type, name, do_id;

    /**
     * score starts at "1" to match the one star all three bars show at start, so publishing
     * without touching a bar sends "1"; evaluation is sent as it stands.
     */
    private String evaluation = "", score = "1";

    /**
     * Both start at 1 to agree with the setStar(1) calls in initView, so the first average after
     * moving one bar counts the untouched bar as one star.
     */
    private float one = 1,two = 1;

    /**
     * Stays empty, and the label is not set, until a bar first changes.
     */
    private String score_content = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setAct(this);

        Img = getIntent().getStringExtra("Img");

        hospitalName = getIntent().getStringExtra("hospitalName");

        s_type = getIntent().getStringExtra("s_type");

        name = getIntent().getStringExtra("name");

        do_id = getIntent().getStringExtra("do_id");


        initView();
    }

    private void initView() {

        ImageLoader.showImage(binding.ivPic, Img);

        binding.tvName.setText(name);

        binding.tvType.setText(s_type);

        binding.ratingbarOne.setStar(1);

        binding.ratingbarTwo.setStar(1);

        binding.ratingbarNum.setStar(1);

        binding.tvHospitalName.setText(hospitalName);

        titleBar.setRightText("发布").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doctorOrderEvaluate();
            }
        });

        // Each bar stores its own value and then recomputes, so score always reflects the latest
        // values of both bars.
        binding.ratingbarOne.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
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

    }

    /**
     * The float average is truncated by the int cast, for example one=4 and two=5 give 4.5, then
     * 4, then a good rating; one=1 and two=2 give 1 and a bad rating.
     */
    private void score() {
        int score = (int) ((one + two) / 2);

        binding.ratingbarNum.setStar(score);

        this.score = score + "";

        // Matches on the text form of the score; a value outside "0" to "5" matches no case and
        // leaves the previous label in place.
        switch (this.score){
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
        return R.layout.doctor_order_eva;
    }

    @Override
    public String setTitle() {
        return "发表评价";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    /**
     * Reads the fields at the moment of the tap, so the last computed score is sent. A response
     * that is not a success shows nothing, and a JSONException from reading the message is only
     * printed.
     */
    private void doctorOrderEvaluate() {
        sendJsonObjectPost(new ParamsString(API.Method.doctorOrderEvaluate)
                        .add("do_id", do_id)
                        .add("score", score)
                        .add("evaluation", evaluation),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int code, MyJsonObject myJsonObject) {
                        if (myJsonObject.isSuccess()) {
                            try {
                                MyToast.showOk(myJsonObject.getMsg());
                                closeActivity();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
    }
}
