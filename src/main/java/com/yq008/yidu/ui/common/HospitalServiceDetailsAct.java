/*
 * Shows one hospital service: a header with an image banner, prices, hospital info and two tabs,
 * above a single list that holds either the service description or pages of evaluations. onCreate
 * builds the header, styles the banner and then requests the details. When the details arrive,
 * initData stores them in data, fills the header and puts the description in the list. Evaluation
 * pages are fetched by getListData, using the hospital id taken from those details and the filter
 * picked in the radio group. Cart, purchase and collect actions read data, and combo services go
 * through ShoppingDialog, whose choice comes back through the three-argument onClick callback.
 */
package com.yq008.yidu.ui.common;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingAct;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.common.DataHosServiceEvaList;
import com.yq008.yidu.databean.common.DataHospitalServiceDetails;
import com.yq008.yidu.databean.common.DataHospitalServiceItem;
import com.yq008.yidu.databean.shopping.DataHosShoppingCart;
import com.yq008.yidu.databinding.CommonHospitalServiceDetailsBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.adapter.CommonHosServiceEvaAdapter;
import com.yq008.yidu.ui.common.dialog.ShoppingDialog;
import com.yq008.yidu.ui.shopping.HospitalOrderPayAct;
import com.yq008.yidu.util.RongIMUtils;
import com.yq008.yidu.util.ShareSdkUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The list rows are DataHospitalServiceItem values of either the Service or the Evaluate kind, so
 * both tabs share one list and each tab switch hands it new rows through setListData.
 */
public class HospitalServiceDetailsAct extends AbListBindingAct<CommonHospitalServiceDetailsBinding,
        MyJsonObject,DataHospitalServiceItem,CommonHosServiceEvaAdapter>
        implements TabLayout.OnTabSelectedListener,RadioGroup.OnCheckedChangeListener,View.OnClickListener, DialogListener.ShoppingDialogListener {

    /**
     * Filter codes sent as the type parameter of the evaluation request: 4 means all, 1 good, 2
     * medium and 3 negative. type_current starts on all and only onCheckedChanged changes it.
     */
    private String type_all="4";
    private String type_good="1";
    private String type_medium="2";
    private String  type_negative="3";
    private String type_current=type_all;
    private String hs_id;//服务ID

    /**
     * Header views are looked up from the inflated head view in initView. They are null until
     * initView runs, so initBanner and initData must come after it.
     */
    TabLayout head_tab;
    TextView head_title;
    Button head_confirm;
    TextView head_combo;
    View head_view_combo;
    TextView head_now_price;
    /**
     * Hospital service number taken from data.h_service in initData and dialed by the iv_phone
     * click.
     */
    private String phone;
    TextView head_vip_price;
    TextView head_original_price;
    TextView head_address;
    TextView head_name;
    TextView head_attention;
    TextView head_eva;
    ImageView head_share;
    ImageView head_phone;
    ImageView head_pic;
    RadioGroup head_group;
    RadioButton head_all;
    RadioButton head_good;
    RadioButton head_medium;
    RadioButton head_negative;
    BannerView head_banner;

    /**
     * Hospital id copied from the details response in initData. It is null before that response
     * arrives, yet getListData, the cart payload, the chat action and the hospital page actions
     * all use it.
     */
    private String h_id;
    /**
     * Created on first use in showShopDialog and reused afterwards.
     */
    ShoppingDialog shoppingDialog;
    /**
     * Details from the last successful getServeInfo response. It is null until then, which is why
     * the click handlers and the service tab check it first.
     */
    private DataHospitalServiceDetails.DataBean data;
    /**
     * Single-entry list rebuilt by getShoppingData on every call. The same ArrayList instance is
     * returned each time, which is why it can be cast to ArrayList for the intent extra.
     */
    private List<DataHosShoppingCart.DataBean> shoppingData=new ArrayList<>();
    /**
     * Preview items for the banner images, in the same order as the banner list, so a banner click
     * position indexes straight into this list.
     */
    private List<ImageItem> imageItems=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // Filled by the "hs_id" extra that the opening screen sets (several screens open this one).
        hs_id = getIntent().getStringExtra("hs_id");
        // The order matters: initView inflates the header and assigns head_banner and head_tab,
        // initBanner then styles them, and getServiceInfo fills them once the response arrives.
        initView();
        initBanner();
        getServiceInfo();
    }

    @Override
    public void getListData() {
        // Requests one page of evaluations, ten per page, for the current filter. A successful
        // response rebuilds the rows through initEvaluate; otherwise nothing here touches the
        // list.
        sendBeanPost(DataHosServiceEvaList.class, new ParamsString(API.Method.getEvaluateLDetailsList)
                        .add("h_id",h_id)
                        .add("hs_id",hs_id)
                        .add("type",type_current)
                        .add("page", getCurrentPage()+"")
                        .add("pagenum", "10"),
                new HttpCallBack<DataHosServiceEvaList>() {
                    @Override
                    public void onSucceed(int code, DataHosServiceEvaList dataHosServiceEvaList) {
                        if (dataHosServiceEvaList.isSuccess()){
                            initEvaluate(dataHosServiceEvaList.data);
                        }
                    }
                });
    }

    private void initView() {
        // Sets up the shared list with this adapter and a one-pixel divider scaled by AutoUtils.
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(1)).build(),
                new CommonHosServiceEvaAdapter(this), "暂无数据");
        setLoadMoreEnable();
        // The header is inflated without a parent and attached to the list at the end of this
        // method by addHeaderView.
        View headView = LayoutInflater.from(activity).inflate(R.layout.common_hospital_service_head_view, null);
        head_banner = (BannerView) headView.findViewById(R.id.banner);
        head_tab = (TabLayout) headView.findViewById(R.id.tab);
        head_title = (TextView) headView.findViewById(R.id.tv_title);
        head_now_price = (TextView) headView.findViewById(R.id.tv_now_price);
        head_vip_price =(TextView) headView.findViewById(R.id.tv_vip_price);
        head_original_price = (TextView) headView.findViewById(R.id.tv_original_price);
        head_address = (TextView) headView.findViewById(R.id.tv_address);
        head_name = (TextView) headView.findViewById(R.id.tv_name);
        head_attention = (TextView) headView.findViewById(R.id.tv_attention_number);
        head_eva =(TextView) headView.findViewById(R.id.tv_eva);
        head_share = (ImageView) headView.findViewById(R.id.iv_share);
        head_phone = (ImageView) headView.findViewById(R.id.iv_phone);
        head_pic = (ImageView) headView.findViewById(R.id.iv_head);
        head_group = (RadioGroup) headView.findViewById(R.id.rg_list);
        head_all = (RadioButton) headView.findViewById(R.id.rb_all);
        head_good = (RadioButton) headView.findViewById(R.id.rb_good);
        head_medium = (RadioButton) headView.findViewById(R.id.rb_medium);
        head_negative = (RadioButton) headView.findViewById(R.id.rb_negative);
        head_confirm = (Button) headView.findViewById(R.id.btn_confirm);
        head_combo = (TextView) headView.findViewById(R.id.tv_combo);
        head_view_combo = headView.findViewById(R.id.view_combo);
        // The radio group drives the evaluation filter; btn_confirm, iv_phone and iv_share send
        // their clicks to onClick.
        head_group.setOnCheckedChangeListener(this);
        head_confirm.setOnClickListener(this);
        head_phone.setOnClickListener(this);
        head_share.setOnClickListener(this);
        head_banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
            @Override
            public void OnBannerClick(BannerBean bannerData, int position) {
                bannerData.getLinkUrl();
                // Opens a preview at the tapped index over imageItems, with the delete button
                // hidden. The cast holds because imageItems is created as an ArrayList.
                ImagePicker imagePicker = ImagePicker.with(activity)
                        .setShowDelButton(false)
                        .build();
                imagePicker.startPreview(position, (ArrayList<ImageItem>) imageItems);
            }
        });
        addHeaderView(headView);
    }

    /**
     * 底部view 不与listView 重叠
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Pads the list's bottom by the bottom bar's height so the last rows stay above the bar.
        // By the time the window gains focus the bar has been laid out, so getHeight gives its
        // real size. The padding is applied again on every focus change.
        binding.rvList.setPadding(0,0,0,binding.llBottom.getHeight());
    }

    private void initData() {

        // Copied first because later actions (evaluations, cart, chat, hospital page) need the
        // hospital id.
        h_id = data.h_id;
        // 是否收藏
        switch (data.collect){
            // Values other than "0" or "1" leave the collect button's selected state unchanged.
            case "0":
                binding.tvCollect.setSelected(false);
                break;
            case "1":
                binding.tvCollect.setSelected(true);
                break;
        }
        switch (data.buy){
            // buy "1" shows the phone icon and "0" hides it. Any other value leaves the icon as
            // laid out.
            case "0":
                head_phone.setVisibility(View.GONE);
                break;
            case "1":
                head_phone.setVisibility(View.VISIBLE);
                break;
        }

        // 图片
        if (!TextUtils.isEmpty(data.hs_img)){
            // hs_img is a comma-separated URL list. For example, "a.jpg,b.jpg" gives two banner
            // entries and two preview items at indexes 0 and 1, so banner positions and preview
            // positions stay aligned. imageItems is cleared first so a repeated call does not
            // append duplicates.
            List<String> imgs = new ArrayList<>();
            imageItems.clear();
            for (int i = 0; i < data.hs_img.split(",").length; i++) {
                imgs.add(data.hs_img.split(",")[i]);
                ImageItem imageItem = new ImageItem(data.hs_img.split(",")[i]);
                imageItems.add(imageItem);
            }
            // Each string is used as its own image URL, and the banner receives the converted list
            // in onFinished.
            BannerBean.convertData(imgs, new BannerBean.ConverListener<String>() {
                @Override
                public String imageUrl(String s) {
                    return s;
                }
                @Override
                public String linkUrl(String s) {
                    return super.linkUrl(s);
                }

                @Override
                public void onFinished(List<BannerBean> list) {
                    head_banner.setBanners(list);
                }
            });
        }

        // 头像
        ImageLoader.showCircleImage(head_pic,data.h_logo);
        // 电话
        phone = data.h_service;
        // 医院名称
        head_name.setText(data.h_name);
        // 服务标题
        head_title.setText(data.s_name);
        // 地址
        head_address.setText(data.h_province+ data.h_city+data.h_area+data.h_address);
        // 关注人数
        head_attention.setText("关注人数: "+ data.attention);
        // 评价
        head_eva.setText("服务评价: " + data.do_score);
        // 首页价格,取类型
        switch (data.hs_type){
            // Type 1 is a single-price service that shows hs_money. Type 2 is a combo: it shows
            // the first combo's price per course count (money 300 and time 3 render as ¥ 300/3个疗程)
            // and reveals the combo divider. A type 2 response has to carry at least one hs_combo
            // entry.
            case "1":
                head_now_price.setText("现价 ¥ "+data.hs_money);
                head_combo.setVisibility(View.GONE);
                head_view_combo.setVisibility(View.GONE);
                break;
            case "2":
                head_now_price.setText("¥ "+data.hs_combo.get(0).money+"/"+data.hs_combo.get(0).time+"个疗程");
                head_combo.setVisibility(View.GONE);
                head_view_combo.setVisibility(View.VISIBLE);
                break;
        }
        head_vip_price.setText("会员价 ¥ " + data.hs_vip);
        head_original_price.setText("门市价 ¥ " + data.hs_outlets);
        // ORs the strike-through flag into the existing paint flags so the other flags on the text
        // are kept.
        head_original_price.setPaintFlags(head_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 会员价，套餐不需要会员价与门市价
        switch (data.hs_type){
            case "1":
                head_vip_price.setVisibility(View.VISIBLE);
                head_original_price.setVisibility(View.VISIBLE);
                break;
            case "2":
                head_vip_price.setVisibility(View.GONE);
                head_original_price.setVisibility(View.GONE);
                break;
        }
        // Ends by filling the list with the description, so the service content shows without any
        // tab event having fired.
        initService();
    }

    /**
     * 初始化服务
     */
    private void initService() {
        // Wraps the description image and text in one Service-kind row and passes that single row
        // to setListData.
        List<DataHospitalServiceItem> list = new ArrayList<>();
        DataHospitalServiceItem itemType = new DataHospitalServiceItem(DataHospitalServiceItem.Service);
        itemType.setService( data.hs_serve_img, data.hs_serve_content);
        list.add(itemType);
        setListData(list);
    }

    /**
     * 初始化评价
     */
    private void initEvaluate(DataHosServiceEvaList.DataBean data) {
        // Turns each evaluation into an Evaluate-kind row. It then labels the four filter buttons
        // with the totals from data.num (for example 全部  12) and shows the filter group, which the
        // service tab hides.
        List<DataHospitalServiceItem> list=new ArrayList<>();
        for (DataHosServiceEvaList.DataBean.ContentBean contentBean : data.content) {
            DataHospitalServiceItem item = new DataHospitalServiceItem(DataHospitalServiceItem.Evaluate);
            item.setEvaluate(contentBean);
            list.add(item);
        }
        setListData(list);
        head_all.setText("全部  "+data.num.all);
        head_good.setText("好评  "+data.num.good);
        head_medium.setText("中评  "+data.num.center);
        head_negative.setText("差评  "+data.num.poor);
        head_group.setVisibility(View.VISIBLE);
    }

    private void initBanner() {
        head_banner.setBannerStyle(BannerView.CIRCLE_INDICATOR);
        head_banner.setIndicatorGravity(BannerView.CENTER);

        WindowManager manager = activity.getWindowManager();
        int width = manager.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = head_banner.getLayoutParams();
        params.width = width;
        // The banner spans the full screen width and half of it in height. For example, a width of
        // 1080 passes 540 to AutoUtils for scaling.
        params.height = AutoUtils.getHeightSize(width * 1 / 2);
        head_banner.setLayoutParams(params);
        // onTabSelected switches on these tag strings, so a change here needs the same change in
        // its cases.
        head_tab.addTab(head_tab.newTab().setText("服务介绍").setTag("service"));
        head_tab.addTab(head_tab.newTab().setText("更多评价").setTag("evaluate"));
        head_tab.addOnTabSelectedListener(this);
    }

    private void getServiceInfo() {
        // Posts the user id and the service id. On success the DataBean is stored in data before
        // initData, which reads it.
        sendBeanPost(DataHospitalServiceDetails.class, new ParamsString(API.Method.getServeInfo)
                        .add("id", user.id)
                        .add("hs_id", hs_id),
                new HttpCallBack<DataHospitalServiceDetails>() {
                    @Override
                    public void onSucceed(int code, DataHospitalServiceDetails dataHospitalServiceDetails) {
                        if (dataHospitalServiceDetails.isSuccess()){
                            data = dataHospitalServiceDetails.data;
                            initData();
                        }
                    }
                });
    }

    @Override
    public int setContentView() {
        return R.layout.common_hospital_service_details;
    }

    @Override
    public String setTitle() {
        // No title is set and no back button is added; closing is handled by the iv_back case in
        // onClick.
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    /**
     * TAB的点击
     * @param tab
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tags come from initBanner. The service tab rebuilds the description row only once
        // details have loaded, and it hides the filter group. The evaluate tab requests a page for
        // the current filter, and initEvaluate shows the group again.
        String tag = (String) tab.getTag();
        switch (tag){
            case "service":
                if (data!=null){
                    initService();
                }
                head_group.setVisibility(View.GONE);
                break;
            case "evaluate":
                getListData();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 评论类型分布
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the checked button to its filter code and then calls the base class's onRefresh.
        // getListData reads type_current when it builds the next request. An unknown id keeps the
        // previous code but still refreshes.
        switch (checkedId){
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

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                closeActivity();
                break;
            // Both btn_confirm and tv_hospital open the hospital home page for h_id.
            case R.id.btn_confirm:
                openActivity(new Intent(this, HospitalHomeAct.class).putExtra("h_id",h_id));
                break;
            // 拨打电话
            case R.id.iv_phone:
                // ACTION_DIAL opens the dialer with the number filled in; the user still has to
                // place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(intent);
                break;
            case R.id.tv_chat:
                // The chat target id is the hospital id prefixed with "Hospital" (h_id 15 gives
                // Hospital15), and the hospital name is passed as the title.
                if (isLogin() && data != null) {
                    RongIMUtils.startPrivateChat(this, "Hospital" + h_id, data.h_name);
                }
                break;
            case R.id.tv_hospital:
                openActivity(new Intent(this, HospitalHomeAct.class).putExtra("h_id",h_id));
                break;
            case R.id.tv_collect:
                // Only collects, never removes a collect. When collect is already "1" the tap does
                // nothing, and a successful collectService sets it to "1" so later taps are
                // ignored.
                if (isLogin() && data != null && !data.collect.equals("1")) {
                    collectService();
                }
                break;
            case R.id.tv_shopping_cart:
                if (isLogin() && data != null) {
                    // 添加到购物车
                    if (data.hs_type.equals("2")) {
                        // SHOPPING_CART_SERVICE comes back through the dialog callback as
                        // add-to-cart, and SHOPPING_SERVICE as buy. A type-1 service skips the
                        // dialog and uses hs_money with quantity "1".
                        showShopDialog(ShoppingDialog.SHOPPING_CART_SERVICE);
                    }else if (data.hs_type.equals("1")){
                        addShoppingCart(data.hs_money,"1");
                    }
                }
                break;
            case R.id.tv_shopping:
                // Type 1 goes straight to the order screen with one unit at hs_money and time "1".
                // Type 2 first lets the dialog pick a combo and a count.
                if (isLogin() && data != null) {
                    // 购买,填订单
                    if (data.hs_type.equals("2")) {
                        showShopDialog(ShoppingDialog.SHOPPING_SERVICE);
                    }else if (data.hs_type.equals("1")){
                        openActivity(new Intent(this,HospitalOrderPayAct.class)
                                .putParcelableArrayListExtra("shopping", (ArrayList<? extends Parcelable>) getShoppingData(data.hs_money,"1","1"))
                                .putExtra("type","hospital")
                        );
                    }
                }
                break;
            case R.id.iv_share:
                ShareSdkUtils.showShare(this);
                break;
        }
    }

    /**
     * 加入购物车
     * @param money
     * @param number
     */
    private void addShoppingCart(String money, String number) {
        // Posts the service id, user id, unit price and quantity, and shows the server message as
        // a success or error toast. The JSONException catch covers reading isSuccess and the
        // message.
        sendJsonObjectPost(new ParamsString(API.Method.joinShoppingCar).add("hs_id",hs_id).add("id",user.id).add("money",money).add("num",number),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int code, MyJsonObject myJsonObject) {
                        try {
                            if (myJsonObject.isSuccess()) {
                                MyToast.showOk(myJsonObject.getMsg());
                            } else {
                                MyToast.showError(myJsonObject.getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 收藏服务
     */
    public void collectService() {
        // On success the collect button is selected and data.collect becomes "1", so the flag
        // matches what onClick checks.
        sendJsonObjectPost(new ParamsString(API.Method.collectServe)
                        .add("hs_id", hs_id)
                        .add("id", user.id),
                new HttpCallBack<MyJsonObject>() {
                    @Override
                    public void onSucceed(int code, MyJsonObject myJsonObject) {
                        try {
                            if (myJsonObject.isSuccess()) {
                                MyToast.showOk(myJsonObject.getMsg());
                                binding.tvCollect.setSelected(true);
                                data.collect = "1";
                            } else {
                                MyToast.showError(myJsonObject.getMsg());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 展示Dialog
     *
     * @param tipe
     */
    private void showShopDialog(int tipe) {
        // The dialog is built only once, and data and the listener are attached only at that
        // point. The type is set on every call, so the same dialog serves both the cart and the
        // purchase paths.
        if (shoppingDialog == null) {
            shoppingDialog = new ShoppingDialog(this);
            if (data != null) {
                shoppingDialog.setData(data);
            }
            shoppingDialog.setTpye(tipe);
            shoppingDialog.setListener(this);
            shoppingDialog.show();
        }else {
            shoppingDialog.setTpye(tipe);
            shoppingDialog.show();
        }

    }

    /**
     * 套餐选择后的回调
     * @param checkCombo
     * @param num
     * @param type
     */
    @Override
    public void onClick(DataHospitalServiceDetails.DataBean.HsComboBean checkCombo, String num, int type) {
        // 套餐服务
        if (type == ShoppingDialog.SHOPPING_CART_SERVICE) {
            // type echoes the value passed to showShopDialog. Cart adds the chosen combo at its
            // price and quantity. Purchase opens the order screen with the combo's course count as
            // the time.
            addShoppingCart(checkCombo.money,num);
        }else if (type == ShoppingDialog.SHOPPING_SERVICE){
            openActivity(new Intent(this,HospitalOrderPayAct.class)
                    .putParcelableArrayListExtra("shopping", (ArrayList<? extends Parcelable>) getShoppingData(checkCombo.money,num,checkCombo.time))
                    .putExtra("type","hospital")
            );
        }
    }

    /**
     * 封装购物车数据
     * @param money
     * @param number
     * @return
     */
    private List<DataHosShoppingCart.DataBean> getShoppingData(String money, String number, String time) {
        // Builds one hospital entry holding one service, in the cart data shape that
        // HospitalOrderPayAct receives under "shopping".
        shoppingData.clear();
        DataHosShoppingCart.DataBean shopping = new DataHosShoppingCart.DataBean();
        DataHosShoppingCart.DataBean.HServeBean hServeBean = new DataHosShoppingCart.DataBean.HServeBean();
        shopping.h_id = h_id;
        hServeBean.hs_id = hs_id;
        hServeBean.user_id = user.id;
        // The price string goes through Float, then through BigDecimal rounded half-up to two
        // places, then back to float. For example, "19.999" becomes 20.0 and is stored as the
        // string "20.0". A non-numeric money string throws from Float.valueOf.
        BigDecimal us_moneyBig = new BigDecimal(Float.valueOf(money));
        float us_money = us_moneyBig.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        hServeBean.us_money = "" + us_money;
        hServeBean.us_time = time;
        hServeBean.us_number = number;
        shopping.h_name = data.h_name;
        shopping.h_logo = data.h_logo;
        hServeBean.hs_img = data.hs_img;
        hServeBean.hs_title = data.hs_title;
        hServeBean.s_name = data.s_name;
        shopping.h_serve = new ArrayList<>();
        shopping.h_serve.add(hServeBean);
        shoppingData.add(shopping);
        return shoppingData;
    }
}
