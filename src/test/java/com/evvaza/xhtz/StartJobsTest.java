package com.evvaza.xhtz;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.module.login.LoginActivity;
import com.evvaza.xhtz.module.start.GuideActivity;
import com.evvaza.xhtz.module.start.StartActivity;
import com.evvaza.xhtz.utils.PreferenceSettings;
import com.evvaza.xhtz.web.ui.WebViewActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartJobsTest extends JobTestBase {

    // Jobs 1 and 2: the first run goes from the launcher to the guide; its second page offers the
    // way on, which leads to login and marks the guide as seen.
    @Test
    public void firstRunShowsGuideThenLogin() throws Exception {
        GuideActivity guide = follow(launch(), GuideActivity.class);
        View go = guide.findViewById(R.id.tv_ti_yuan);
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        follow(guide, LoginActivity.class);
        assertFalse(PreferenceSettings.getBoolean("is_have_welcome", true));
    }

    // Job 1: later runs go to login, or straight to Main for a verified user with a bank card.
    @Test
    public void laterRunsGoToLoginOrMain() throws Exception {
        PreferenceSettings.setBoolean("is_have_welcome", false);
        follow(launch(), LoginActivity.class);
        login();
        follow(launch(), MainActivity.class);
    }

    // Job 1: launch data given to the start screen as a string (from a notification) is handed on to Main.
    @Test
    public void launchExtraReachesMain() {
        PreferenceSettings.setBoolean("is_have_welcome", false);
        login();
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class).putExtra("EXTRA_BUNDLE", "notice:7");
        Intent next = nextIntent(start(StartActivity.class, launch));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("notice:7", next.getStringExtra("EXTRA_BUNDLE"));
    }

    // Job 1: a server error on the first request shows the hint dialog and goes nowhere.
    @Test
    public void startErrorShowsHint() throws Exception {
        server.route("index.php/mobile/index/get_site_domain", call -> stubserver.StubServer.Reply.fail("系统维护中"));
        Activity start = launch();
        waitFor("hint dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(dialogTexts().contains("系统维护中"));
        settle();
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    // Job 3 and 50: a verified agent logs in, the stored user gets the push alias, Main opens.
    @Test
    public void loginOpensMainAndSetsPushAlias() {
        LoginActivity login = typeLogin("13800000001", "abc123");
        waitForToast("登录成功");
        follow(login, MainActivity.class);
        assertTrue(UserHelper.isLogin());
        assertEquals("push1001", JPushInterface.getAlias());
        // Job 50: the next app start binds the alias of the stored login again.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("push1001", JPushInterface.getAlias());
    }

    // Job 3: the login checks and the server's refusal.
    @Test
    public void loginChecks() {
        LoginActivity login = typeLogin("", "abc123");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.phone_et, "13800000001");
        type(login, R.id.password_et, "");
        click(login, R.id.login_btn);
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.password_et, "wrong1");
        click(login, R.id.login_btn);
        waitForToast("密码错误");
        assertFalse(UserHelper.isLogin());
    }

    // Jobs 3 and 7: an account without real-name verification is sent to the web verification page
    // (with its key); Back there asks to log out and returns to login.
    @Test
    public void unverifiedAccountGoesToVerificationPage() {
        LoginActivity login = typeLogin("13800000002", "abc123");
        waitForToast("请先进行实名认证");
        Intent page = nextIntent(login);
        WebViewActivity web = start(WebViewActivity.class, page);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(MainApplication.getServiceHost() + "dist/index.html#/realName/Verification?key="
                + UserHelper.getCurrentToken() + "&isBack=1", url);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("确定退出登录?"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        follow(web, LoginActivity.class);
        assertFalse(UserHelper.isLogin());
    }

    // Job 3: a verified account without a card goes to the web card binding page.
    @Test
    public void accountWithoutCardGoesToBindCardPage() {
        LoginActivity login = typeLogin("13800000003", "abc123");
        Intent page = nextIntent(login);
        assertEquals("dist/index.html#/realName/bindBankCard?user_name=王五", page.getStringExtra("KEY_WEBURL"));
    }

    // Job 8: the statistics tab reloads from its second visit; Back twice within 2 s leaves the app.
    @Test
    public void mainTabsAndDoubleBackExit() {
        MainActivity main = login();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        WebView statistics = main.findViewById(R.id.webView);
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        tabs.getTabAt(1).select();
        assertEquals(1, shadowOf(statistics).getReloadInvocations());
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    // Job 46: a newer server version offers the update with its notes; an equal one says nothing.
    @Test
    public void newerVersionOffersUpdate() {
        server.index.version = "2.7";
        server.index.force = 1;
        MainActivity main = login();
        // The login screen checks the version too and may already show its own update dialog: wait for Main's.
        waitFor("update dialog", () -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null
                && dialogTexts().contains("发现新版本"));
        assertTrue(dialogTexts().contains("修复了一些问题"));
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    // Job 46 rule: versions compare part by part: 2.10 is newer than 2.6 on the login screen, and so is 2.6.1 on Main.
    @Test
    public void multiPartVersionsOfferUpdate() {
        server.index.version = "2.10";
        LoginActivity login = start(LoginActivity.class);
        waitFor("login's update dialog", () -> login.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
        server.index.version = "2.6.1";
        MainActivity main = login();
        waitFor("Main's update dialog", () -> main.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
    }

    @Test
    public void sameVersionOffersNothing() {
        MainActivity main = login();
        settle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
    }

    // Job 47: the home alert shows when the server's alert is on.
    @Test
    public void homeAlertShowsWhenOn() {
        server.index.alertState = "1";
        MainActivity main = login();
        waitFor("alert dialog", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.evvaza.xhtz.dialog.ActionDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    // Jobs 48 and 50: a reply saying the login is gone logs the user out, drops the push alias and
    // tells the user, whose OK leads back to login.
    @Test
    public void deadTokenLogsOut() {
        LoginActivity login = typeLogin("13800000001", "abc123");
        Intent next = nextIntent(login);
        server.dropToken(UserHelper.getCurrentToken());
        MainActivity main = start(MainActivity.class, next);
        waitFor("token dialog", () -> ShadowDialog.getLatestDialog() != null
                && dialogTexts().contains("登录已失效，请重新登录"));
        assertFalse(UserHelper.isLogin());
        assertNull(JPushInterface.getAlias());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
