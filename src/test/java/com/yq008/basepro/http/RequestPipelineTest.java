/*
 * Robolectric tests that send MyFeedbackAct's bean, JSON-object, string and synchronous-batch
 * posts through the request pipeline and check what reaches the callbacks. Before each test,
 * open() restarts the stub server, points ConfigUrl at it and launches the screen. Tests that need
 * another endpoint re-point ConfigUrl themselves. Answers land in a Result, and await pumps the
 * driver's looper until the Result is done, so each assertion runs after delivery.
 */
package com.yq008.basepro.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;
import com.yq008.basepro.http.extra.AbHttpActivity;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.listener.HttpSyncCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.yidu.AppDriver;
import com.yq008.yidu.bean.AppUrl;
import com.yq008.yidu.constants.API;
import com.yq008.yidu.databean.home.DataHotSearch;
import com.yq008.yidu.ui.my.MyFeedbackAct;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReference;

/** Requests through the app's request pipeline (HttpHelper queue, envelope, parsing, delivery on the main thread). */
@RunWith(RobolectricTestRunner.class)
public class RequestPipelineTest {
    private final AppDriver d = new AppDriver();
    private AbHttpActivity screen;

    @Before
    public void open() {
        // startServer has to come first because it rewrites AppUrl.URL_BASE to the stub's address,
        // and the next line builds the API URL from that field.
        AppDriver.startServer();
        ConfigUrl.init(AppUrl.URL_BASE + AppUrl.URL_LAST);
        screen = d.launch(MyFeedbackAct.class);
    }

    /** What a callback got: the parsed result, or the failure. */
    private static class Result<T> extends HttpCallBack<T> {
        T value;
        Exception error;
        /**
         * Either callback sets done, so await returns on failure as well as on success. Which path
         * ran shows in whether value or error is non-null.
         */
        boolean done;

        @Override
        public void onSucceed(int what, T t) {
            value = t;
            done = true;
        }

        @Override
        public void onFailed(int what, Exception e, Response<T> response) {
            error = e;
            done = true;
        }
    }

    /**
     * Returns the same Result so a call can go straight to its fields. waitFor throws an
     * AssertionError if no callback fires within 10 s.
     */
    private <T> Result<T> await(Result<T> r) {
        d.waitFor(() -> r.done, 10000);
        return r;
    }

    @Test
    public void beanJsonObjectAndStringRequestsComeBackParsed() throws Exception {
        Result<DataHotSearch> bean = new Result<>();
        screen.sendBeanPost(DataHotSearch.class, new ParamsString(API.Method.getHotSearch), bean);
        // isSuccess and the non-empty data list are read off the parsed DataHotSearch, so a body
        // that was not turned into the bean fails here.
        assertTrue(await(bean).value.isSuccess());
        assertFalse(bean.value.data.isEmpty());

        Result<MyJsonObject> json = new Result<>();
        // Uses the seeded phone with a password other than SEEDED_PASSWORD. The reply still
        // reaches onSucceed, but its envelope reports failure, and msg must match exactly.
        screen.sendJsonObjectPost(new ParamsString(API.Method.userLogin).add("phone", AppDriver.SEEDED_PHONE).add("type", "3").add("pswd", "x"), json);
        assertFalse(await(json).value.isSuccess());
        assertEquals("密码错误", json.value.getMsg());

        Result<String> string = new Result<>();
        screen.sendStringPost(new ParamsString(API.Method.getHotSearch), string);
        // The string path hands back the raw body, so the test parses it itself and expects status
        // 1.
        assertEquals(1, new JSONObject(await(string).value).getInt("status"));
    }

    @Test
    public void envelopeCarriesMethodDataAndSignFields() throws Exception {
        AtomicReference<String> form = new AtomicReference<>();
        // A local server on a free port records the raw form body, so the test sees exactly what
        // the pipeline sent.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // The \A delimiter makes next() return the whole body as one token.
            form.set(new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            byte[] body = "{\"status\":1,\"msg\":\"ok\",\"data\":{}}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            ConfigUrl.init("http://127.0.0.1:" + server.getAddress().getPort() + AppUrl.URL_LAST);
            Result<MyJsonObject> json = new Result<>();
            screen.sendJsonObjectPost(new ParamsString(API.Method.feedback).add("content", "好"), json);
            assertTrue(await(json).value.isSuccess());
        } finally {
            // Stopping the server in finally frees the port even when the assertion inside fails.
            // The form checks come afterwards because form was filled when the request arrived.
            server.stop(0);
        }
        // The rest of the body, URL-decoded, must be one JSON object. It holds the method name,
        // the data as a nested JSON string, and time, plat, version and sign.
        assertTrue(form.get().startsWith("params="));
        JSONObject params = new JSONObject(URLDecoder.decode(form.get().substring("params=".length()), "UTF-8"));
        assertEquals("feedback", params.getString("method"));
        assertEquals("好", new JSONObject(params.getString("data")).getString("content"));
        for (String key : new String[] {"time", "plat", "version", "sign"}) assertTrue(key, params.has(key));
    }

    @Test
    public void unparsableBodyAndUnreachableServerTakeTheErrorPath() throws Exception {
        // Pointing at an HTML page still makes the JSON-object path call onSucceed, with a value
        // whose isSuccess is false.
        ConfigUrl.init(AppUrl.URL_BASE + "/Home/Web/graphic?id=3"); // an HTML page, not the API
        Result<MyJsonObject> html = new Result<>();
        screen.sendJsonObjectPost(new ParamsString(API.Method.getHotSearch), html);
        await(html);
        assertFalse(html.value.isSuccess());

        // Binding port 0 and closing the socket at once leaves a port nothing listens on. The
        // connection is refused, and the bean request must end in onFailed.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();
        ConfigUrl.init("http://127.0.0.1:" + port + AppUrl.URL_LAST);
        Result<DataHotSearch> none = new Result<>();
        screen.sendBeanPost(DataHotSearch.class, new ParamsString(API.Method.getHotSearch), none);
        assertNotNull(await(none).error);
    }

    @Test
    public void syncBatchRefusedOfflineFailsAndShowsTheNoNetworkDialog() {
        // The shadow reports no active network, so the batch is refused before any request is
        // sent.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With this flag set, the refusal must also show the screen's dialog, which the last
        // assertion checks.
        screen.isAutoShowNoNetwork = true;
        AtomicReference<Exception> failed = new AtomicReference<>();
        screen.sendStringPostSync(new HttpSyncCallBack() {
            @Override
            public void onRequestStart() {
            }

            @Override
            public void onSucceed(int what, String[] responses) {
                throw new AssertionError("refused batch reported as success");
            }

            @Override
            public void onFailed(int responseCode, Exception e) {
                failed.set(e);
            }
        }, new ParamsString(API.Method.getHotSearch), new ParamsString(API.Method.getHotSearch));
        d.waitFor(() -> failed.get() != null, 10000);
        assertTrue(screen.getDialog().isShowing());
    }
}
