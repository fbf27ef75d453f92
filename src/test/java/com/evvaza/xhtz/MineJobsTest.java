package com.evvaza.xhtz;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.evvaza.xhtz.module.mine.BankCardActivity;
import com.evvaza.xhtz.module.mine.BindBankCardActivity;
import com.evvaza.xhtz.module.mine.BindBankPayActivity;
import com.evvaza.xhtz.module.mine.SettingActivity;
import com.evvaza.xhtz.module.start.StartActivity;
import com.evvaza.xhtz.view.VerificationCodeEditText;
import com.example.havi.helper.ChatHelper;
import com.example.havi.ui.ChatActivity;
import com.google.android.material.tabs.TabLayout;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubserver.AccountApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11–17 and 49: the Mine tab and what it opens, and the chat notification. */
public class MineJobsTest extends JobTestBase {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private final List<ActivityController<?>> own = new ArrayList<>();

    @After
    public void closeOwn() {
        for (ActivityController<?> c : own) c.pause().stop().destroy();
    }

    /** Logs in and opens the Mine tab once its profile has loaded. */
    private MainActivity mine() {
        MainActivity main = login();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).view.performClick();
        waitFor("profile", () -> text(main, R.id.tv_phone).length() > 0);
        return main;
    }

    private static String avatarShown(Activity activity) {
        return String.valueOf(activity.findViewById(R.id.iv_head).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    // Job 11: the Mine tab shows the member's name, phone and avatar (and logs no chat password), and the rule
    // item when my_switch is "1".
    @Test
    public void profileHeader() {
        server.accounts.users.get("1001").avatar = "http://app.example/upload/a1001.png";
        MainActivity main = mine();
        assertEquals("张三", text(main, R.id.tv_usename));
        assertEquals("13800000001", text(main, R.id.tv_phone));
        assertTrue(avatarShown(main), avatarShown(main).contains("[model=http://app.example/upload/a1001.png"));
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("chat1001")));
        waitFor("rule item", () -> main.findViewById(R.id.mine_mil_rule).getVisibility() == View.VISIBLE);
        click(main, R.id.mine_mil_rule);
        assertTrue(nextIntent(main).getStringExtra("KEY_WEBURL").contains("#/mine/Specification"));
    }

    // Job 11 rules: no member name → the real name; my_switch other than "1" → no rule item.
    @Test
    public void profileFallsBackToRealNameAndHidesRule() {
        server.accounts.users.get("1001").member_name = "";
        server.accounts.users.get("1001").truename = "张三丰";
        server.accounts.specifications = "0";
        MainActivity main = mine();
        assertEquals("张三丰", text(main, R.id.tv_usename));
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.mine_mil_rule).getVisibility());
    }

    // Job 12: 在线客服 logs in to chat with the member's chat account and opens the chat with the support account.
    @Test
    public void supportChat() {
        MainActivity main = mine();
        settle();
        click(main, R.id.mine_mil_four);
        assertTrue(ShadowToast.showedToast("聊天登录中"));
        waitForToast("人工客服回复时间：工作日9:00-12:00；13:30-18:00");
        Intent chat = nextIntent(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9001", chat.getStringExtra(ChatActivity.EXTRA_USER_ID));
        assertEquals("小合客服", chat.getStringExtra(ChatActivity.EXTRA_NAME));
        assertEquals("kefu9001", chat.getStringExtra(ChatActivity.EXTRA_CHAT_ID));
        assertTrue(ChatHelper.getInstance().isLogin());
        ShadowToast.reset();
        click(main, R.id.mine_mil_four);
        assertEquals("kefu9001", nextIntent(main).getStringExtra(ChatActivity.EXTRA_CHAT_ID));
        assertFalse(ShadowToast.showedToast("聊天登录中"));
    }

    // Job 12 error: a chat login that fails says so and opens nothing.
    @Test
    public void supportChatLoginFails() {
        server.accounts.users.get("1001").chat_pwd = "";
        MainActivity main = mine();
        click(main, R.id.mine_mil_four);
        waitForToast("聊天暂时登录失败");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // Job 13: a picked avatar is uploaded, stored as the member's avatar, and shown in the header.
    @Test
    public void avatarChange() throws Exception {
        MainActivity main = mine();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.iv_head);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(188, picker.requestCode);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked(PNG));
        waitForToast("修改成功");
        String avatar = server.accounts.users.get("1001").avatar;
        assertTrue(avatar, avatar.startsWith("http://app.example/upload/"));
        assertTrue(avatarShown(main), avatarShown(main).contains("[model=" + avatar + ","));
    }

    // Job 13 errors: a refused permission opens no picker; a failed upload says 上传失败 and keeps the avatar.
    @Test
    public void avatarPermissionRefusedAndUploadFails() throws Exception {
        MainActivity main = mine();
        click(main, R.id.iv_head);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("请先允许权限再使用此功能");
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());

        Intent data = picked(new byte[0]);
        main.onActivityResult(188, Activity.RESULT_OK, data);
        waitForToast("上传失败");
        assertEquals("", server.accounts.users.get("1001").avatar);
    }

    /** What PictureSelector hands back for one picked image, its compressed copy holding these bytes. */
    private static Intent picked(byte[] bytes) throws Exception {
        File file = File.createTempFile("avatar", ".png");
        Files.write(file.toPath(), bytes);
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        media.setCompressPath(file.getAbsolutePath());
        media.setCompressed(true);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return PictureSelector.putIntentResult(list);
    }

    /** Opens 我的银行卡 from the Mine tab under a controller of its own, so it can be paused and resumed. */
    private ActivityController<BankCardActivity> bankCard(MainActivity main) {
        click(main, R.id.mine_mil_one);
        ActivityController<BankCardActivity> c = Robolectric.buildActivity(BankCardActivity.class, nextIntent(main)).setup();
        own.add(c);
        return c;
    }

    // Job 14: the bound card shows masked, with the notes and 换绑银行卡.
    @Test
    public void bankCardView() {
        BankCardActivity bank = bankCard(mine()).get();
        waitFor("card", () -> text(bank, R.id.tv_card_number).length() > 0);
        assertEquals("**** **** **** 5678", text(bank, R.id.tv_card_number));
        assertEquals("工商银行", text(bank, R.id.tv_bank_name));
        assertEquals("换绑银行卡", text(bank, R.id.btn_add_card));
        assertEquals("仅支持绑定本人名下的储蓄卡\n换绑后提现将打入新卡", text(bank, R.id.tv_text_one));
        assertEquals(View.GONE, bank.findViewById(R.id.ll_none).getVisibility());
    }

    // Job 14: without notes from the server the card still shows.
    @Test
    public void bankCardViewWithoutNotes() {
        server.accounts.bankNotes.clear();
        BankCardActivity bank = bankCard(mine()).get();
        waitFor("card", () -> text(bank, R.id.tv_card_number).equals("**** **** **** 5678"));
        assertEquals("", text(bank, R.id.tv_text_one));
    }

    // Job 14: without a card the empty state offers 绑定银行卡.
    @Test
    public void bankCardViewEmpty() {
        server.accounts.cards.clear();
        BankCardActivity bank = bankCard(mine()).get();
        waitFor("empty state", () -> bank.findViewById(R.id.ll_none).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bank.findViewById(R.id.rv_bank).getVisibility());
        assertEquals("绑定银行卡", text(bank, R.id.btn_add_card));
    }

    // Job 15: a wrong pay password is refused and cleared; the right one opens the bind screen.
    @Test
    public void payPasswordGate() {
        BankCardActivity bank = bankCard(mine()).get();
        click(bank, R.id.btn_add_card);
        BindBankPayActivity gate = follow(bank, BindBankPayActivity.class);
        VerificationCodeEditText code = gate.findViewById(R.id.input_code);
        code.editCodeNum.setText("654321");
        waitForToast("支付密码错误");
        assertEquals("", code.editCodeNum.getText().toString());
        code.editCodeNum.setText("123456");
        follow(gate, BindBankCardActivity.class);
        assertTrue(gate.isFinishing());
    }

    // Job 16: binding a new card with the SMS code stores it on the server, and the card view shows it.
    @Test
    public void bindNewCard() {
        ActivityController<BankCardActivity> bankC = bankCard(mine());
        BankCardActivity bank = bankC.get();
        click(bank, R.id.btn_add_card);
        BindBankPayActivity gate = follow(bank, BindBankPayActivity.class);
        bankC.pause();
        ((VerificationCodeEditText) gate.findViewById(R.id.input_code)).editCodeNum.setText("123456");
        BindBankCardActivity bind = follow(gate, BindBankCardActivity.class);
        assertEquals("张三", text(bind, R.id.name_et));
        typeKeys(bind, R.id.card_number_et, "6228480099990123");
        assertEquals("6228 4800 9999 0123", text(bind, R.id.card_number_et));
        type(bind, R.id.phone_et, "13800000001");
        click(bind, R.id.get_code_tv);
        waitForToast("验证码已发送");
        assertTrue(text(bind, R.id.get_code_tv).contains("秒后重新发送"));
        type(bind, R.id.mobile_code_et, server.accounts.captcha("13800000001", "5"));
        click(bind, R.id.btn_add_card);
        waitForToast("绑定成功");
        assertTrue(bind.isFinishing());
        List<AccountApi.Card> cards = server.accounts.cardsOf("1001");
        assertEquals(1, cards.size());
        assertEquals("6228 4800 9999 0123", cards.get(0).bank_card);
        assertEquals("农业银行", cards.get(0).bank_name);

        bankC.resume();
        waitFor("new card", () -> text(bank, R.id.tv_card_number).equals("**** **** **** 0123"));
        assertEquals("农业银行", text(bank, R.id.tv_bank_name));
    }

    // Job 16 checks: each empty field is named, a wrong code is shown in a dialog, Back asks before leaving.
    @Test
    public void bindCardChecks() {
        login();
        BindBankCardActivity bind = start(BindBankCardActivity.class);
        type(bind, R.id.name_et, "");
        click(bind, R.id.get_code_tv);
        waitForToast("请输入手机号码");
        click(bind, R.id.btn_add_card);
        waitForToast("请输入持卡人姓名");
        type(bind, R.id.name_et, "张三");
        click(bind, R.id.btn_add_card);
        waitForToast("请输入银行卡号");
        typeKeys(bind, R.id.card_number_et, "6222020099998888");
        click(bind, R.id.btn_add_card);
        waitForToast("请输入预留手机");
        type(bind, R.id.phone_et, "13800000001");
        click(bind, R.id.btn_add_card);
        waitForToast("请输入验证码");
        type(bind, R.id.mobile_code_et, "000000");
        click(bind, R.id.btn_add_card);
        waitFor("hint dialog", () -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("验证码错误"));
        assertFalse(bind.isFinishing());
        assertEquals("6222 0200 1234 5678", server.accounts.cardsOf("1001").get(0).bank_card);

        bind.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor("leave dialog", () -> dialogTexts().contains("是否放弃绑定银行卡"));
        assertFalse(bind.isFinishing());
    }

    /** Types one character at a time, as a keyboard does. */
    private void typeKeys(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        edit.requestFocus();
        edit.setText("");
        for (char c : text.toCharArray()) edit.append(String.valueOf(c));
    }

    // Job 17: settings shows the version, empties the cache directory after asking, and opens the 备案 site.
    @Test
    public void settings() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "compress/photo.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        MainActivity main = mine();
        click(main, R.id.mine_mil_three);
        SettingActivity setting = follow(main, SettingActivity.class);
        assertEquals("2.6", text(setting, R.id.version_tv));
        click(setting, R.id.clear_cache_rlt);
        assertTrue(dialogTexts().contains("确定清除缓存？"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("清除完毕");
        assertFalse(cached.getParentFile().exists());
        click(setting, R.id.tv_Beian);
        Intent web = nextIntent(setting);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://beian.miit.gov.cn", web.getDataString());
    }

    // Job 49: a chat message while the app is in the background posts the notification that opens Main; in the foreground nothing.
    @Test
    public void chatNotificationOnlyInBackground() {
        ActivityController<StartActivity> app = Robolectric.buildActivity(StartActivity.class).setup();
        own.add(app);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        ChatHelper.getInstance().receiveMessage(new EMMessage());
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());

        app.pause().stop();
        ChatHelper.getInstance().receiveMessage(new EMMessage());
        Notification n = shadowOf(nm).getNotification(101);
        assertEquals("小合拓展", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("您有新的聊天消息!", n.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        app.start().resume();
    }
}
