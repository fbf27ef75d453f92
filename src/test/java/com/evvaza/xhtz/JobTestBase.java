package com.evvaza.xhtz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.module.login.LoginActivity;

import com.luck.picture.lib.utils.DoubleUtils;
import com.lzy.okgo.OkGo;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts a fresh stand-in server for each test, points the app's hosts at it, and drives the app's
 * screens as a user would: launch, type, click, and wait for the app's requests and timers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected StubServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // ButterKnife ignores clicks until a posted task re-enables them; a test that ended
        // before that task ran must not leave the next test's clicks ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // PictureSelector likewise ignores an open within 600 ms of the last one.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        // The app's refresh flag is static too: a screen that set it in an earlier test must not make
        // this test's 我的账户 load twice.
        MainApplication.isRef = false;
        server = new StubServer().start().useAsProxy();
    }

    @After
    public void stopServer() throws InterruptedException {
        // A reply still on its way would reach the next test's main looper (and its server): let the
        // requests in flight finish first; their callbacks are dropped with this test's looper.
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 300 && requests.runningCallsCount() + requests.queuedCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        // The app keeps its open screens in a static list, which outlives a test: close them all.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        server.stop();
    }

    /** Lets app time pass (100 ms a step) and its replies arrive until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the app's pending requests finish without expecting anything of them. */
    protected void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A slow reply may still be on its way: wait until none is in flight and each has been applied.
        Dispatcher requests = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor("the app's pending requests", () -> requests.runningCallsCount() + requests.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The app's launcher activity, found through the manifest as the system would. */
    protected Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Waits for the screen the activity starts next, checks its class, and opens it. */
    protected <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = nextIntent(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    protected Intent nextIntent(Activity from) {
        Intent[] next = new Intent[1];
        waitFor("a new screen from " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in through the app's own login screen; the account is one of the seed data's. */
    protected LoginActivity typeLogin(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone_et, phone);
        type(login, R.id.password_et, password);
        click(login, R.id.login_btn);
        return login;
    }

    protected MainActivity login() {
        LoginActivity login = typeLogin("13800000001", "abc123");
        return follow(login, MainActivity.class);
    }

    protected void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        edit.requestFocus();
        // Robolectric keeps the focused view apart from the view tree: tell it as typing would.
        shadowOf(activity).setCurrentFocus(edit);
        edit.setText(text);
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The texts shown by the newest dialog (an AlertDialog's title, message and buttons). */
    protected List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return texts(dialog.getWindow().getDecorView(), new ArrayList<>());
    }

    protected static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
