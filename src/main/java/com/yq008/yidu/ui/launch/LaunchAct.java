/*
 * Shows the launch screen, starts InitializeService and sets the base URL, then waits out what is
 * left of a minimum display time. After that wait it opens the guide pages, silently logs in again
 * with the stored account, or opens the main tab screen. The base class's isShowGuide callback
 * drives the flow: it turns startTime into elapsed time, trims stayTime, creates userDao, loads
 * the user through initData, and only then schedules the delayed step. The fields startTime,
 * stayTime, user and userDao are shared across these steps, so userDao must exist before initData
 * runs.
 */
package com.yq008.yidu.ui.launch;

import android.content.Intent;
import android.os.Bundle;

import com.yq008.basepro.applib.AppLaunchAct;
import com.yq008.basepro.applib.util.DataHelperManager;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.yidu.R;
import com.yq008.yidu.bean.AppUrl;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.db.bean.User;
import com.yq008.yidu.db.dao.UserDao;
import com.yq008.yidu.server.InitializeService;
import com.yq008.yidu.ui.TabMainIndexAct;
import com.yq008.yidu.util.UserHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class LaunchAct extends AppLaunchAct {
    /**
     * Set when the activity object is built; isShowGuide later overwrites it with the elapsed
     * milliseconds rather than a timestamp.
     */
    long startTime = System.currentTimeMillis();
    /**
     * Minimum time in milliseconds the launch screen stays up, counted from construction;
     * isShowGuide lowers it by the time already spent.
     */
    long stayTime = 1500 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the setting is already in place when the base class's
        // onCreate runs.
        setUseUrlGuidePicEnable(false);
        InitializeService.start(this, new Intent(this, InitializeService.class));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getRequestPassword() {
        return "REQUEST_PASSWORD_PLACEHOLDER";
    }

    @Override
    protected void isShowGuide(boolean isOpenShowGuide, boolean useUrlGuidePic) {
        // Example: if isShowGuide runs 400 ms after construction, startTime becomes 400 and
        // stayTime drops to 1100. After 2000 ms it becomes 1.
        startTime = System.currentTimeMillis() - startTime;
        // Must be created before initData, because initUserData queries it.
        userDao = new UserDao();
        // keep the launch screen for the rest of stayTime, at least 1 ms
        if (stayTime - startTime > 0) {
            stayTime -= startTime;
        } else {
            stayTime = 1;
        }
        initData();
        // Either flag sends the user to the guide pages, whatever their login state.
        if (isOpenShowGuide || useUrlGuidePic) {
            getRxManager().add(Observable.just(1).delay(stayTime, TimeUnit.MILLISECONDS).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    openActivity(SplashAct.class);
                    closeActivity();
                }
            }));
        } else {
            // Observable.just captures user.isLogin now, so a change during the delay does not
            // affect the route taken.
            getRxManager().add(Observable.just(user.isLogin).delay(stayTime, TimeUnit.MILLISECONDS).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean isLogin) throws Exception {
                    if (isLogin) {
                        requestLogin();
                    } else {
                        openActivity(TabMainIndexAct.class);
                        finish();
                    }
                }
            }));
        }
    }

    private User user;
    private UserDao userDao;

    /**
     * Prefers the first stored user row and pushes it into UserHelper; with no row it takes
     * whatever UserHelper.get(null) returns.
     */
    public void initUserData() {
        user = userDao.queryForFirst();
        if (user != null) {
            UserHelper.getInstance().update(user);
        } else {
            user = UserHelper.getInstance().get(null);
        }
    }

    @Override
    protected void setConfigUrl() {
        // The full base URL is the two AppUrl parts joined with no separator.
        ConfigUrl.init(AppUrl.URL_BASE + AppUrl.URL_LAST);
    }


    /**
     * The helper is registered before initUserData so that the later update or get calls go to a
     * registered helper.
     */
    protected void initData() {
        DataHelperManager.getInstance().addDataHelper(UserHelper.getInstance());
        initUserData();
    }

    @Override
    public int getStatusBarColor() {
        return R.color.launchStatusBarColor;
    }

    @Override
    public int setContentView() {
        return R.layout.launcher;
    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Re-login uses the stored phone and pwd with type "3", the same type LoginIndexAct uses for
     * password login. pwd is sent as stored, and LoginIndexAct stores the MD5 form in user.pwd.
     * Each callback path ends on TabMainIndexAct, so a failed re-login still lets the app open.
     */
    private void requestLogin() {
        ParamsString paramsString = new ParamsString(API.Method.userLogin);
        paramsString.add("phone", user.phone);
        paramsString.add("uniqid", "");
        paramsString.add("type", "3");
        paramsString.add("pswd", user.pwd);
        sendJsonObjectPost(paramsString, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject myJsonObject) {
                try {
                    if (myJsonObject.isSuccess()) {
                        // A new User is created and saved before setLoginData so that the login
                        // data has a user object to go into.
                        if (user == null) {
                            user = new User();
                            UserHelper.getInstance().saveAndUpdate(user);
                        }

                        User.setLoginData(LaunchAct.this, myJsonObject);

                        openActivity(TabMainIndexAct.class);
                        finish();
                    } else {
                        openActivity(TabMainIndexAct.class);
                        finish();
                    }
                } catch (JSONException e) {
                    // A malformed reply still opens the main screen, but this path closes with
                    // closeActivity instead of finish.
                    e.printStackTrace();
                    openActivity(TabMainIndexAct.class);
                    closeActivity();
                }
            }

            @Override
            public void onFailed(int what, Exception e, Response<MyJsonObject> response) {
                // No answer (e.g. no network): go on with the stored login.
                openActivity(TabMainIndexAct.class);
                finish();
            }
        });
    }
}
