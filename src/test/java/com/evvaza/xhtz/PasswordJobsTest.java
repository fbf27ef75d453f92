/*
 * Drives the forgotten-password reset, the login-password change, the pay-password change and
 * logout through the real screens under Robolectric. The inherited server's account records are
 * both the source of each SMS code and the place where a saved password is checked. Each test
 * types into fields, clicks, waits for the asynchronous reply shown as a toast or a new screen,
 * and then compares the server's record. sendCode is the shared SMS step. The login-password tests
 * rely on the account for PHONE starting with the password "abc123".
 */
package com.evvaza.xhtz;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.module.login.ForgetPasswordActivity;
import com.evvaza.xhtz.module.login.LoginActivity;
import com.evvaza.xhtz.module.mine.ChangePasswordActivity;
import com.evvaza.xhtz.module.mine.ChangePayPasswordActivity;
import com.evvaza.xhtz.module.mine.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordJobsTest extends JobTestBase {

    /**
     * The one account every test here acts on; byMobile(PHONE) is dereferenced directly, so the
     * server must know this number.
     */
    private static final String PHONE = "13800000001";

    /** Asks for the SMS code on a password screen and reads it as the SMS would show it. */
    private String sendCode(Activity screen, String type) {
        // Only once the button shows the countdown suffix has the screen had its reply, so the
        // code is read from the server after that and not straight after the click. The type must
        // match what the screen asks for: "3" on the login-password screens, "7" on the
        // pay-password screen.
        click(screen, R.id.get_code_tv);
        waitFor("countdown", () -> text(screen, R.id.get_code_tv).endsWith("秒后重新发送"));
        return server.accounts.captcha(PHONE, type);
    }

    // Job 4: a forgotten password is reset by SMS code from the login screen; the new one logs in.
    @Test
    public void forgottenPasswordIsResetBySms() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.forget_password_tv);
        ForgetPasswordActivity forget = follow(login, ForgetPasswordActivity.class);
        type(forget, R.id.phone_et, PHONE);
        String code = sendCode(forget, "3");
        // During the countdown the button stays disabled, so a second request can't be fired.
        assertFalse(forget.findViewById(R.id.get_code_tv).isEnabled());
        type(forget, R.id.mobile_code_et, code);
        type(forget, R.id.password_et, "newpass88");
        type(forget, R.id.confirm_password_et, "newpass88");
        click(forget, R.id.forget_btn);
        waitForToast("修改成功！");
        assertTrue(forget.isFinishing());
        // Reading the record proves the server stored the new password; the toast alone would not.
        assertEquals("newpass88", server.accounts.byMobile(PHONE).password);
        follow(typeLogin(PHONE, "newpass88"), MainActivity.class);
    }

    // Job 4: the phone and password checks, and a wrong code refused by the server.
    @Test
    public void forgottenPasswordChecks() {
        ForgetPasswordActivity forget = start(ForgetPasswordActivity.class);
        // Seven digits fail the 11-digit check before any request is sent.
        type(forget, R.id.phone_et, "1380000");
        click(forget, R.id.get_code_tv);
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.phone_et, PHONE);
        // "000000" is a wrong code on purpose; the server can only refuse it once the local checks
        // pass.
        type(forget, R.id.mobile_code_et, "000000");
        type(forget, R.id.password_et, "newpass88");
        // The mismatched confirmation is caught on the device, so no request is sent for this
        // click.
        type(forget, R.id.confirm_password_et, "newpass89");
        click(forget, R.id.forget_btn);
        assertEquals("两次设置的登录密码不一致", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.confirm_password_et, "newpass88");
        click(forget, R.id.forget_btn);
        waitForToast("验证码错误");
        // The refused reset leaves the starting password in place.
        assertEquals("abc123", server.accounts.byMobile(PHONE).password);
    }

    // Job 5: Mine → settings → login password; the change goes back to settings with the phone.
    @Test
    public void loginPasswordChangeFromSettings() {
        MainActivity main = login();
        // The settings screen passes the stored member's phone on, so the test waits until the
        // profile reply has stored it.
        waitFor("member info", () -> PHONE.equals(UserHelper.getUser().getMember_mobile()));
        click(main, R.id.mine_mil_three);
        SettingActivity settings = follow(main, SettingActivity.class);
        click(settings, R.id.login_password_tv);
        // Robolectric records a for-result start without launching it, so the change screen is
        // started by hand with the same intent.
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        ChangePasswordActivity change = start(ChangePasswordActivity.class, request);
        assertEquals(PHONE, text(change, R.id.phone_et));
        String code = sendCode(change, "3");
        type(change, R.id.mobile_code_et, code);
        // Five characters fall below the 6–16 length rule.
        type(change, R.id.password_et, "12345");
        type(change, R.id.confirm_password_et, "12345");
        click(change, R.id.forget_btn);
        assertEquals("请输入6-16位长度的密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.password_et, "pass6789");
        type(change, R.id.confirm_password_et, "pass6789");
        click(change, R.id.forget_btn);
        waitForToast("修改成功！");
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // Settings gets the phone back in the result's "phone" extra.
        assertEquals(PHONE, shadowOf(change).getResultIntent().getStringExtra("phone"));
        assertEquals("pass6789", server.accounts.byMobile(PHONE).password);
    }

    // Job 6: settings → pay password, changed by an SMS code of type 7.
    @Test
    public void payPasswordChangeFromSettings() {
        login();
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.pay_password_tv);
        Intent next = nextIntent(settings);
        // The pay-password screen gets its code type through the intent, and sendCode below uses
        // the same "7".
        assertEquals("7", next.getStringExtra("captcha_type"));
        ChangePayPasswordActivity change = start(ChangePayPasswordActivity.class, next);
        type(change, R.id.phone_et, PHONE);
        String code = sendCode(change, "7");
        type(change, R.id.mobile_code_et, code);
        // Five digits fail the rule of exactly six digits.
        type(change, R.id.password_et, "65432");
        type(change, R.id.confirm_password_et, "65432");
        click(change, R.id.btn_submit);
        assertEquals("请输入6位数字支付密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.password_et, "654321");
        type(change, R.id.confirm_password_et, "654321");
        click(change, R.id.btn_submit);
        waitForToast("修改成功！");
        assertEquals("654321", server.accounts.byMobile(PHONE).payword);
    }

    // Jobs 18 and 50: logout from settings asks first, tells the server, clears the stored user and
    // the push alias, and opens login with the phone filled in.
    @Test
    public void logoutFromSettings() {
        MainActivity main = login();
        // Taken before logout, because the server check at the end needs the token that logout
        // discards.
        String token = UserHelper.getCurrentToken();
        waitFor("member info", () -> PHONE.equals(UserHelper.getUser().getMember_mobile()));
        click(main, R.id.mine_mil_three);
        SettingActivity settings = follow(main, SettingActivity.class);
        click(settings, R.id.login_out_tv);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("确定退出登录?"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginActivity login = follow(settings, LoginActivity.class);
        assertEquals(PHONE, text(login, R.id.phone_et));
        assertFalse(UserHelper.isLogin());
        assertNull(JPushInterface.getAlias());
        // The logout request to the server is asynchronous, so its effect is polled for rather
        // than asserted at once.
        waitFor("server forgets the token", () -> server.memberOf(token) == null);
    }
}
