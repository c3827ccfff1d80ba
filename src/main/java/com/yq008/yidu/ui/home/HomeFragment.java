/*
 * Drives the home screen: a header holding a banner, a message line, category shortcuts and two
 * tabs sits above a paged list of hospital services. On view creation it fetches the banner and
 * notice data, builds the list, and then either starts a one-shot location fix or first asks for
 * location, storage and phone-state permissions, whose grant leads back to the same fix. The fix,
 * a city chosen in the picker, or a tab change sets the shared fields city and type and then calls
 * onRefresh, which pages through getListData. The user object is updated and saved at several of
 * these points, and an unread-message observer is registered on creation and removed in
 * onDestroyView.
 */
package com.yq008.yidu.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.yq008.basepro.applib.widget.banner.BannerBean;
import com.yq008.basepro.applib.widget.banner.BannerView;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.yidu.R;
import com.yq008.yidu.ab.AbListBindingFragment;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.home.DataHomeBanner;
import com.yq008.yidu.databean.home.DataHomeService;
import com.yq008.yidu.databinding.HomeFragmentBinding;
import com.yq008.yidu.listener.dialog.DialogListener;
import com.yq008.yidu.ui.common.HospitalServiceDetailsAct;
import com.yq008.yidu.ui.common.WebAct;
import com.yq008.yidu.ui.common.dialog.CommonHintDialog;
import com.yq008.yidu.ui.home.adapter.HomeServiceAdapter;
import com.yq008.yidu.ui.home.classify.HomeAllClassifyAct;
import com.yq008.yidu.ui.home.classify.HomeClassifyAct;
import com.yq008.yidu.ui.home.classify.HomeClassifyDoctorAct;
import com.yq008.yidu.ui.home.search.HomeSearchAct;
import com.yq008.yidu.util.LocationUtil;
import com.yq008.yidu.util.RongIMUtils;
import com.yq008.yidu.util.SPUtils;
import com.yq008.yidu.util.UserHelper;
import com.zaaach.citypicker.CheckPermissionsListener;
import com.zaaach.citypicker.CityPickerActivity;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends AbListBindingFragment<HomeFragmentBinding, DataHomeService, DataHomeService.DataBean, HomeServiceAdapter> implements TabLayout.OnTabSelectedListener, AMapLocationListener, View.OnClickListener, CheckPermissionsListener {

    private TabLayout tab;
    private BannerView banner;
    private TextView msg;
    private TextView tvAllClassify;
    private TextView tvCold;
    private TextView tvMoney;
    private TextView tvDoor;
    private TextView tvCheckCenter;
    private TextView tvChangeFice;
    private TextView tvMouth;
    private TextView tvFamilyDoctor;
    /**
     * Service list category sent as the type parameter: "1" for the hot tab and "2" for the
     * recommend tab; it starts at "1" to match the first tab added.
     */
    private String type = "1";
    /**
     * City name sent with each list request; it stays null until a location fix or the picker
     * supplies one, so early requests go out without it set.
     */
    private String city;
    /**
     * City saved under the "address" preference; it is reread on each successful fix and compared
     * with the located city to decide whether to prompt.
     */
    private String oldCity = "";

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFragment(this);
        // Inflated with no parent because it goes into the list as a header, not into the
        // fragment's own layout.
        View headView = LayoutInflater.from(activity).inflate(R.layout.home_header_view, null);
        // initHeadView must run before initBanner, which uses the banner and tab fields it fills.
        initHeadView(headView);
        initBanner();
        getHomeInfo();
        // Sets up the list with a one-unit divider scaled by AutoUtils, the service adapter and an
        // empty-state text; the header is added only after this, so the list exists to receive it.
        initListView(new HorizontalDividerItemDecoration.Builder(activity).size(AutoUtils.getWidthSize(1)).build(), new HomeServiceAdapter(), "暂无数据");
        addHeaderView(headView);
        setLoadMoreEnable();
        // Before Android 6.0, permissions are granted at install, so location starts at once;
        // otherwise requestPermissions checks them and calls onGranted, which also ends in
        // location().
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            location();
        } else {
            requestPermissions(activity, neededPermissions, this);
        }

        // Registered here and removed in onDestroyView, so each view creation pairs with one
        // removal.
        RongIMUtils.addUnReadMessageCountChangedObserver(observer, Conversation.ConversationType.PRIVATE);
        setOnItemClickListener(new OnItemClickListener<DataHomeService.DataBean, HomeServiceAdapter>() {
            @Override
            public void onItemClick(HomeServiceAdapter adapter, View view, DataHomeService.DataBean item, int position) {
                // Each row opens the service detail screen keyed by that row's hs_id.
                openActivity(new Intent(activity, HospitalServiceDetailsAct.class)
                        .putExtra("hs_id", item.hs_id));
            }
        });
    }

    /**
     * Looks up the header's views and routes the clicks of the eight category shortcuts to
     * onClick.
     */
    private void initHeadView(View headView) {
        banner = (BannerView) headView.findViewById(R.id.banner);
        tab = (TabLayout) headView.findViewById(R.id.tab);
        msg = (TextView)headView.findViewById(R.id.tv_msg);
        tvAllClassify = (TextView)headView.findViewById(R.id.tv_all_classify);
        tvCold = (TextView)headView.findViewById(R.id.tv_cold);
        tvMoney = (TextView)headView.findViewById(R.id.tv_money);
        tvDoor = (TextView)headView.findViewById(R.id.tv_door);
        tvCheckCenter = (TextView)headView.findViewById(R.id.tv_check_center);
        tvChangeFice = (TextView)headView.findViewById(R.id.tv_change_fice);
        tvMouth = (TextView)headView.findViewById(R.id.tv_mouth);
        tvFamilyDoctor = (TextView)headView.findViewById(R.id.tv_family_doctor);

        tvFamilyDoctor.setOnClickListener(this);
        tvAllClassify.setOnClickListener(this);
        tvCold.setOnClickListener(this);
        tvMoney.setOnClickListener(this);
        tvDoor.setOnClickListener(this);
        tvCheckCenter.setOnClickListener(this);
        tvChangeFice.setOnClickListener(this);
        tvMouth.setOnClickListener(this);
    }

    /**
     * Loads the notice text, question fields and banner slides in one request; when the response
     * is not successful, nothing in the header changes.
     */
    private void getHomeInfo() {
        sendBeanPost(DataHomeBanner.class, new ParamsString(API.Method.getHomeInfo), new HttpCallBack<DataHomeBanner>() {
            @Override
            public void onSucceed(int what, DataHomeBanner dataHomeBanner) {
                if(dataHomeBanner.isSuccess()){
                    msg.setText(dataHomeBanner.data.msg);
                    // The question and question_vip values are copied onto the user and persisted
                    // through UserHelper.
                    user.question = dataHomeBanner.data.question;
                    user.question_vip = dataHomeBanner.data.question_vip;
                    UserHelper.getInstance().saveAndUpdate(user);
                    // convertData maps each slide to a BannerBean through imageUrl and linkUrl and
                    // hands the finished list to the banner in onFinished.
                    BannerBean.convertData(dataHomeBanner.data.slide, new BannerBean.ConverListener<DataHomeBanner.DataBean.SlideBean>() {
                        @Override
                        public String imageUrl(DataHomeBanner.DataBean.SlideBean item) {
                            return item.img;
                        }

                        @Override
                        public void onFinished(List<BannerBean> data) {
                            banner.setBanners(data);
                        }

                        @Override
                        public String linkUrl(DataHomeBanner.DataBean.SlideBean item) {
                            return item.url;
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts a single location fix; setOnceLocationLatest asks AMap for one latest result, which
     * is delivered to onLocationChanged because this fragment is the listener.
     */
    private void location() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocationLatest(true);
        LocationUtil.init(activity);
        LocationUtil.setConfig(option);
        LocationUtil.setListener(this);
        LocationUtil.start();
    }

    private void initBanner() {
        banner.setBannerStyle(BannerView.CIRCLE_INDICATOR);
        banner.setIndicatorGravity(BannerView.CENTER);
        banner.setOnBannerClickListener(new BannerView.OnBannerClickListener() {
            @Override
            public void OnBannerClick(BannerBean bannerBean, int position) {
                // Tapping a slide opens the web screen with that slide's link.
                openActivity(new Intent(activity, WebAct.class)
                        .putExtra("url", bannerBean.getLinkUrl()));
            }
        });
        WindowManager wm = this.activity.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = width;
        // The height is half the display width before AutoUtils scaling; for example, a
        // 1080-pixel-wide display gives 540 as the input to getHeightSize.
        params.height = AutoUtils.getHeightSize(width * 1 / 2);
        banner.setLayoutParams(params);
        // onTabSelected reads the tab tags, not the titles, so a renamed title keeps working, but
        // a changed tag must be changed there too.
        tab.addTab(tab.newTab().setText("热门服务").setTag("hot"));
        tab.addTab(tab.newTab().setText("推荐服务").setTag("recommend"));
        // The listener is added after both tabs, so selecting the first tab while it is added does
        // not call onTabSelected or refresh.
        tab.addOnTabSelectedListener(this);
    }

    @Override
    public int setContentView() {
        return R.layout.home_fragment;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Any tag other than the two handled here leaves type unchanged but still refreshes.
        String tag = (String) tab.getTag();
        switch (tag) {
            case "hot":
                type = "1";
                break;
            case "recommend":
                type = "2";
                break;
        }
        // Reloads the list through onRefresh so that it shows the newly chosen type.
        onRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Requests one page of ten services for the current city and type; getCurrentPage supplies the
     * page number, and setListData receives the data only on success.
     */
    @Override
    public void getListData() {
        sendBeanPost(DataHomeService.class, new ParamsString(API.Method.getHomeServe)
                .add("city", city)
                .add("type", type)
                .add("page", ""+getCurrentPage())
                .add("pagenum", "10"), new HttpCallBack<DataHomeService>() {
            @Override
            public void onSucceed(int what, DataHomeService dataHomeService) {
                if (dataHomeService.isSuccess()) {
                    setListData(dataHomeService.data);
                }
            }
        });
    }

    @Override
    public void onLocationChanged(final AMapLocation aMapLocation) {

        // A null location does nothing; a nonzero error code skips the city logic and just
        // refreshes with whatever city is already set.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Read fresh on each fix, so the comparison below uses the last saved choice.
                oldCity = SPUtils.getString("address");
                user.longitude = Double.toString(aMapLocation.getLongitude());
                user.latitude = Double.toString(aMapLocation.getLatitude());
                // The coordinate holds latitude first, then longitude; for example, 30.1 and 120.2
                // give "30.1,120.2".
                user.coordinate = Double.toString(aMapLocation.getLatitude()) + "," + Double.toString(aMapLocation.getLongitude());
                // City and province are taken only when a city name came back, so an empty city
                // never overwrites the stored one.
                if(!TextUtils.isEmpty(aMapLocation.getCity())){
                    user.locationCity = aMapLocation.getCity();
                    user.locationProvince = aMapLocation.getProvince();
                }
                UserHelper.getInstance().saveAndUpdate(user);
                // When the saved city matches the fix, no prompt is needed; a null or differing
                // saved value goes to the dialog.
                if(oldCity != null && oldCity.equals(aMapLocation.getCity())){
                    binding.tvCity.setText(oldCity);
                    if (!TextUtils.isEmpty(oldCity))
                        city = oldCity.substring(0, oldCity.length() - 1);
                    onRefresh();
                }else{
                    // The dialog is built once and reshown afterwards, and its listener captures
                    // that first aMapLocation, so its text and the city its confirm saves come
                    // from the fix that built it.
                    if(hintDialog == null){
                        hintDialog = new CommonHintDialog(activity);
                        hintDialog.setLeftTextView("提示");
                        hintDialog.setCanceledOnTouchOutside(false);
                        hintDialog.setContent("系统定位到您在"+aMapLocation.getCity()+",需要\n切换至"+aMapLocation.getCity() +"吗?");
                        hintDialog.setCommonHintListener(new DialogListener.CommonHintListener() {
                            @Override
                            public void onClick(int commonHintAction) {
                                switch (commonHintAction) {
                                    // confirm: switch to the located city
                                    case CommonHintDialog.ACTION_CONFIRM:
                                        oldCity = aMapLocation.getCity();
                                        // Saving under "address" makes later fixes in the same
                                        // city take the no-prompt branch.
                                        SPUtils.put("address",oldCity);
                                        user.city = oldCity;
                                        UserHelper.getInstance().saveAndUpdate(user);
                                        binding.tvCity.setText(oldCity);
                                        if (!TextUtils.isEmpty(oldCity))
                                            city = oldCity.substring(0, oldCity.length() - 1);
                                        break;
                                    // decline: keep the saved city
                                    default:
                                        // With no saved city, declining leaves both the label and
                                        // city as they were.
                                        if (!TextUtils.isEmpty(oldCity)) {
                                            binding.tvCity.setText(oldCity);
                                            city = oldCity.substring(0, oldCity.length() - 1);
                                        }
                                        break;
                                }
                                // Both choices refresh the list, whichever city ends up set.
                                onRefresh();
                            }
                        });
                        hintDialog.show();
                    }else {
                        hintDialog.show();
                    }

                }

            } else {
                onRefresh();
            }
        }
    }
    /**
     * Kept within 16 bits, the range the support Fragment accepts for startActivityForResult
     * request codes.
     */
    private static final int REQUEST_CODE_PICK_CITY = 0xFF01;

    @Override
    public void onClick(View v) {
        // The eight header shortcuts reach this method through initHeadView; iv_msg, tv_city and
        // tv_search are not wired there, so they arrive only if the fragment layout binds their
        // clicks to this method.
        switch (v.getId()) {
            case R.id.tv_family_doctor:
                openActivity(new Intent(activity, HomeClassifyDoctorAct.class)
                        .putExtra("title","医生护士"));
                break;
            case R.id.tv_money:
                // Each HomeClassifyAct shortcut passes a fixed type code, "1" to "6", together
                // with the title shown on that screen.
                openActivity(new Intent(activity, HomeClassifyAct.class)
                        .putExtra("type","2")
                        .putExtra("title","疗程付费"));
                break;
            case R.id.iv_msg:
                // The conversation list opens only when isLogin() returns true.
                if (isLogin()) {
                    RongIMUtils.startConversationList(activity);
                }
                break;
            case R.id.tv_mouth:
                openActivity(new Intent(activity, HomeClassifyAct.class)
                        .putExtra("type","6")
                        .putExtra("title","口腔齿科"));
                break;
            case R.id.tv_city:
                Intent intent = new Intent(activity, CityPickerActivity.class);
                // The result is handled in onActivityResult under the same request code.
                startActivityForResult(intent,REQUEST_CODE_PICK_CITY);
                break;
            case R.id.tv_search:
                openActivity(HomeSearchAct.class);
                break;
            case R.id.tv_all_classify:
                openActivity(HomeAllClassifyAct.class);
                break;
            case R.id.tv_cold:
                openActivity((new Intent(activity, HomeClassifyAct.class))
                .putExtra("type", "1")
                .putExtra("title","单种疾病"));
                break;
            case R.id.tv_door:
                openActivity(new Intent(activity, HomeClassifyAct.class)
                        .putExtra("type","3")
                        .putExtra("title","医院门诊"));
                break;
            case R.id.tv_check_center:
                openActivity(new Intent(activity, HomeClassifyAct.class)
                        .putExtra("type","4")
                        .putExtra("title","体检中心"));
                break;
            case R.id.tv_change_fice:
                openActivity(new Intent(activity, HomeClassifyAct.class)
                        .putExtra("type","5")
                        .putExtra("title","整形美容"));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_CITY) {
            //城市选择 返回
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The picker's value is used as is, without the last-character trim applied to
                // located cities.
                city = data.getStringExtra("picked_city");
                binding.tvCity.setText(city);
                user.city = city;
                UserHelper.getInstance().saveAndUpdate(user);
                onRefresh();
            }
        }
    }

    /**
     * Set in requestPermissions before any request goes out, then called from
     * onRequestPermissionsResult.
     */
    private CheckPermissionsListener mListener;
    /**
     * Created on the first fix whose city differs from the saved one, and reused afterwards.
     */
    CommonHintDialog hintDialog;
    /**
     * Request code matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private static final int REQUEST_CODE = 2333;
    /**
     * Location, storage and phone-state permissions are asked for together; only location()
     * follows a grant, and a denial of any one counts as a denial.
     */
    protected final String[] neededPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    /**
     * If any permission is missing, the whole array is requested, not just the missing ones; if
     * none is missing, the listener is called at once with no system dialog.
     */
    public void requestPermissions(Activity activity, String[]
            permissions, CheckPermissionsListener listener) {
        // A null activity returns without calling the listener, so location never starts.
        if (activity == null) {
            return;
        }
        mListener = listener;
        List<String> deniedPermissions = findDeniedPermissions(activity, permissions);
        if (!deniedPermissions.isEmpty()) {
            requestPermissions(permissions, REQUEST_CODE);
        } else {
            mListener.onGranted();
        }
    }

    /**
     * Collects each permission not yet granted; an empty result means all of them are held.
     */
    private List<String> findDeniedPermissions(Activity activity, String... permission) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permission) {
            if (ActivityCompat.checkSelfPermission(activity, value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }

    /**
     * Lights the message icon when unread private conversations exist and clears it at zero; for a
     * logged-out user, the icon is left as it was.
     */
    IUnReadMessageObserver observer = new IUnReadMessageObserver() {
        @Override
        public void onCountChanged(int count) {
            if(count==0){
                if(user.isLogin) binding.ivMsg.setSelected(false);
            }else {
                if(user.isLogin) binding.ivMsg.setSelected(true);
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onViewCreated, so the observer does not outlive the view
        // it updates.
        RongIMUtils.removeUnReadMessageCountChangedObserver(observer);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 如果是自己的RequestCode则进行特殊处理
        switch (requestCode) {
            case REQUEST_CODE:
                List<String> denyPermissions = new ArrayList<>();
                // grantResults and permissions are parallel arrays, so index i names the
                // permission for each result; an empty result array, which Android delivers when
                // the request is interrupted, leaves the list empty and is treated as granted.
                for (int i = 0, size = grantResults.length; i < size; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        denyPermissions.add(permissions[i]);
                    }
                }
                if (denyPermissions.size() > 0) {
                    mListener.onDenied(denyPermissions);
                } else {
                    mListener.onGranted();
                }
                break;
        }
    }

    @Override
    public void onGranted() {
        // Location starts only once every requested permission is granted, storage and phone state
        // included.
        location();
    }

    @Override
    public void onDenied(List<String> denyPermissions) {
        // A denial only shows this toast; location is not started, so no fix refreshes the list.
        MyToast.showError("权限被禁用，请到设置里打开");
    }
}
