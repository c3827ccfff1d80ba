/*
 * Runs the app by hand inside a Robolectric test. start() starts the server through AppDriver,
 * opens the launch screen, and then hands each input command to the shared AppDriver d. After most
 * commands it prints the screen: the current activity, every window's view tree, toasts not
 * printed yet and the newest intent that left the app. toastsShown and d.outside carry over from
 * one print to the next, so each toast and each outside intent is reported only once.
 */
package com.yq008.yidu;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.yq008.yidu.ui.launch.LaunchAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Not a unit test (its name does not end in Test): the app's start. Boots the app through its manifest
 * and LaunchAct against the server stand-in, prints the screen, then reads one action a line from
 * standard input: tap, type, enter, hold, check, scroll, back, launch, wait, screen, shot. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private final AppDriver d = new AppDriver();
    /**
     * Holds how many toasts from the application's shown-toast list have already been printed.
     * print() moves it forward, so a toast never prints twice, even when several commands run in a
     * row.
     */
    private int toastsShown;

    @Test
    public void start() throws Exception {
        AppDriver.startServer();
        System.out.println("[start] server stand-in at " + com.yq008.yidu.bean.AppUrl.URL_BASE);
        AppDriver.photos(10);
        launch();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            // The line is split into at most three parts so the text for type keeps its spaces.
            // For example, "type et_name a b" gives {"type", "et_name", "a b"}.
            String[] a = line.trim().split(" ", 3);
            System.out.println("> " + line.trim());
            try {
                switch (a[0]) {
                    // tap and hold take everything after "tap " (4 chars) or "hold " (5 chars), so
                    // a visible text with spaces still matches. A bare "tap" throws
                    // StringIndexOutOfBoundsException, which the catch below prints.
                    case "tap": d.tap(line.trim().substring(4)); break;
                    // type with no text after the id passes an empty string.
                    case "type": d.type(a[1], a.length > 2 ? a[2] : ""); break;
                    case "enter": d.enter(a[1]); break;
                    case "hold": d.hold(line.trim().substring(5)); break;
                    // The view is cast to CompoundButton. Any other view throws
                    // ClassCastException, which is printed like any other failed action.
                    case "check": ((CompoundButton) d.view(a[1])).toggle(); d.settle(); break;
                    case "scroll":
                        // The position is the last space-separated token, and the target is
                        // everything between "scroll " (7 chars) and that token, so a text target
                        // may contain spaces. For example, "scroll vp_guide 3" scrolls vp_guide to
                        // 3.
                        int last = line.trim().lastIndexOf(' ');
                        d.scroll(line.trim().substring(7, last), Integer.parseInt(line.trim().substring(last + 1)));
                        break;
                    case "back": d.back(); break;
                    // The app is restarted only when no activity is current, so launch does
                    // nothing while a screen is open.
                    case "launch": if (d.current() == null) launch(); break;
                    case "wait":
                        // The condition becomes true once the wall clock passes the deadline. The
                        // timeout is one second longer than the wait, so it is not hit first;
                        // "wait 500" gives a deadline of now+500 and a timeout of 1500.
                        long end = System.currentTimeMillis() + Long.parseLong(a[1]);
                        d.waitFor(() -> System.currentTimeMillis() >= end, Long.parseLong(a[1]) + 1000);
                        break;
                    case "screen": break;
                    // shot and blank lines continue straight away and skip the print at the end of
                    // the loop. A blank line trims and splits to {""}.
                    case "shot": shot(a[1]); continue;
                    case "": continue;
                    default: System.out.println("actions: tap <id|text>, type <id> <text>, enter <id>, hold <id|text>, check <id>, "
                            + "scroll <id|text> <pos>, back, launch, wait <ms>, screen, shot <file.png>");
                }
            } catch (AssertionError | RuntimeException e) {
                // Only assertion and runtime failures are caught, so one failed action is reported
                // and the loop goes on. Checked exceptions from print or shot, such as
                // IOException, end the run.
                System.out.println("! " + e);
            }
            print();
        }
    }

    /** Starts the app from its launcher entry, as tapping its icon does. */
    private void launch() {
        d.launch(LaunchAct.class);
        // Waits up to 10 s until the current activity is no longer LaunchAct. This way the first
        // print shows the screen it hands over to. A null current activity also ends the wait.
        d.waitFor(() -> !(d.current() instanceof LaunchAct), 10000);
    }

    /**
     * Only the newest entry of d.outside is removed and printed. If one action produced several
     * outside intents, the older ones stay in the list for later prints.
     */
    private void print() throws ReflectiveOperationException {
        System.out.println("== " + (d.current() == null ? "(no screen: the app has closed)" : d.current().getClass().getSimpleName()));
        List<View> windows = d.windows();
        for (View root : windows) {
            System.out.println("-- window " + root.getClass().getSimpleName());
            print(root, "  ");
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsShown < toasts.size(); toastsShown++) System.out.println("-- toast \"" + toastText(toasts.get(toastsShown)) + "\"");
        if (!d.outside.isEmpty()) System.out.println("-- outside the app: " + d.outside.remove(d.outside.size() - 1));
    }

    /**
     * Reads the private text field of the toast's extracted shadow by reflection. If that field is
     * not found, NoSuchFieldException ends the run, because start() does not catch it.
     */
    private static String toastText(Toast toast) throws ReflectiveOperationException {
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        return (String) text.get(Shadow.extract(toast));
    }

    /**
     * Subtrees that are not on screen are skipped whole. A view with neither an id nor text is not
     * printed, and its children keep the parent's indent, so nameless layouts do not deepen the
     * tree.
     */
    private static void print(View v, String indent) {
        if (!AppDriver.onScreen(v)) return;
        // An id must be positive and have a nonzero top byte before its entry name is looked up.
        // This excludes NO_ID (-1) and ids from View.generateViewId, which stay below 0x01000000.
        String id = v.getId() > 0 && v.getId() >>> 24 != 0 ? "#" + v.getResources().getResourceEntryName(v.getId()) + " " : "";
        String text = v instanceof TextView && ((TextView) v).length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Compound buttons always get a [x] or [ ] mark, so they are printed even when they have
        // no text.
        if (v instanceof CompoundButton) text += ((CompoundButton) v).isChecked() ? " [x]" : " [ ]";
        boolean shown = !id.isEmpty() || !text.isEmpty();
        if (shown) System.out.println(indent + id + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), shown ? indent + "  " : indent);
        }
    }

    private void shot(String file) throws Exception {
        List<View> windows = d.windows();
        // The last window in the list is drawn, for example a dialog opened above the activity.
        View root = windows.get(windows.size() - 1);
        if (d.current() != null && root != d.current().getWindow().getDecorView()) {
            // A dialog that the app places past the screen's edge (ShoppingDialog, AddressDialog) gets
            // insets as wide as the screen under Robolectric, so its content has no width; a phone
            // keeps the window on the screen without them.
            View frame = ((ViewGroup) root).getChildAt(0);
            // Only the first child's padding is cleared. The window is then measured and laid out
            // again at its current size, so the content gets its width before drawing.
            if (frame.getFitsSystemWindows()) frame.setPadding(0, 0, 0, 0);
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(0, 0, root.getWidth(), root.getHeight());
        }
        // The bitmap is the window's current size. A zero width or height makes createBitmap throw
        // IllegalArgumentException, which the loop prints as a failed action.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] wrote " + file);
    }
}
