/*
 * Shows the profile tab and routes its entries to other screens. On every resume it either fetches
 * the user's data from the server, stores it with User.setUserData and fills the head picture,
 * name, service phone and VIP icon, or, when no one is logged in, shows a default head, a "点击登录"
 * label and the non-VIP icon. onClick sends the name tap to the login or info screen and gates
 * most other entries behind isLogin(). The VIP rights page is the one entry opened without a login
 * check.
 */
package com.yq008.yidu.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbBindingFragment;
import com.yq008.yidu.bean.AppUrl;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databinding.MyFragmentBinding;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.ui.common.WebAct;
import com.yq008.yidu.ui.login.LoginIndexAct;
import com.yq008.yidu.ui.my.attention.MyAttentionAct;
import com.yq008.yidu.ui.my.collect.MyCollectAct;
import com.yq008.yidu.ui.my.order.DoctorOrderListAct;
import com.yq008.yidu.ui.my.order.HospitalOrderListAct;
import com.yq008.yidu.ui.my.question.MyQuestionAct;
import com.yq008.yidu.ui.my.settings.MySettingAct;
import com.yq008.yidu.ui.my.wallet.MyWalletAct;
import com.yq008.yidu.util.RongIMUtils;

import io.rong.imlib.model.Conversation;

import org.json.JSONException;

/**
 * 我的界面
 */
public class MyFragment extends AbBindingFragment<MyFragmentBinding> {


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment to the layout binding; onClick is not registered as a listener
        // anywhere in this class.
        binding.setFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on each resume means returning from the login, info or settings screens
        // refreshes the page. When logged in, the old view content stays visible until the server
        // responds.
        if (user.isLogin) getUserInfo();
        else initView();
    }

    /**
     * 初始化我的界面view
     */
    private void initView() {
        // The customer service text is not reset here, so it keeps whatever it showed before.
        ImageLoader.showCircleImage(binding.ivHead, R.mipmap.head_default);//头像
        binding.tvName.setText("点击登录");//姓名
        binding.ivStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.my_no_vip));
    }

    /**
     * 初始化登录后我的界面view
     */
    private void initLoginView() {
        ImageLoader.showCircleImage(binding.ivHead, user.headPic);//头像
        binding.tvName.setText(user.name);//姓名
        binding.tvCustomerService.setText(user.serve);//客服电话
        // Only "1" and "0" change the icon; any other vip value leaves the icon as it was.
        if (user.vip.equals("1")) {
            binding.ivStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.my_is_vip));
        } else if (user.vip.equals("0")) {
            binding.ivStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.my_no_vip));
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Only a success response updates the page; a failure response leaves the current view
        // unchanged.
        sendJsonObjectPost(new ParamsString(API.Method.getUserInfo).add("id", user.id), new HttpCallBack<MyJsonObject>() {

            @Override
            public void onSucceed(int requestCode, MyJsonObject myJsonObject) {
                if (myJsonObject.isSuccess()) {
                    try {
                        // initLoginView runs after setUserData has been given the response, since
                        // it reads the user's fields. If setUserData throws, the view is not
                        // refreshed.
                        User.setUserData(activity, myJsonObject);
                        initLoginView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.my_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                // Uses user.isLogin directly instead of isLogin(), so a logged-out tap leads to
                // the login screen and a logged-in tap to the info editor.
                if (!user.isLogin) openActivity(LoginIndexAct.class);
                else openActivity(MyInfoAct.class);
                break;
            case R.id.tv_customer_service:
                if (isLogin()) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + user.serve));
                    startActivity(intent);
                }
                break;
            case R.id.tv_collect:
                if (isLogin()) openActivity(MyCollectAct.class);
                break;
            case R.id.tv_msg:
                // Opens the private conversation list, passing the type's name and false to
                // RongIMUtils.
                if (isLogin()) RongIMUtils.startConversationList(activity, Conversation.ConversationType.PRIVATE.getName(), false);
                break;
            case R.id.iv_status:
                // The VIP icon opens the agreement page with the VIP shopping URL; that page's
                // confirm button leads on to MyVipRangeAct.
                if (isLogin()) openActivity(new Intent(activity, MyVipAgreementAct.class).putExtra("url", AppUrl.URL_VIP_SHOPPING));
                break;
            case R.id.tv_my_order:
                if (isLogin()) openActivity(HospitalOrderListAct.class);
                break;
            case R.id.tv_doctor_order:
                if (isLogin()) openActivity(DoctorOrderListAct.class);
                break;
            case R.id.tv_wallet:
                if (isLogin()) openActivity(MyWalletAct.class);
                break;
            case R.id.tv_vip:
                // The only entry here without a login check, so logged-out users can read the VIP
                // rights page.
                openActivity(new Intent(activity, WebAct.class).putExtra("title", "会员权利").putExtra("url", AppUrl.URL_VIP));
                break;
            case R.id.tv_focus:
                if (isLogin()) openActivity(MyAttentionAct.class);
                break;
            case R.id.tv_question:
                if (isLogin()) openActivity(MyQuestionAct.class);
                break;
            case R.id.tv_feedback:
                if (isLogin()) openActivity(MyFeedbackAct.class);
                break;
            case R.id.tv_setting:
                if (isLogin()) openActivity(MySettingAct.class);
                break;
        }
    }
}
