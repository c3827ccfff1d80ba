package com.yq008.yidu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alipay.sdk.app.Billing;
import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.adapter.TabStripAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.rest.RequestQueue;
import com.yq008.yidu.bean.AppUrl;
import com.yq008.yidu.db.dao.UserDao;
import com.yq008.yidu.ui.login.LoginIndexAct;
import com.yq008.yidu.util.UserHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/**
 * Plays the activity manager's part that Robolectric leaves to its caller: starts each recorded
 * intent's activity, keeps the back stack, honours finish() and hands results back; runs the main
 * looper in real time. Used by the tests and by the launcher.
 */
public class AppDriver {
    /** Intents that no activity of the app handles (the dialer, outside apps). */
    public final List<Intent> outside = new ArrayList<>();
    public static final String SEEDED_PHONE = "13800000000";
    public static final String SEEDED_PASSWORD = "123456";
    private final List<Entry> stack = new ArrayList<>();
    private long clock = System.nanoTime();

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Activity caller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, Intent intent, Activity caller, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.caller = caller;
            this.requestCode = requestCode;
        }
    }

    /** The user allows what the app asks for at run time (location, storage, phone state). */
    public AppDriver() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** Starts the server stand-in with fresh state on the port that stub.port gives (0 = any), points the app at it (as LaunchAct does), billing unpaid. */
    public static void startServer() {
        Billing.setPaid(false);
        StubServer.stop();
        StubServer.start(Integer.getInteger("stub.port", 0));
        // URL_BASE and the page and image addresses built from it when AppUrl loaded
        String old = AppUrl.URL_BASE;
        try {
            for (Field f : AppUrl.class.getFields()) {
                String url = (String) f.get(null);
                if (url.startsWith(old)) f.set(null, StubServer.baseUrl() + url.substring(old.length()));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ConfigUrl.init(AppUrl.URL_BASE + AppUrl.URL_LAST); // as LaunchAct does, for screens launched without it
        // A fresh process: the user is read again from this test's (empty) database.
        UserHelper.getInstance().update(null);
        try {
            Field helper = UserDao.class.getDeclaredField("dbHelper");
            helper.setAccessible(true);
            helper.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the seeded account in through the login screen; the main tabs are then on top. */
    public void login() {
        launch(LoginIndexAct.class);
        type("et_account", SEEDED_PHONE);
        type("et_password", SEEDED_PASSWORD);
        tap("tv_login");
        waitFor(() -> !(current() instanceof LoginIndexAct), 10000);
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        for (Entry e : stack) list.add(e.controller.get());
        return list;
    }

    /** Starts an activity as the launcher would, then lets the app settle. */
    public <T extends Activity> T launch(Class<T> cls) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T launch(Intent intent) {
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        return (T) current();
    }

    /** Runs the looper in real time and handles starts and finishes until nothing has happened for a while. */
    public void settle() {
        long quietSince = System.nanoTime();
        long deadline = quietSince + Duration.ofSeconds(20).toNanos();
        while (System.nanoTime() < deadline && System.nanoTime() - quietSince < Duration.ofMillis(300).toNanos()) {
            if (step()) quietSince = System.nanoTime();
        }
    }

    /** Settles until the condition holds (or fails after the timeout). */
    public void waitFor(BooleanSupplier condition, long millis) {
        long deadline = System.nanoTime() + Duration.ofMillis(millis).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) throw new AssertionError("timed out after " + millis + " ms");
            step();
        }
        settle();
    }

    private boolean step() {
        long now = System.nanoTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(Math.max(0, now - clock)));
        clock = now;
        boolean changed = handleStarts() | handleFinishes();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return changed || !shadowOf(Looper.getMainLooper()).isIdle() || requestsInFlight();
    }

    /** Whether the app's request queue still runs a request (its answer is then still to come). */
    private static boolean requestsInFlight() {
        try {
            Field queue = HttpHelper.class.getDeclaredField("requestQueue");
            Field requests = RequestQueue.class.getDeclaredField("requests");
            queue.setAccessible(true);
            requests.setAccessible(true);
            List<?> list = (List<?>) requests.get(queue.get(HttpHelper.getInstance()));
            synchronized (list) {
                return !list.isEmpty();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean handleStarts() {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            changed = true;
            Activity caller = current();
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                if (caller != null) shadowOf(caller).getNextStartedActivityForResult();
                outside.add(intent);
                continue;
            }
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (reuse(cls, intent, info.activityInfo)) continue;
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            ShadowActivity.IntentForResult forResult = shadowOf(controller.get()).getNextStartedActivityForResult();
            if (caller != null) stack.get(stack.size() - 1).controller.pause();
            stack.add(new Entry(controller, intent, caller, forResult == null ? -1 : forResult.requestCode));
            controller.setup();
        }
        return changed;
    }

    /** singleTask and CLEAR_TOP: finish what lies above the running instance and hand it the new intent. */
    private boolean reuse(Class<? extends Activity> cls, Intent intent, ActivityInfo info) {
        boolean single = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        for (int i = stack.size() - 1; i >= 0 && single; i--) {
            if (stack.get(i).controller.get().getClass() == cls) {
                if (current() != null) shadowOf(current()).getNextStartedActivityForResult();
                for (int j = stack.size() - 1; j > i; j--) stack.get(j).controller.get().finish();
                handleFinishes();
                stack.get(i).controller.newIntent(intent);
                return true;
            }
        }
        return false;
    }

    private boolean handleFinishes() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            Activity a = e.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            boolean top = i == stack.size() - 1;
            stack.remove(i);
            changed = true;
            if (!a.isDestroyed()) e.controller.pause().stop().destroy();
            if (e.requestCode >= 0 && e.caller != null && !e.caller.isFinishing()) {
                shadowOf(e.caller).receiveResult(e.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            if (top && !stack.isEmpty()) stack.get(stack.size() - 1).controller.resume();
        }
        return changed;
    }

    /** Presses back: the key goes to the newest window that takes keys (a dialog or popup closes itself), else to the screen. */
    public void back() {
        List<View> roots = windows();
        View top = null;
        for (int i = roots.size() - 1; i >= 0 && top == null; i--) {
            ViewGroup.LayoutParams lp = roots.get(i).getLayoutParams();
            boolean keys = !(lp instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0;
            if (keys) top = roots.get(i);
        }
        if (top == null || top == current().getWindow().peekDecorView()) {
            current().onBackPressed();
        } else {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** The current screen's windows, newest last: its activity, dialogs and popups. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            if (v == null || !v.isShown()) continue;
            Context c = v.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            boolean below = c instanceof Activity && c != current();
            for (Activity a : activities()) below |= a != current() && a.getWindow().peekDecorView() == v;
            if (!below) roots.add(v);
        }
        return roots;
    }

    /** The visible view with this id name (the app's, else the platform's), in the newest window that has one. */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(String idName) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        int id = res.getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) id = res.getIdentifier(idName, "id", "android"); // the platform's own views, e.g. a wheel's numberpicker_input
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0 && id != 0; i--) {
            View v = find(roots.get(i), id, null);
            if (v != null) return (V) v;
        }
        throw new AssertionError("no visible view " + idName + " on " + current());
    }

    /** The visible view that shows this text exactly, in the newest window that has one. */
    @SuppressWarnings("unchecked")
    public <V extends View> V text(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), 0, text);
            if (v != null) return (V) v;
        }
        throw new AssertionError("no visible text " + text + " on " + current());
    }

    /** Shown, and not on a page of a ViewPager beside its current one. */
    public static boolean onScreen(View v) {
        for (View child = v; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            if (parent instanceof ViewPager && child.getLeft() != parent.getScrollX()) return false;
        }
        return v.isShown();
    }

    private static View find(View v, int id, String text) {
        if (!onScreen(v)) return null;
        if (id != 0 ? v.getId() == id : v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible view with this id name, else the one that shows this text. */
    public <V extends View> V viewOrText(String idOrText) {
        try {
            return view(idOrText);
        } catch (AssertionError e) {
            return text(idOrText);
        }
    }

    /** Taps a view (by id name, else by its text, else a tab of a GradientTabStrip by its title) and settles. */
    public void tap(String idOrText) {
        View v;
        try {
            v = viewOrText(idOrText);
        } catch (AssertionError notText) {
            tapTab(idOrText, notText);
            return;
        }
        tap(v);
    }

    /** Presses a view (by id name, else by its text), or its nearest parent that takes a long press, and holds. */
    public void hold(String idOrText) {
        View v = viewOrText(idOrText);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        settle();
    }

    private void tapTab(String title, AssertionError notFound) {
        for (View root : windows()) {
            for (GradientTabStrip strip : findAll(root, GradientTabStrip.class, new ArrayList<GradientTabStrip>())) {
                TabStripAdapter adapter = (TabStripAdapter) ((ViewPager) strip.getRootView().findViewById(R.id.vp_fragments)).getAdapter();
                int i = adapter.pageTitles.indexOf(title);
                if (i < 0) continue;
                float x = strip.getWidth() * (i + 0.5f) / adapter.getCount();
                long t = SystemClock.uptimeMillis();
                strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
                strip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1, 0));
                settle();
                return;
            }
        }
        throw notFound;
    }

    private static <V extends View> List<V> findAll(View v, Class<V> type, List<V> out) {
        if (type.isInstance(v) && onScreen(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findAll(((ViewGroup) v).getChildAt(i), type, out);
        }
        return out;
    }

    /**
     * Focuses a text field; clicks the view, or the row of a list that holds it, or its nearest clickable
     * parent; with none (a word over an icon), touches its centre as a finger would.
     */
    public void tap(View v) {
        if (v.isFocusableInTouchMode()) focus(v);
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        if (!target.isClickable() && target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else if (target.isClickable()) {
            target.performClick();
        } else {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        settle();
    }

    /**
     * Brings a list row or a pager page into view, or turns a wheel to a value: the view with this id
     * name, or the nearest of these that holds the view with this text.
     */
    public void scroll(String idOrText, int position) {
        View v = viewOrText(idOrText);
        while (!(v instanceof ViewPager || v instanceof RecyclerView || v instanceof AbsListView || v instanceof NumberPicker)) {
            v = (View) v.getParent();
        }
        if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(position, false);
        } else if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(Math.min(position, ((RecyclerView) v).getAdapter().getItemCount() - 1));
        } else if (v instanceof AbsListView) {
            ((AbsListView) v).setSelection(position);
        } else {
            try { // as a turned wheel does, telling its listener
                Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
                set.setAccessible(true);
                set.invoke(v, position, true);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        settle();
    }

    /** Gives the field focus, as a finger's tap does (Robolectric's activity reports it only when told). */
    private void focus(View v) {
        if (v.requestFocus() && current() != null) shadowOf(current()).setCurrentFocus(v);
    }

    /** Focuses the field and sets its text. */
    public void type(String idName, String text) {
        TextView v = view(idName);
        focus(v);
        v.setText(text);
        settle();
    }

    /** The keyboard's action key (search, done, ...) on a text field. */
    public void enter(String idName) {
        TextView v = view(idName);
        focus(v);
        v.onEditorAction(v.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
    }

    /** The device's gallery, as MediaStore lists it to the image picker: n small pictures of different colours. */
    public static void photos(int n) {
        try {
            File dir = Files.createTempDirectory("gallery").toFile();
            Media.gallery.clear();
            for (int i = 0; i < n; i++) {
                File f = new File(dir, "p" + i + ".png");
                BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = image.getGraphics();
                g.setColor(java.awt.Color.getHSBColor(i / (float) n, 0.6f, 0.9f));
                g.fillRect(0, 0, 8, 8);
                ImageIO.write(image, "png", f);
                Media.gallery.add(f.getPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Robolectric.setupContentProvider(Media.class, "media");
    }

    /** Stands in for MediaStore: lists the gallery's PNG files, newest first, under the "_data" column. */
    public static class Media extends ContentProvider {
        static final List<String> gallery = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : gallery) c.addRow(new Object[]{path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
