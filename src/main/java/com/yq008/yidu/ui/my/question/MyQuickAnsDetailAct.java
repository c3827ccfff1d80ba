/*
 * Shows one question and its answers and lets a logged-in user like an answer. onCreate sends a
 * detail request built from the user id and the q_id intent extra. Only when that request succeeds
 * does initView build the answer list, with a header above the answers holding the asker's avatar,
 * name, bounty, text and a read-only image grid. Tapping a child view in an answer row plays a
 * short scale animation and calls questionPraise. That method either shows an error toast for an
 * answer already liked, or posts the like and on success updates the item and the count shown in
 * the view.
 */
package com.yq008.yidu.ui.my.question;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.imagepicker.adapter.ImagePickerAdaper;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.my.question.DataQuickAnswerDetail;
import com.yq008.yidu.databinding.MyQuickAnswerDetailBinding;
import com.yq008.yidu.ui.my.question.adapter.MyQuickAnsDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyQuickAnsDetailAct extends AbBindingAct<MyQuickAnswerDetailBinding> {

    /**
     * Created only inside initView, so it stays null until the detail request succeeds.
     */
    private RecyclerViewHelper<DataQuickAnswerDetail.DataBean.AnswerBean, MyQuickAnsDetailAdapter> answerHelper;

    private TextView tvName;
    private TextView tvBounty;
    private TextView tvContent;
    private ImageView ivHead;
    private RecyclerView rvList;

    private List<String> images = new ArrayList<>();

    private ImagePickerAdaper pickerAdapter;
    /**
     * Passed to the image adapter as its image limit.
     */
    private int pic_count = 6;
    private int pic_span_count = 3; // 图片网格的列数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // Nothing in the list is set up here; the whole screen content waits for this request's
        // success callback.
        questionDetails();
    }


    private void initView(DataQuickAnswerDetail data) {

        answerHelper = new RecyclerViewHelper<>();
        answerHelper.setRecyclerView(binding.rvAnswer);
        answerHelper.setAdapter(new MyQuickAnsDetailAdapter());
        // The header carries the question itself, so it sits above the answers in the same list.
        answerHelper.addHeaderView(initHeadView(data));
        answerHelper.setListData(data.data.answer);

        answerHelper.setItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.gray_line)).size(AutoUtils.getWidthSize(1))
                .build());
        answerHelper.setOnItemChildClickListener(new OnItemChildClickListener<DataQuickAnswerDetail.DataBean.AnswerBean, MyQuickAnsDetailAdapter>() {
            @Override
            public void onItemChildClick(MyQuickAnsDetailAdapter adapter, final View view, final DataQuickAnswerDetail.DataBean.AnswerBean item, int position) {
                // Without login the tap is ignored: no animation and no request.
                if(isLogin()){
                    startAnimation(view);
                    // The clicked child is cast to TextView because its text holds the like count
                    // that questionPraise increments.
                    questionPraise((TextView) view, item);
                }
            }
        });
    }


    private View initHeadView(DataQuickAnswerDetail data) {
        View view = getLayoutInflater().inflate(R.layout.my_quick_answer_detail_headview, null);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvBounty = (TextView) view.findViewById(R.id.tv_bounty);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);


        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Each image gets a third of the screen width less 30 px and a 4:3 shape, e.g. a 1080 px
        // wide screen gives 360 - 30 = 330 wide and 330 * 3 / 4 = 247 high after integer division.
        int imgWidth = (wm.getDefaultDisplay().getWidth()) / 3 - 30;
        int imgHeight = imgWidth * 3 / 4;
        //图片选择器
        pickerAdapter = new ImagePickerAdaper(this, pic_count);
        pickerAdapter.setImageSize(imgWidth, imgHeight);
        // The add, preview-delete and delete controls are all hidden, so the grid only displays
        // the question's images.
        pickerAdapter.setVisibleAddButton(false);
        pickerAdapter.setVisiblePreviewDelButton(false);
        pickerAdapter.setVisibleDeleteButton(false);

        rvList.setLayoutManager(new GridLayoutManager(this, pic_span_count));
        rvList.addItemDecoration(new GridSpacingItemDecoration(pic_span_count, AutoUtils.getWidthSize(30), false));
        // The question's q_img list is handed over as the grid's selected images, which are what
        // the grid shows.
        pickerAdapter.setSelectImages(data.data.q_img);
        rvList.setAdapter(pickerAdapter);
        ImageLoader.showCircleImage(ivHead, data.data.head);
        tvName.setText(data.data.name);
        tvBounty.setText("¥ " + data.data.q_money);
        tvContent.setText(data.data.q_content);
        return view;
    }


    @Override
    public int setContentView() {
        return R.layout.my_quick_answer_detail;
    }

    @Override
    public String setTitle() {
        return "快答";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    private void questionDetails() {
        sendBeanPost(DataQuickAnswerDetail.class,
                new ParamsString(API.Method.questionDetails)
                        .add("id", user.id)
                        .add("q_id",getIntent().getStringExtra("q_id"))
                , new HttpCallBack<DataQuickAnswerDetail>() {
                    @Override
                    public void onSucceed(int what, DataQuickAnswerDetail dataQuickAnswerDetail) {
                        if(dataQuickAnswerDetail.isSuccess()){
                            initView(dataQuickAnswerDetail);
                        }
                    }
                });
    }


    /**
     * 点赞问题回答
     * @param view
     * @param item
     */
    private void questionPraise(final TextView view, final DataQuickAnswerDetail.DataBean.AnswerBean item) {
        // A dr_zan of "1" marks an answer the user already liked; the check is local, so no
        // request is sent in that case.
        if(item.dr_zan.equals("1")){
            MyToast.showError("您已经点过赞了");
        }else {
            sendJsonObjectPost(new ParamsString(API.Method.questionPraise)
                            .add("qr_id", item.qr_id)
                            .add("id",user.id)
                    , new HttpCallBack<MyJsonObject>() {
                        @Override
                        public void onSucceed(int what, MyJsonObject myJsonObject) {
                            // On a failed result nothing changes, so the user can tap again.
                            if (!myJsonObject.isSuccess()) return;
                            // Setting dr_zan locally makes a second tap on the same answer hit the
                            // toast branch without another request.
                            item.dr_zan = "1";
                            view.setSelected(true);
                            // The count is read back from the view itself and raised by one, e.g.
                            // "7" becomes "8".
                            int count = Integer.valueOf(view.getText().toString().trim());
                            view.setText(""+(count+1));
                        }
                    });
        }
    }


    /**
     * Scales the view about its centre in three 300 ms steps, 1 to 1.2, 1.2 to 0.8 and 0.8 to 1.0;
     * the set is built with false so each step keeps its own interpolator.
     */
    private void startAnimation(View view) {
        ScaleAnimation fistAnimation = new ScaleAnimation(1, 1.2f, 1, 1.2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        fistAnimation.setDuration(300);
        ScaleAnimation secondAnimation = new ScaleAnimation(1.2f, 0.8f, 1.2f, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        secondAnimation.setDuration(300);
        ScaleAnimation endAnimation = new ScaleAnimation(0.8f, 1.0F, 0.8f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        endAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(fistAnimation);
        animationSet.addAnimation(secondAnimation);
        animationSet.addAnimation(endAnimation);
        view.startAnimation(animationSet);
    }


}
