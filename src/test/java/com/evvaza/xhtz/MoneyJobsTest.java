/*
 * Robolectric tests that drive the wallet screens against a stub server. Each test logs in, opens
 * 我的账户 from Home, then walks on to the bill, the withdrawal records, the withdrawal form or the
 * pay-password screen, and checks each screen's texts against the server's data and the data the
 * server holds afterwards. Activities built under their own controllers go into `own` so that they
 * can be paused and resumed mid-test and are torn down afterwards. `rows` flattens each laid-out
 * list child into one "|"-joined string, so an assertion can compare a whole row. RecyclerView
 * only holds laid-out children, so row counts such as 11 also depend on the tall screen qualifier.
 */
package com.evvaza.xhtz;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.xhtz.base.MainApplication;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.module.account.AccountActivity;
import com.evvaza.xhtz.module.account.TiXianActivity;
import com.evvaza.xhtz.module.account.TiXianPayActivity;
import com.evvaza.xhtz.module.account.TiXianProgressActivity;
import com.evvaza.xhtz.module.account.ZhangDanActivity;
import com.evvaza.xhtz.view.VerificationCodeEditText;
import com.evvaza.xhtz.web.ui.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ycuwq.datepicker.date.DayPicker;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import stubserver.MoneyApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19–23: wallets, the bill and its filters, withdrawal and its confirmation. */
@Config(qualifiers = "w360dp-h4000dp")
public class MoneyJobsTest extends JobTestBase {

    /**
     * Controllers built here rather than through the base helpers. Tests keep handles to them so
     * they can pause and resume an activity.
     */
    private final List<ActivityController<?>> own = new ArrayList<>();

    @After
    public void closeOwn() {
        // Drives each activity down in lifecycle order, so no screen built by a test outlives it.
        for (ActivityController<?> c : own) c.pause().stop().destroy();
    }

    /** Logs in, taps 我的账户 on Home and waits for the wallets. */
    private ActivityController<AccountActivity> account() {
        MainActivity main = login();
        click(main, R.id.home_category_one);
        // The Home button must start AccountActivity; checking the intent first makes a wrong
        // target fail here rather than during setup.
        Intent intent = nextIntent(main);
        assertEquals(AccountActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the activity under its own controller instead of using `follow`, so
        // `withdrawConfirm` can pause it and later resume it to trigger a reload.
        ActivityController<AccountActivity> c = Robolectric.buildActivity(AccountActivity.class, intent).setup();
        own.add(c);
        // Three rows means the header row plus one row each for 分润钱包 and 奖励钱包.
        waitFor("wallets", () -> rows(c.get().findViewById(R.id.recyclerView)).size() == 3);
        return c;
    }

    /** Each row of a list as its texts joined by "|". */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Gathers a row's texts in view order, for example "分润钱包|￥1280.50|账单".
            rows.add(String.join("|", texts(list.getChildAt(i), new ArrayList<>())));
        }
        return rows;
    }

    private static View row(AccountActivity account, int position) {
        // Position 0 is the header and 1 and 2 are the wallets. `findViewHolderForAdapterPosition`
        // returns null for a position that is not laid out, so this throws in that case.
        return ((RecyclerView) account.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the bill of 分润钱包 and waits for its first page. */
    private ZhangDanActivity bill() {
        AccountActivity account = account().get();
        // `tv_zhan` in row 1 is the 账单 button of 分润钱包.
        row(account, 1).findViewById(R.id.tv_zhan).performClick();
        ZhangDanActivity bill = follow(account, ZhangDanActivity.class);
        // Eleven rows means one day header plus the first page of ten entries.
        waitFor("bill", () -> rows(bill.findViewById(R.id.recycler_linear)).size() == 11);
        return bill;
    }

    /** The server's entries of 分润钱包 in a month (yyyy-MM). */
    private List<MoneyApi.Entry> entries(String month) {
        List<MoneyApi.Entry> list = new ArrayList<>();
        for (MoneyApi.Entry e : server.money.entries) {
            // Wallet "1" is 分润钱包, the wallet whose available money drops from 1000.00 to 900.00 in
            // `withdrawConfirm`. The month matches as a prefix of the yyyy-MM-dd day string.
            if (e.wallet_id.equals("1") && day(e).startsWith(month)) list.add(e);
        }
        return list;
    }

    private static String day(MoneyApi.Entry e) {
        // Converts epoch seconds in the default zone, giving the yyyy-MM-dd form that `entries`
        // and the day counts rely on.
        return Instant.ofEpochSecond(e.time).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    private TiXianActivity withdraw(AccountActivity account, int position) {
        row(account, position).performClick();
        TiXianActivity withdraw = follow(account, TiXianActivity.class);
        // The card name comes in its own reply, so the test waits for it first; `settle` then lets
        // any remaining replies land before the caller asserts.
        waitFor("bank card", () -> text(withdraw, R.id.tv_bank_card_name).length() > 0);
        settle();
        return withdraw;
    }

    /** Turns a picker to a value as a swipe would, telling its listener. */
    private static void pick(NumberPicker picker, int value) {
        // `NumberPicker.setValue` does not notify the value-change listener, so the old value is
        // kept and passed to the listener by hand.
        int old = picker.getValue();
        picker.setValue(value);
        if (shadowOf(picker).getOnValueChangeListener() != null) {
            shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, value);
        }
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are equal, with meta state 0; `recycle` hands the event back to
        // the pool once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    // Job 19: 我的账户 shows each wallet's available money in the header and its balance in the list;
    // 提现记录 opens the withdrawal records of each wallet.
    @Test
    public void walletsAndWithdrawalRecords() {
        AccountActivity account = account().get();
        RecyclerView list = account.findViewById(R.id.recyclerView);
        // The header shows available money while the list shows balances, which differ: 1000.00
        // available against 1280.50 balance for 分润钱包.
        assertEquals("可提现金额|分润钱包|¥ 1000.00|奖励钱包|¥ 520.00", rows(list).get(0));
        assertEquals("分润钱包|￥1280.50|账单", rows(list).get(1));
        assertEquals("奖励钱包|￥520.00|账单", rows(list).get(2));

        assertEquals(View.VISIBLE, account.findViewById(R.id.tv_title_right).getVisibility());
        // The records screen asks for them with the member id that the profile's reply stores.
        waitFor("own member id", () -> "1001".equals(UserHelper.getUser().getMember_id()));
        // Opens the records only after the member id is stored, otherwise the request would go out
        // without it.
        click(account, R.id.tv_title_right);
        TiXianProgressActivity records = follow(account, TiXianProgressActivity.class);
        RecyclerView recordList = records.findViewById(R.id.recyclerView);
        waitFor("records", () -> rows(recordList).size() == 2);
        // The middle field is the record's time. The first record also carries the reason for its
        // return.
        assertTrue(rows(recordList).get(0), rows(recordList).get(0).matches("分润钱包提现\\|.*\\|银行卡信息有误，已退回\\|￥50.00"));
        assertTrue(rows(recordList).get(1), rows(recordList).get(1).matches("分润钱包提现\\|.*\\|.*\\|￥200.00"));
        TabLayout tabs = records.findViewById(R.id.tab_layout);
        assertEquals("奖励钱包", tabs.getTabAt(1).getText());
        tabs.getTabAt(1).view.performClick();
        // An empty tab shows a single placeholder row instead of a list.
        waitFor("no records of 奖励钱包", () -> rows(recordList).equals(List.of("暂无数据")));
    }

    // Job 19: when 我的账户 can't reach the server, its spinner goes and the reason is shown.
    @Test
    public void walletsLoadFails() {
        MainActivity main = login();
        settle();
        // Stopping the server after login lets login succeed but makes the wallet request fail.
        server.stop();
        click(main, R.id.home_category_one);
        follow(main, AccountActivity.class);
        // The latest dialog is the loading spinner; it must close even though the request failed.
        waitFor("the spinner gone", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("服务器连接失败，请稍后再试或联系客服", ShadowToast.getTextOfLatestToast());
    }

    // Job 20: the bill shows the month's totals and the newest 10 entries under their day header; a pull
    // adds newer entries in front, a load-more appends older ones; the 冻结 tab shows the frozen money.
    @Test
    public void walletBill() {
        ZhangDanActivity bill = bill();
        // The expected month comes from today's date, so the stub's entries are assumed to be
        // dated relative to now.
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"));
        assertEquals("分润钱包账单", text(bill, R.id.tv_title));
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月")), text(bill, R.id.tv_select_month));
        BigDecimal income = BigDecimal.ZERO;
        for (MoneyApi.Entry e : entries(month)) income = income.add(new BigDecimal(e.amount));
        // Sums with BigDecimal to avoid floating-point drift. `setScale(2)` without a rounding
        // mode throws if any amount has more than two decimals.
        assertEquals("收入 ￥" + income.setScale(2) + "\n支出 ￥0.00", text(bill, R.id.tv_tong_ji));
        RecyclerView list = bill.findViewById(R.id.recycler_linear);
        // The header's 11 is the day's total on the server, while only ten entries are shown on
        // the first page.
        assertEquals(String.format("%02d|日|共|11|笔  合计 |￥19.50", LocalDate.now().getDayOfMonth()), rows(list).get(0));
        assertTrue(rows(list).get(1), rows(list).get(1).startsWith("交易分润|红星五金 刷卡分润|"));

        MoneyApi.Entry newer = new MoneyApi.Entry();
        newer.member_id = "1001";
        newer.wallet_id = "1";
        newer.type = "profit";
        newer.lg_type = "交易分润";
        newer.lg_desc = "新开商户 刷卡分润";
        newer.amount = "8.80";
        // One minute after the latest entry, so the new entry sorts first.
        newer.time = entries(month).stream().mapToLong(e -> e.time).max().getAsLong() + 60;
        server.money.entries.add(newer);
        ((TwinklingRefreshLayout) bill.findViewById(R.id.refreshLayout)).startRefresh();
        // Row 0 is the day header, so the newest entry sits at row 1.
        waitFor("newer entry", () -> rows(list).get(1).startsWith("交易分润|新开商户 刷卡分润|"));

        ((TwinklingRefreshLayout) bill.findViewById(R.id.refreshLayout)).startLoadMore();
        // After load-more every entry of the month is shown, with one header per distinct day.
        // Rows therefore equal entries plus days.
        int headers = new TreeSet<>(entries(month).stream().map(MoneyJobsTest::day).toList()).size();
        waitFor("older entries", () -> rows(list).size() == entries(month).size() + headers);
        // The last row is the oldest entry of the month.
        assertTrue(rows(list).get(rows(list).size() - 1).startsWith("交易分润|张记便利店 刷卡分润|"));

        TabLayout tabs = bill.findViewById(R.id.tab_layout);
        // Tab 2 is the 冻结 tab.
        tabs.getTabAt(2).view.performClick();
        waitFor("frozen money", () -> text(bill, R.id.tv_dong_jie_one).equals("￥300.00"));
        assertEquals("￥0.00", text(bill, R.id.tv_dong_jie_two));
        assertEquals("￥300.00", text(bill, R.id.tv_dong_jie_three));
        waitFor("no frozen entries this month", () -> bill.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    // Job 20: a pull or a load-more ends its spinner in a month without entries and when its request fails.
    @Test
    public void billPullsEnd() {
        ZhangDanActivity bill = bill();
        TwinklingRefreshLayout refresh = bill.findViewById(R.id.refreshLayout);
        // The test treats the first child as the pull header and the last child as the load-more
        // footer.
        View header = refresh.getChildAt(0), footer = refresh.getChildAt(refresh.getChildCount() - 1);
        TabLayout tabs = bill.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).view.performClick();
        waitFor("no frozen entries this month", () -> bill.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // The month holds no frozen entries, so both spinners must already be gone; the checks
        // below run without waiting.
        refresh.startRefresh();
        refresh.startLoadMore();
        assertEquals(View.GONE, header.getVisibility());
        assertEquals(View.GONE, footer.getVisibility());

        tabs.getTabAt(0).view.performClick();
        waitFor("bill", () -> rows(bill.findViewById(R.id.recycler_linear)).size() == 11);
        // With the server stopped both requests fail, and each spinner must still end.
        server.stop();
        refresh.startRefresh();
        waitFor("the refresh ended", () -> header.getVisibility() == View.GONE);
        refresh.startLoadMore();
        waitFor("the load-more ended", () -> footer.getVisibility() == View.GONE);
    }

    // Job 21: the month picker reloads the bill for the chosen month; the pinned day header opens the day
    // picker, where a day without entries says so and a day with entries lists that day only.
    @Test
    public void billFilters() {
        ZhangDanActivity bill = bill();
        // Forty days back always falls in an earlier month, since no month has more than 31 days,
        // so the picker really changes the month.
        LocalDate day = LocalDate.now().minusDays(40);
        // The first seven characters of an ISO date give yyyy-MM.
        String month = day.toString().substring(0, 7);
        click(bill, R.id.tv_select_month);
        Dialog monthDialog = ShadowDialog.getLatestDialog();
        pick(monthDialog.findViewById(R.id.year_picker), day.getYear());
        pick(monthDialog.findViewById(R.id.month_picker), day.getMonthValue());
        monthDialog.findViewById(R.id.tv_sure).performClick();
        assertEquals(String.format("%d年%02d月", day.getYear(), day.getMonthValue()), text(bill, R.id.tv_select_month));
        RecyclerView list = bill.findViewById(R.id.recycler_linear);
        TreeSet<String> days = new TreeSet<>(entries(month).stream().map(MoneyJobsTest::day).toList());
        waitFor("the month's entries", () -> rows(list).size() == entries(month).size() + days.size());
        // The stub holds two entries on that day, which is the newest day of the chosen month.
        assertTrue(rows(list).get(0), rows(list).get(0).startsWith(String.format("%02d|日|共|2|", day.getDayOfMonth())));

        // Draws the list once so it is fully rendered before the tap at (20, 10), near the top
        // where the pinned day header sits.
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(list, MotionEvent.ACTION_DOWN, 20, 10);
        touch(list, MotionEvent.ACTION_UP, 20, 10);
        settle();
        Dialog dayDialog = ShadowDialog.getLatestDialog();
        DayPicker picker = dayDialog.findViewById(R.id.day_picker);
        assertEquals(day.getDayOfMonth(), picker.getSelectedDay());
        int empty = 1;
        while (days.contains(day.withDayOfMonth(empty).toString())) empty++;
        picker.setSelectedDay(empty);
        dayDialog.findViewById(R.id.tv_sure).performClick();
        waitForToast("当前选择天数没有数据");
        // A day without data keeps the dialog open so that another day can be picked.
        assertTrue(dayDialog.isShowing());
        picker.setSelectedDay(day.getDayOfMonth());
        dayDialog.findViewById(R.id.tv_sure).performClick();
        // On some dates the month holds no other day, so its list already has these 3 rows: let the day's reply land.
        settle();
        // Three rows means the day header plus that day's two entries.
        waitFor("the day's entries", () -> rows(list).size() == 3);
        assertFalse(dayDialog.isShowing());
        assertTrue(rows(list).get(1).startsWith("交易分润|阳光药房 刷卡分润|"));
        assertTrue(rows(list).get(2).startsWith("交易分润|好又多超市 刷卡分润|"));
    }

    // Job 22: the amount is cut to two decimals, the fee line shows service fee, flat fee and what arrives;
    // the agreement must be ticked; check_cash passes → the pay-password screen; the agreement link.
    @Test
    public void withdrawAmount() {
        AccountActivity account = account().get();
        TiXianActivity withdraw = withdraw(account, 1);
        assertEquals("分润钱包提现", text(withdraw, R.id.tv_title));
        assertEquals("余额 ¥ 1000.00", text(withdraw, R.id.tv_balance));
        assertEquals("工商银行 (5678)", text(withdraw, R.id.tv_bank_card_name));
        type(withdraw, R.id.et_money, "12.345");
        // Extra decimals are cut, not rounded: 12.345 becomes 12.34, where rounding half up would
        // give 12.35.
        assertEquals("12.34", text(withdraw, R.id.et_money));
        // What arrives is the amount less the service fee and the flat fee: 12.34 − 0.07 − 2.00 =
        // 10.27.
        assertEquals("扣除 ¥ 0.07服务费 手续费 ¥ 2.00 实际到账金额 ¥ 10.27", text(withdraw, R.id.tv_account_money));
        click(withdraw, R.id.bt_ti_xian);
        assertEquals("请先同意提现协议", ShadowToast.getTextOfLatestToast());

        ((CheckBox) withdraw.findViewById(R.id.cb_check)).setChecked(true);
        click(withdraw, R.id.bt_ti_xian);
        Intent pay = nextIntent(withdraw);
        assertEquals(TiXianPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("工商银行 (5678)", pay.getStringExtra("message"));
        assertEquals("12.34", pay.getStringExtra("money"));
        assertEquals("1", pay.getStringExtra("card_id"));
        // The wallet id travels as the intent's type.
        assertEquals("1", pay.getType());

        click(withdraw, R.id.tv_xie_yi);
        Intent web = nextIntent(withdraw);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement URL is relative.
        assertEquals("dist/index.html#/WithdrawalAgreement", web.getStringExtra("KEY_WEBURL"));
    }

    // Job 22 rules: a wallet that can't be cashed has its button disabled with the reason; an empty amount
    // and an amount over the available money are refused.
    @Test
    public void withdrawAmountRules() {
        AccountActivity account = account().get();
        TiXianActivity reward = withdraw(account, 2);
        Button button = reward.findViewById(R.id.bt_ti_xian);
        // A wallet that can't be cashed keeps its button disabled even after an amount is typed.
        assertFalse(button.isEnabled());
        assertEquals("该钱包暂不支持提现", button.getText().toString());
        type(reward, R.id.et_money, "100");
        assertFalse(button.isEnabled());

        TiXianActivity withdraw = withdraw(account, 1);
        ((CheckBox) withdraw.findViewById(R.id.cb_check)).setChecked(true);
        click(withdraw, R.id.bt_ti_xian);
        assertEquals("请先输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_money, "1000.01");
        click(withdraw, R.id.bt_ti_xian);
        // 1000.01 is one cent over the 1000.00 available.
        waitForToast("提现金额超过可提现余额");
        type(withdraw, R.id.et_money, "0");
        // A zero amount disables the button but leaves the 全部提现 row shown.
        assertFalse(withdraw.findViewById(R.id.bt_ti_xian).isEnabled());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.ll_quan_bu_ti_xian).getVisibility());
    }

    // Job 22 rule: with no card bound the withdrawal screen shows no card and no error.
    @Test
    public void withdrawWithoutCard() {
        server.accounts.cards.clear();
        AccountActivity account = account().get();
        row(account, 1).performClick();
        TiXianActivity withdraw = follow(account, TiXianActivity.class);
        settle();
        assertEquals("", text(withdraw, R.id.tv_bank_card_name));
        // A missing card must not be treated as a connection failure.
        assertFalse(ShadowToast.showedToast("服务器连接失败，请稍后再试或联系客服"));
    }

    // Jobs 23 and 19: a wrong pay password is refused and cleared; the right one records the withdrawal,
    // closes both withdrawal screens and opens the result page; 我的账户 then reloads the lowered money.
    @Test
    public void withdrawConfirm() {
        ActivityController<AccountActivity> accountController = account();
        AccountActivity account = accountController.get();
        TiXianActivity withdraw = withdraw(account, 1);
        // Pausing 我的账户 here lets the later resume trigger the reload being tested.
        accountController.pause();
        type(withdraw, R.id.et_money, "100");
        ((CheckBox) withdraw.findViewById(R.id.cb_check)).setChecked(true);
        click(withdraw, R.id.bt_ti_xian);
        TiXianPayActivity pay = follow(withdraw, TiXianPayActivity.class);
        assertEquals("提现至 工商银行 (5678)", text(pay, R.id.tv_message));
        assertEquals("￥100", text(pay, R.id.tv_money));

        VerificationCodeEditText code = pay.findViewById(R.id.input_code);
        code.editCodeNum.setText("111111");
        waitForToast("支付密码错误");
        assertEquals("", code.editCodeNum.getText().toString());
        // The server already held the two records from Job 19; a wrong password adds none.
        assertEquals(2, server.money.withdrawals.size());

        code.editCodeNum.setText("123456");
        // The right password opens the result page at once.
        Intent result = nextIntent(pay);
        assertEquals(WebViewActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("dist/index.html#/details/cashWithdrawal_apply?member_id=3", result.getStringExtra("KEY_WEBURL"));
        assertTrue(pay.isFinishing());
        assertTrue(withdraw.isFinishing());
        assertFalse(account.isFinishing());
        // Index 2 is the withdrawal just made, after the two existing records.
        MoneyApi.Cash cash = server.money.withdrawals.get(2);
        assertEquals("100.00", cash.amount);
        assertEquals("0", cash.state);
        assertEquals("1", cash.card_id);
        // Available money drops by the amount: 1000.00 − 100 = 900.00.
        assertEquals("900.00", server.money.wallet("1001", "1").available);

        accountController.resume();
        RecyclerView list = account.findViewById(R.id.recyclerView);
        // The balance drops as well: 1280.50 − 100 = 1180.50.
        waitFor("reloaded wallets", () -> rows(list).get(1).equals("分润钱包|￥1180.50|账单"));
        assertTrue(rows(list).get(0), rows(list).get(0).contains("分润钱包|¥ 900.00"));
        // The flag ends false once the resumed screen has reloaded.
        assertFalse(MainApplication.isRef);
    }
}
