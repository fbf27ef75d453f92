/*
 * Robolectric UI tests for the team, merchant and policy screens, each run against the stub
 * server's team data. A test seeds or reroutes that data where needed, opens a screen from the
 * home grid with open, and waits until the rows read by rows match. It then clicks, types or
 * rotates and asserts on the texts, on the web link passed to the next screen, on a toast or on
 * what the server stored. The helpers share one piece of state: main, the home activity from the
 * latest open, which a test can use to reach another screen afterwards.
 */
package com.evvaza.xhtz;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.module.partner.PartnerActivity;
import com.evvaza.xhtz.module.policy.PolicyOneActivity;
import com.evvaza.xhtz.module.policy.PolicyShareActivity;
import com.evvaza.xhtz.module.policy.PolicyThreeActivity;
import com.evvaza.xhtz.module.policy.PolicyTwoActivity;
import com.evvaza.xhtz.module.shop.ShopActivity;
import com.evvaza.xhtz.module.shop.ShopNextActivity;
import com.evvaza.xhtz.view.pinnedheader.SideBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.TeamApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Default screen for every test. Two tests override it with a shorter screen, where fewer list
 * rows are laid out at once.
 */
@Config(qualifiers = "w360dp-h800dp")
public class TeamJobsTest extends JobTestBase {

    /**
     * Set by each open call and never cleared. rateRulesAndChangeLogged clicks on it again after
     * the share screen has finished.
     */
    private MainActivity main;

    /** Logs in and opens a screen from the home grid. */
    private <T extends Activity> T open(int homeId, Class<T> screen) {
        // Each call logs in afresh and replaces main. The tile is clicked on that same activity,
        // and the started screen is taken from it.
        main = login();
        click(main, homeId);
        return follow(main, screen);
    }

    /** The texts of each row the list shows, row by row. */
    private static List<String> rows(RecyclerView list) {
        // Reads only children that are laid out, so rows scrolled out of view are absent. The
        // texts inside one child are joined with "|", giving "智能POS|P10|3|商户数". A section letter
        // is its own child, so it becomes a separate row such as "L". Children with no text are
        // skipped.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = texts(list.getChildAt(i), new ArrayList<>());
            if (!texts.isEmpty()) rows.add(String.join("|", texts));
        }
        return rows;
    }

    /** The shown row whose texts include the given one. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches one whole text of a view inside the row, not a substring. Where a row has
            // several texts, any single one of them finds it.
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) return list.getChildAt(i);
        }
        // The failure lists the rows shown at that moment, so a wrong label or a row not yet
        // scrolled in can be seen.
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    private String webUrl(Activity from) {
        // The link is read from the extra of the intent that the click on this activity started.
        return nextIntent(from).getStringExtra("KEY_WEBURL");
    }

    private RecyclerView dialogList(int id) {
        // A one-element array lets the wait condition hand the found list back, because a lambda
        // cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        // Waits for three things: a dialog that is showing, the list inside it, and at least one
        // bound child, so its rows can be clicked at once.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (list[0] = ShadowDialog.getLatestDialog().findViewById(id)) != null && list[0].getChildCount() > 0);
        return list[0];
    }

    /** Opens the rate dialog of a row, as the user sees it once its keyboard is up. */
    private Dialog rateDialog(RecyclerView list, String name) {
        row(list, name).performClick();
        // The rate dialog counts as open once its input field exists. settle then runs the work
        // that follows its showing.
        waitFor("rate dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.etv_content) != null);
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the device: the system rebuilds the screen, and the dialogs it shows, from their saved state. */
    private <T extends Activity> T rotate(T screen) {
        // Robolectric's shadow keeps the ActivityController that built the activity in a private
        // "controller" field, read here by reflection.
        ActivityController<T> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
        // recreate destroys the activity and builds a new one from the saved state. Idling the
        // main looper lets the rebuilt screen finish its pending work.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the new instance. The old reference and any views found through it are stale, so
        // callers reassign the screen and look up its lists again.
        return controller.get();
    }

    /** From 政策分配 (Home → 政策): a partner, then the goods ticked in PolicyDialog, then the share screen. */
    private PolicyShareActivity share(PolicyOneActivity policy, String member, String... goods) {
        RecyclerView people = policy.findViewById(R.id.recycler_linear);
        // The member list loads from the server, so rows can only be clicked once some are bound.
        waitFor("policy members", () -> people.getChildCount() > 0);
        row(people, member).performClick();
        RecyclerView choices = dialogList(R.id.max_recyclerView);
        // Each goods is ticked by clicking its row in the dialog. The confirm button then opens
        // the share screen.
        for (String g : goods) row(choices, g).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        return follow(policy, PolicyShareActivity.class);
    }

    // Job 33: Home → 团队 — totals, the A–Z list, SideBar jump, search, detail link.
    @Test
    @Config(qualifiers = "w320dp-h360dp")
    public void myTeam() {
        PartnerActivity team = open(R.id.home_category_two, PartnerActivity.class);
        RecyclerView list = team.findViewById(R.id.recycler_linear);
        SideBar bar = team.findViewById(R.id.sidebar);
        // Waits until the sidebar has a height, because the touch below is placed at a fraction of
        // it.
        waitFor("team list", () -> list.getChildCount() > 0 && bar.getHeight() > 0);
        // Totals read left to right: all partners 4, direct 3, indirect 1, so 3 + 1 = 4.
        assertEquals(Arrays.asList("4", "3", "1"), Arrays.asList(text(team, R.id.tv_total), text(team, R.id.tv_zhi_jie), text(team, R.id.tv_jian_jie)));
        // The first four rows alternate a letter header with its member row, labelled 直属 for a
        // direct partner.
        assertEquals(Arrays.asList("L", "李四  直属", "Q", "钱七  直属"), rows(list).subList(0, 4));

        // Touches at y = height × 1.5 / 4, the middle of the bar's second quarter. The test
        // expects that spot to select Q, so the list starts at the Q header and tv_ti_shi shows
        // the letter.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, bar.getHeight() * 1.5f / 4, 0));
        waitFor("jump to Q", () -> rows(list).get(0).equals("Q"));
        assertEquals("Q", text(team, R.id.tv_ti_shi));

        type(team, R.id.et_search, "王");
        click(team, R.id.tv_search);
        // A name search leaves only the matching letter section: its header and the one member
        // row.
        waitFor("search result", () -> rows(list).equals(Arrays.asList("W", "王五  直属")));
        row(list, "王五  直属").performClick();
        // A member row opens the partner detail page, with the member's id in the query.
        assertEquals("dist/index.html#/details/partner_detail?member_id=13800000003", webUrl(team));
    }

    // Job 33 rules: search matches mobiles too, indirect partners are in the list, and no match shows the empty view.
    @Test
    public void teamSearchByMobileAndNoMatch() {
        PartnerActivity team = open(R.id.home_category_two, PartnerActivity.class);
        RecyclerView list = team.findViewById(R.id.recycler_linear);
        waitFor("partners", () -> !rows(list).isEmpty());
        // A full mobile number matches a partner whose name does not contain it. The result is an
        // indirect partner, labelled 间接.
        type(team, R.id.et_search, "13800000004");
        click(team, R.id.tv_search);
        waitFor("search by mobile", () -> rows(list).equals(Arrays.asList("Z", "赵六  间接")));
        type(team, R.id.et_search, "孙");
        click(team, R.id.tv_search);
        waitFor("empty view", () -> team.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // With no match the list itself is hidden (GONE), not just emptied.
        assertEquals(View.GONE, list.getVisibility());
    }

    // Job 34: Home → 商户 — totals, goods tree, merchant list with search, detail link.
    @Test
    public void myMerchants() {
        ShopActivity shop = open(R.id.home_category_three, ShopActivity.class);
        RecyclerView tree = shop.findViewById(R.id.recyclerView);
        // The goods tree first shows only its three tab rows.
        waitFor("goods tabs", () -> rows(tree).equals(Arrays.asList("传统POS", "电签", "扫码")));
        // Merchant totals: all 5, direct 2, indirect 3.
        assertEquals(Arrays.asList("5", "2", "3"), Arrays.asList(text(shop, R.id.tv_total), text(shop, R.id.tv_zhi_jie), text(shop, R.id.tv_jian_jie)));
        row(tree, "传统POS").performClick();
        // Clicking a tab adds its goods rows below it. Each reads name, model, merchant count and
        // label, here 3 merchants.
        waitFor("goods of the tab", () -> rows(tree).contains("智能POS|P10|3|商户数"));
        // The click goes to rrl_root inside the goods row, which opens the merchant list.
        row(tree, "智能POS").findViewById(R.id.rrl_root).performClick();

        ShopNextActivity next = follow(shop, ShopNextActivity.class);
        // The heading joins tab, goods name, model and the word 商户.
        assertEquals("传统POS 智能POS P10 商户", text(next, R.id.tv_ma_type));
        RecyclerView list = next.findViewById(R.id.recycler_linear);
        // Each merchant row shows its name and, on a second line, 直营 or the partner it belongs to,
        // then its count. Rows are grouped under letter headers A, B, C.
        waitFor("merchants", () -> rows(list).equals(Arrays.asList("A", "阿华超市\n直营|3", "B", "百佳便利\n伙伴 李四|1", "C", "城东餐馆\n伙伴 赵六|2")));
        type(next, R.id.et_search, "城东");
        click(next, R.id.tv_search);
        waitFor("search result", () -> rows(list).equals(Arrays.asList("C", "城东餐馆\n伙伴 赵六|2")));
        row(list, "城东餐馆\n伙伴 赵六").findViewById(R.id.rl_root).performClick();
        assertEquals("dist/index.html#/details/merchant_detail?sn_code=13900000003", webUrl(next));
    }

    // Job 34: a merchant with status 4 shows no status icon, also in a row that showed another merchant's.
    @Test
    @Config(qualifiers = "w320dp-h360dp")
    public void merchantStatusIconOnScroll() {
        // Seeds ten merchants under goods 11 and member 1001: nine named "Dian 1" to "Dian 9" with
        // status 2 and one named "Zoo" with status 4. Their mobiles run from 13900000111 (i = 1)
        // to 13900000120 (i = 10).
        for (int i = 1; i <= 10; i++) {
            TeamApi.Merchant m = new TeamApi.Merchant();
            m.name = i < 10 ? "Dian " + i : "Zoo";
            m.mobile = "139000001" + (10 + i);
            m.goods_id = "11";
            m.member_id = "1001";
            m.num = "1";
            m.status = i < 10 ? "2" : "4";
            server.team.merchants.add(m);
        }
        // Seeding comes before open so the screens load the extra merchants. Sorted A–Z, "Zoo"
        // comes last, below the nine "Dian" rows.
        ShopActivity shop = open(R.id.home_category_three, ShopActivity.class);
        RecyclerView tree = shop.findViewById(R.id.recyclerView);
        waitFor("goods tabs", () -> rows(tree).contains("传统POS"));
        row(tree, "传统POS").performClick();
        waitFor("goods of the tab", () -> rows(tree).stream().anyMatch(r -> r.startsWith("智能POS|")));
        row(tree, "智能POS").findViewById(R.id.rrl_root).performClick();

        ShopNextActivity next = follow(shop, ShopNextActivity.class);
        RecyclerView list = next.findViewById(R.id.recycler_linear);
        waitFor("merchants", () -> rows(list).contains("阿华超市\n直营|3"));
        // Scrolls 40 px at a time and idles the looper after each step, so rows are bound as they
        // come into view, until the list reaches its end.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, 40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The status-4 merchant's number has no background, although the row that shows it sits at
        // the end of a scrolled list.
        assertNull(row(list, "Zoo\n直营").findViewById(R.id.tv_number).getBackground());
        // Status 2 keeps its background, so the check above is not true of every row.
        assertTrue(row(list, "Dian 9\n直营").findViewById(R.id.tv_number).getBackground() != null);
    }

    // Job 34 rules: without merchants the totals and goods still show; a search without a match empties the list.
    @Test
    public void myMerchantsNoneAndNoMatch() {
        // A copy is kept before clearing, so the merchants can be put back after the home screen
        // has loaded its zero totals.
        List<TeamApi.Merchant> seeded = new ArrayList<>(server.team.merchants);
        server.team.merchants.clear();
        ShopActivity shop = open(R.id.home_category_three, ShopActivity.class);
        RecyclerView tree = shop.findViewById(R.id.recyclerView);
        waitFor("goods tabs", () -> rows(tree).equals(Arrays.asList("传统POS", "电签", "扫码")));
        assertEquals(Arrays.asList("0", "0", "0"), Arrays.asList(text(shop, R.id.tv_total), text(shop, R.id.tv_zhi_jie), text(shop, R.id.tv_jian_jie)));

        // Restored before the tab click, so the merchant list opened below sees the seeded
        // merchants again.
        server.team.merchants.addAll(seeded);
        row(tree, "传统POS").performClick();
        // The goods row is expected to show a count of 0 here, even though the merchants are back
        // on the server.
        waitFor("goods of the tab", () -> rows(tree).contains("智能POS|P10|0|商户数"));
        row(tree, "智能POS").findViewById(R.id.rrl_root).performClick();
        ShopNextActivity next = follow(shop, ShopNextActivity.class);
        RecyclerView list = next.findViewById(R.id.recycler_linear);
        // 6 rows: three letter headers and three merchants.
        waitFor("merchants", () -> rows(list).size() == 6);
        type(next, R.id.et_search, "孙");
        click(next, R.id.tv_search);
        // A search with no match leaves no rows at all, headers included.
        waitFor("no merchants", () -> rows(list).isEmpty());
    }

    // Job 35: Home → 政策修改 — A–Z members with the "new" badge, pull to refresh, the revision link (type 1 for oneself).
    @Test
    public void policyMembers() {
        PolicyTwoActivity policy = open(R.id.home_category_eight, PolicyTwoActivity.class);
        RecyclerView list = policy.findViewById(R.id.recycler_linear);
        // 8 rows: four letter headers and four members. Two of them carry the 新 badge.
        waitFor("members", () -> rows(list).size() == 8);
        assertEquals(Arrays.asList("L", "李四 13800000002|新", "Q", "钱七 13800000005|新", "W", "王五 13800000003", "Z", "张三 13800000001"), rows(list));

        // Gives the first badged member (1002) a copy of member 1001's policy for goods 11. After
        // a refresh that member's badge turns INVISIBLE, not GONE, so the row keeps its layout.
        Map<String, String> values = new HashMap<>(server.team.policies.get("1001").get("11"));
        server.team.policies.put("1002", new HashMap<>(Map.of("11", values)));
        ((TwinklingRefreshLayout) policy.findViewById(R.id.refreshLayout)).startRefresh();
        waitFor("refreshed badge", () -> row(list, "李四 13800000002").findViewById(R.id.tv_new_people).getVisibility() == View.INVISIBLE);

        row(list, "李四 13800000002").performClick();
        // Another member's row links with type=2 and that member's id.
        assertEquals("dist/index.html#/policy/policyRevision?type=2&memberId=1002&memberName=%E6%9D%8E%E5%9B%9B", webUrl(policy));
        // The logged-in user must be known as 1001 first, because the own row gives type=1 only
        // when its id matches the user's.
        waitFor("own member id", () -> "1001".equals(UserHelper.getUser().getMember_id()));
        row(list, "张三 13800000001").performClick();
        assertEquals("dist/index.html#/policy/policyRevision?type=1&memberId=1001&memberName=%E5%BC%A0%E4%B8%89", webUrl(policy));
    }

    // Job 35 rule: a refresh the server refuses is toasted, its header goes away and the members stay.
    @Test
    public void policyMembersRefreshFails() {
        PolicyTwoActivity policy = open(R.id.home_category_eight, PolicyTwoActivity.class);
        RecyclerView list = policy.findViewById(R.id.recycler_linear);
        waitFor("members", () -> rows(list).size() == 8);
        // From here on the policy list call fails with the message that the toast must show.
        server.route("index.php/mobile/agent_policy/agent_policys", call -> stubserver.StubServer.Reply.fail("系统繁忙"));
        TwinklingRefreshLayout refresh = policy.findViewById(R.id.refreshLayout);
        refresh.startRefresh();
        waitForToast("系统繁忙");
        // Child 0 of the refresh layout is taken as its header, which must be hidden after the
        // failure.
        assertEquals(View.GONE, refresh.getChildAt(0).getVisibility());
        // The failed refresh leaves the 8 rows loaded earlier in place.
        assertEquals(8, rows(list).size());
    }

    // Job 36: Home → 政策 → partner → PolicyDialog → 政策分配: rates, radio and mode, then set_policy stores them.
    @Test
    public void assignPolicy() {
        PolicyOneActivity policy = open(R.id.home_category_seven, PolicyOneActivity.class);
        PolicyShareActivity share = share(policy, "李四 13800000002", "智能POS P10");
        assertEquals("李四 13800000002", text(share, R.id.tv_name));
        assertEquals("注册时间：2026-03-10", text(share, R.id.tv_time));
        RecyclerView list = share.findViewById(R.id.rv_policy);
        // Five option rows: goods heading, card rate in percent, instant fee in yuan, cashback
        // radios 否/是, and settlement mode.
        waitFor("options", () -> rows(list).equals(Arrays.asList("传统POS 智能POS P10", "刷卡费率|0.60%", "秒到费|3元", "激活返现|否|是", "结算模式|按月结算")));

        Dialog rate = rateDialog(list, "刷卡费率");
        ((EditText) rate.findViewById(R.id.etv_content)).setText("35");
        rate.findViewById(R.id.btn_sure).performClick();
        waitFor("new rate", () -> rows(list).get(1).equals("刷卡费率|0.35%"));
        // rb_one picks the first radio, stored as cashback "0".
        row(list, "激活返现").findViewById(R.id.rb_one).performClick();
        row(list, "结算模式").performClick();
        settle();
        AlertDialog modes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().containsAll(Arrays.asList("请选择模式", "按月结算", "按笔结算")));
        // Item index 1, the second mode 按笔结算, is stored as mode "2". The choice only applies once
        // the positive button is pressed.
        modes.getListView().performItemClick(modes.getListView().getChildAt(1), 1, 1);
        modes.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("new mode", () -> rows(list).get(4).equals("结算模式|按笔结算"));

        click(share, R.id.btn_sure);
        waitForToast("设置成功");
        assertTrue(share.isFinishing());
        // What set_policy stored for member 1002, goods 11. Channel "1" is sent although the
        // screen never changed it.
        assertEquals(Map.of("rate", "0.35", "fee", "3", "cashback", "0", "mode", "2", "channel", "1"), server.team.policies.get("1002").get("11"));
        assertTrue(server.team.hasPolicy("1002"));
    }

    // Job 36 rules: the rate dialog's empty check and amount mode; a policy set before is answered back, and changing it is logged for review.
    @Test
    public void rateRulesAndChangeLogged() {
        PolicyOneActivity policy = open(R.id.home_category_seven, PolicyOneActivity.class);
        PolicyShareActivity share = share(policy, "王五 13800000003", "智能POS P10");
        RecyclerView list = share.findViewById(R.id.rv_policy);
        // A member with a policy already set gets its own rate, 0.62%, instead of the default
        // 0.60%.
        waitFor("王五's own rate", () -> rows(list).size() == 5 && rows(list).get(1).equals("刷卡费率|0.62%"));

        Dialog dialog = rateDialog(list, "秒到费");
        // The fee dialog shows 元 where the rate dialog shows a percent value.
        assertEquals("元", ((TextView) dialog.findViewById(R.id.tv_dan)).getText().toString());
        dialog.findViewById(R.id.btn_sure).performClick();
        // Confirming an empty field toasts and keeps the dialog open, so the same dialog can be
        // filled in and confirmed.
        assertEquals("数字不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etv_content)).setText("5");
        dialog.findViewById(R.id.btn_sure).performClick();
        waitFor("new fee", () -> rows(list).get(2).equals("秒到费|5元"));

        click(share, R.id.btn_sure);
        waitForToast("设置成功");
        // The share screen has finished, so the review screen is opened from the home activity
        // kept in main.
        click(main, R.id.ll_go_shenhe);
        PolicyThreeActivity review = follow(main, PolicyThreeActivity.class);
        RecyclerView records = review.findViewById(R.id.fragment_recycleView);
        waitFor("records", () -> rows(records).stream().anyMatch(r -> r.contains("张三 → 王五")));
        row(records, "张三 → 王五").performClick();
        // Expanding the record lists each changed field with its old and new value, here the fee
        // from 3元 to 5元.
        waitFor("changes", () -> rows(records).size() > 3 && rows(records).get(1).equals("· 秒到费 3元 → 5元"));
    }

    // Job 36 rules: a dialog the system rebuilds after a rotation closes and opens again from its row; the rate
    // dialog closed at once leaves nothing pending behind.
    @Test
    public void policyDialogsAfterRotation() {
        PolicyOneActivity policy = open(R.id.home_category_seven, PolicyOneActivity.class);
        RecyclerView people = policy.findViewById(R.id.recycler_linear);
        waitFor("policy members", () -> people.getChildCount() > 0);
        row(people, "李四 13800000002").performClick();
        // Only waits for the goods dialog to fill, so the rotation below happens while it is
        // shown.
        dialogList(R.id.max_recyclerView);
        policy = rotate(policy);
        // After the rebuild the latest dialog is not showing. The share call then opens the dialog
        // again from the member row.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        PolicyShareActivity share = share(policy, "李四 13800000002", "智能POS P10");
        RecyclerView list = share.findViewById(R.id.rv_policy);
        waitFor("options", () -> rows(list).size() == 5);

        row(list, "秒到费").performClick();
        waitFor("rate dialog", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel) != null);
        // Cancels the fee dialog at once. The rate dialog opened next must still work.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        settle();

        rateDialog(list, "刷卡费率");
        share = rotate(share);
        // The rate dialog does not come back showing after the rotation. A new one is opened from
        // the rebuilt list and accepts a rate as before.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        RecyclerView rotated = share.findViewById(R.id.rv_policy);
        waitFor("options", () -> rows(rotated).size() == 5);
        Dialog rate = rateDialog(rotated, "刷卡费率");
        ((EditText) rate.findViewById(R.id.etv_content)).setText("35");
        rate.findViewById(R.id.btn_sure).performClick();
        waitFor("new rate", () -> rows(rotated).get(1).equals("刷卡费率|0.35%"));
    }

    // Job 36 rules: confirming no goods opens nothing; a greyed goods can't be given: the server refuses and the screen closes.
    @Test
    public void goodsSelectionRules() {
        PolicyOneActivity policy = open(R.id.home_category_seven, PolicyOneActivity.class);
        RecyclerView people = policy.findViewById(R.id.recycler_linear);
        waitFor("policy members", () -> people.getChildCount() > 0);
        row(people, "钱七 13800000005").performClick();
        RecyclerView choices = dialogList(R.id.max_recyclerView);
        // Tab headers and goods rows mixed in one list. A greyed goods carries 不可选.
        assertEquals(Arrays.asList("传统POS", "智能POS P10", "电签", "电签POS D20", "扫码", "扫码盒子 S30|不可选"), rows(choices));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        settle();
        // Confirming with nothing ticked starts no screen.
        assertNull(shadowOf(policy).getNextStartedActivity());

        PolicyShareActivity share = share(policy, "钱七 13800000005", "扫码盒子 S30");
        click(share, R.id.btn_sure);
        // The greyed goods can still be ticked and sent. The server refuses it with a toast, the
        // screen closes and nothing is stored for member 1005.
        waitForToast("您未开通扫码盒子的政策");
        assertTrue(share.isFinishing());
        assertFalse(server.team.hasPolicy("1005"));
    }

    // Job 37: Home → 政策审核 — the modification records, expandable, and the handling-records link.
    @Test
    public void policyReview() {
        PolicyThreeActivity review = open(R.id.ll_go_shenhe, PolicyThreeActivity.class);
        RecyclerView records = review.findViewById(R.id.fragment_recycleView);
        // Three records, newest first. Each row reads kind, members, time, goods, who started it
        // and its state.
        waitFor("records", () -> rows(records).size() == 3);
        assertEquals(Arrays.asList(
                "修改|张三 → 王五|2026-06-12 16:20|智能POS P10|我发起|待伙伴\n审核",
                "修改|李四 → 赵六|2026-06-10 09:30|电签POS D20|伙伴发起|待小合拓展\n审核",
                "分配|张三 → 王五|2026-05-02 14:00|智能POS P10|我发起|已通过"), rows(records));
        // Clicks the row containing 分配, the only record of that kind, so it expands.
        row(records, "分配").performClick();
        settle();
        // Scrolls by one list height so the expanded change lines are laid out and rows can read
        // them.
        records.scrollBy(0, records.getHeight());
        waitFor("changes", () -> rows(records).containsAll(Arrays.asList("· 刷卡费率 未设置 → 0.60%", "· 秒到费 未设置 → 3元")));
        click(review, R.id.tv_title_right);
        // The title's right-hand link opens the handling-records page.
        assertEquals("dist/index.html#/policy/HandlingRecords", webUrl(review));
    }
}
