/*
 * Launches every activity in the manifest once, after one login against a fresh stub server, with
 * a single broad intent built per screen. Each screen is finished and settled before the next, and
 * any throwable is recorded with the class name, so one run reports every failing screen.
 */
package com.yq008.yidu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.yq008.yidu.bean.AppUrl;
import com.yq008.yidu.databean.common.DataSystemMsg;
import com.yq008.yidu.databean.shopping.DataHosShoppingCart;
import com.yq008.yidu.ui.shopping.DoctorOrderAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Starts every activity of the manifest once, logged in, with the extras its callers pass: a missing view or resource fails. */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    @Test
    public void everyScreenStartsWithItsViews() throws Exception {
        AppDriver.startServer();
        AppDriver d = new AppDriver();
        d.login();
        List<String> failures = new ArrayList<>();
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            if (info.name.equals(DoctorOrderAct.class.getName())) continue; // dead: no layout (0), nothing opens it
            Intent intent = new Intent().setClassName(info.packageName, info.name)
                    .setData(Uri.parse("rong://" + info.packageName + "/conversation/private?targetId=Hospital1&title=医院"));
            // Id-like keys all get "1" and text keys get a word, so any screen that parses an id
            // or shows a title finds a non-empty value.
            for (String key : new String[] {"d_id", "h_id", "hs_id", "ho_id", "do_id", "q_id", "type", "score"}) intent.putExtra(key, "1");
            for (String key : new String[] {"title", "content", "name", "s_name", "s_type", "hospitalName", "d_truename", "reason", "head", "Img"}) {
                intent.putExtra(key, "体检");
            }
            intent.putExtra("url", AppUrl.URL_BASE + "/Home/Web/graphic?id=3").putExtra("money", "10").putExtra("time", "13");
            DataSystemMsg.DataBean message = new DataSystemMsg.DataBean();
            message.sm_content = "内容";
            message.sm_time = "1500000000";
            intent.putExtra("system", message);
            DataHosShoppingCart.DataBean hospital = new DataHosShoppingCart.DataBean();
            hospital.h_id = "1";
            hospital.h_name = "医院";
            DataHosShoppingCart.DataBean.HServeBean service = new DataHosShoppingCart.DataBean.HServeBean();
            service.hs_id = "1";
            service.us_money = "20.0";
            service.us_number = "1";
            service.us_time = "1";
            service.hs_img = AppUrl.URL_BASE + "/Uploads/seed/s1.png";
            hospital.h_serve = new ArrayList<>(Collections.singletonList(service));
            // putParcelableArrayListExtra takes an ArrayList, so the singleton list is copied into
            // one.
            intent.putParcelableArrayListExtra("shopping", new ArrayList<>(Collections.singletonList(hospital)));
            try {
                Activity activity = d.launch(intent);
                // Finishing and settling lets the driver pop the screen, so the next launch starts
                // from the post-login screen rather than this one.
                activity.finish();
                d.settle();
            } catch (Throwable e) {
                failures.add(info.name + ": " + e);
            }
        }
        // Comparing against an empty list makes the failure message name every screen that threw,
        // with its exception.
        assertEquals(new ArrayList<String>(), failures);
    }
}
