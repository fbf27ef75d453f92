/*
 * Exercises the stock screens end to end: the goods tree and its counts, SN lists by state, in/out
 * records, allocation and call-back with their partner, product and SN pickers, transfer
 * applications with paging, and review records. Before login, tests seed the server's team
 * policies and transfers through givePolicy and addTransfer, then drive screens and compare the
 * texts on screen with the server's machine and transfer records. The helpers at the bottom carry
 * the flow: rows, row and tap read the visible texts of RecyclerView children after draining the
 * main looper, and pick replays a for-result picker by starting it with the recorded request and
 * handing its result back. choosePartner, chooseProduct and chooseSn build on pick. Controllers
 * built here directly are collected in own and torn down after each test.
 */
package com.evvaza.xhtz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evvaza.xhtz.adapter.AllowApplyAdapter;
import com.evvaza.xhtz.help.UserHelper;
import com.evvaza.xhtz.module.allow.AllowApplyActivity;
import com.evvaza.xhtz.module.allow.AllowRecordActivity;
import com.evvaza.xhtz.module.machines.AllocMachineActivity;
import com.evvaza.xhtz.module.machines.AllowActivity;
import com.evvaza.xhtz.module.machines.AllowBackActivity;
import com.evvaza.xhtz.module.machines.AllowPartnerActivity;
import com.evvaza.xhtz.module.machines.AllowSnActivity;
import com.evvaza.xhtz.module.machines.ChuRuRecordActivity;
import com.evvaza.xhtz.module.machines.MachinesActivity;
import com.evvaza.xhtz.module.machines.MachinesNextActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import stubserver.StockApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24–32: stock, SN lists, in/out records, allocation, call-back, the pickers and transfer applications. */
public class StockJobsTest extends JobTestBase {

    /**
     * Controllers from Robolectric.buildActivity, kept so that closeOwn can end their activities
     * after the test.
     */
    private final List<ActivityController<?>> own = new ArrayList<>();

    @After
    public void closeOwn() {
        // Each controller is taken through pause, stop and destroy in lifecycle order, so no
        // activity outlives its test.
        for (ActivityController<?> c : own) c.pause().stop().destroy();
    }

    // Job 24: Home → 库存 shows the counts and the pattern → tab → goods tree.
    @Test
    public void stockOverview() {
        MainActivity main = login();
        click(main, R.id.home_category_four);
        MachinesActivity stock = follow(main, MachinesActivity.class);
        // The total is loaded asynchronously, so the first count is waited for; the other counts
        // come from the same reply and are then asserted directly.
        waitFor("counts", () -> text(stock, R.id.tv_total).equals("18"));
        assertEquals("12", text(stock, R.id.tv_ge_ren));
        assertEquals("9", text(stock, R.id.tv_ge_ren_wei));
        assertEquals("1", text(stock, R.id.tv_ge_ren_dai));
        assertEquals("2", text(stock, R.id.tv_ge_ren_yi));
        RecyclerView tree = stock.findViewById(R.id.recyclerView);
        // Each inner list holds the texts of one on-screen row, so the collapsed tree shows just
        // its two top categories.
        assertEquals("[[POS机], [码牌]]", rows(tree).toString());
        tap(tree, "POS机");
        // Two taps expand two levels; the third row then carries a model with its code and three
        // state counts.
        tap(tree, "传统POS");
        assertEquals("[[POS机], [传统POS], [智能POS, P10, 2, 已激活, 1, 未激活, 7, 未绑定]]", rows(tree).subList(0, 3).toString());
    }

    // Job 25: a goods count opens its SN codes by state, in collapsed groups that expand on a tap.
    @Test
    public void snListByState() {
        login();
        MachinesActivity stock = start(MachinesActivity.class);
        RecyclerView tree = stock.findViewById(R.id.recyclerView);
        waitFor("the tree", () -> rows(tree).size() == 2);
        tap(tree, "POS机");
        tap(tree, "传统POS");
        // The count area of a row opens the SN list for that state, with the state and names in
        // the title.
        row(tree, "智能POS").findViewById(R.id.ll_on_bine).performClick();
        MachinesNextActivity list = follow(stock, MachinesNextActivity.class);
        assertEquals("未绑定 传统POS P10", text(list, R.id.tv_title));
        RecyclerView groups = list.findViewById(R.id.recycler_order_list);
        waitFor("groups", () -> rows(groups).size() == 2);
        // A group row shows its codes joined by newlines plus the count; the second group holds a
        // single code.
        assertEquals("[[P10000001\nP10000002\nP10000003\nP10000004\nP10000005\nP10000006, 6], [P10000009, 1]]", rows(groups).toString());
        // Tapping a group inserts a detail row right after it, which is why index 2 is the detail
        // of the second group.
        tap(groups, "P10000009");
        List<String> last = rows(groups).get(2);
        assertEquals("P10000009", last.get(0));
        assertEquals("智能POS", last.get(1));
        // The last text is a number of days, so only its suffix is checked.
        assertTrue(last.get(2).endsWith("天"));
        tap(groups, "P10000009");
        // A second tap on the same group collapses it again, back to the two group rows.
        assertEquals(2, rows(groups).size());
    }

    // Job 25: a state without machines shows the empty view.
    @Test
    public void snListEmptyState() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MachinesNextActivity.class);
        // The list screen takes its query from the intent's type and action fields as well as the
        // title extra; these values match no machines.
        intent.putExtra("title", "激活 扫码 S30").setType("21").setAction("2");
        MachinesNextActivity list = start(MachinesNextActivity.class, intent);
        waitFor("the empty view", () -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.recycler_order_list).getVisibility());
    }

    // Job 26: Stock → 出入库记录: four tabs of month-grouped records; a record opens its detail page.
    @Test
    public void stockRecords() {
        login();
        MachinesActivity stock = start(MachinesActivity.class);
        click(stock, R.id.tv_title_right);
        ChuRuRecordActivity records = follow(stock, ChuRuRecordActivity.class);
        // tab indexes the activity's fragments, so the four lists are fetched in tab order.
        RecyclerView out = tab(records, 0), in = tab(records, 1), backIn = tab(records, 2), backOut = tab(records, 3);
        waitFor("transfers out", () -> rows(out).size() == 4);
        assertEquals("[[2026-09], [电签POS  1台, 钱七, 2026-09-20 09:30:00], [2026-05], [智能POS  3台, 王五, 2026-05-12 10:20:00]]",
                rows(out).toString());
        waitFor("calls back in", () -> rows(backIn).size() == 2);
        assertEquals("[[2026-11], [智能POS  1台, 王五, 2026-11-20 15:00:00]]", rows(backIn).toString());
        // A tab with no records shows a single placeholder row.
        assertEquals("[[暂无数据]]", rows(in).toString());
        assertEquals("[[暂无数据]]", rows(backOut).toString());
        tap(backIn, "王五");
        // A record opens the web detail page, with the record's id and type in the URL fragment.
        assertEquals("dist/index.html#/details/Implements_detail?id=2&type=3", nextIntent(records).getStringExtra("KEY_WEBURL"));
    }

    // Jobs 27, 29, 30: Home → 调拨: partner, product, a range of SN codes, instalments; the codes move to the partner.
    @Test
    public void allocateMachines() {
        // Both the agent and the partner need a policy for goods "11"; without one the pickers
        // refuse the partner or the product.
        givePolicy("1001", "11");
        givePolicy("1005", "11");
        MainActivity main = login();
        click(main, R.id.home_category_five);
        AllowActivity allow = follow(main, AllowActivity.class);
        // The goods notice joins the model codes with a newline.
        waitFor("the goods notice", () -> text(allow, R.id.tv_goods).equals("P10\nD20"));
        choosePartner(allow, "钱七");
        assertEquals("钱七", text(allow, R.id.tv_name));
        // The loan section shows for this partner; in partnerAndProductPickers it is hidden for
        // another partner.
        assertEquals(View.VISIBLE, allow.findViewById(R.id.ll_dai_kuan).getVisibility());
        chooseProduct(allow, "智能POS");
        assertEquals("智能POS", text(allow, R.id.tv_select_produce));
        // Range mode with P10000001 and P10000003 as the ends selects three codes.
        chooseSn(allow, sn -> select(sn, "P10000001", true, "P10000001", "P10000003"));
        assertEquals("3", text(allow, R.id.tv_number));
        // The summary gives the group's range and selected out of total, here 3 of 6.
        assertEquals("\nP10000001--P10000006\n已选3台/共6台\n", text(allow, R.id.tv_select_sn_number));
        click(allow, R.id.rb_two);
        type(allow, R.id.et_dan_jia, "100");
        // The instalment is unit price times machines over periods: 100 × 3 = 300 gives 100.00
        // over 3, 50.00 over 6, 33.33 over 9 and 25.00 over 12.
        assertEquals("每期需收款100.00元", text(allow, R.id.tv_fen_qi_three));
        assertEquals("每期需收款50.00元", text(allow, R.id.tv_fen_qi_six));
        assertEquals("每期需收款33.33元", text(allow, R.id.tv_fen_qi_nice));
        assertEquals("每期需收款25.00元", text(allow, R.id.tv_fen_qi_twelve));
        click(allow, R.id.rb_three);
        click(allow, R.id.btn_submit);
        waitForToast("调拨成功");
        assertTrue(allow.isFinishing());
        // Only the three chosen codes move to the partner; P10000004 sits in the same group but
        // was not picked, so it stays with the agent.
        for (String sn : new String[]{"P10000001", "P10000002", "P10000003"}) assertEquals("1005", server.stock.machines.get(sn).member_id);
        assertEquals("1001", server.stock.machines.get("P10000004").member_id);
        StockApi.Transfer t = server.stock.transfers.get(server.stock.transfers.size() - 1);
        // The recorded transfer carries the values from the two radio buttons and the typed price
        // as "2 3 100".
        assertEquals("2 3 100", t.type + " " + t.period_num + " " + t.unit_price);
    }

    // Job 27 rule: holding no machines, the allocation screen lists no goods and shows no error.
    @Test
    public void allocateWithoutMachines() {
        // With no machines at all, the goods reply is empty, and the screen must treat that as
        // data and not as a failure.
        server.stock.machines.clear();
        login();
        AllowActivity allow = start(AllowActivity.class);
        settle();
        assertEquals("", text(allow, R.id.tv_goods));
        // The absence of the connection-failure toast shows that an empty reply is not reported as
        // an error.
        assertFalse(ShadowToast.showedToast("服务器连接失败，请稍后再试或联系客服"));
    }

    // Job 27: each missing choice's message, the instalment checks, and a refusal from the server.
    @Test
    public void allocateChecks() {
        givePolicy("1001", "11");
        givePolicy("1005", "11");
        login();
        AllowActivity allow = start(AllowActivity.class);
        // The checks run in a fixed order: partner, then product, then SN codes, then unit price,
        // then instalment count; each click stops at the first gap.
        click(allow, R.id.btn_submit);
        assertEquals("请先选择调拨", ShadowToast.getTextOfLatestToast());
        // The product picker won't open before a partner is chosen, and the SN picker won't open
        // before a product.
        click(allow, R.id.tv_select_produce);
        assertEquals("请先选择调用伙伴", ShadowToast.getTextOfLatestToast());
        choosePartner(allow, "钱七");
        click(allow, R.id.btn_submit);
        assertEquals("请先选择调拨产品", ShadowToast.getTextOfLatestToast());
        click(allow, R.id.ll_select_sn_number);
        assertEquals("请先选择调拨机器类型", ShadowToast.getTextOfLatestToast());
        chooseProduct(allow, "智能POS");
        click(allow, R.id.btn_submit);
        assertEquals("请先选择SN号", ShadowToast.getTextOfLatestToast());
        chooseSn(allow, sn -> select(sn, "P10000001", false, "P10000002"));
        click(allow, R.id.rb_two);
        click(allow, R.id.btn_submit);
        assertEquals("请先填入单价", ShadowToast.getTextOfLatestToast());
        type(allow, R.id.et_dan_jia, "80");
        click(allow, R.id.btn_submit);
        assertEquals("请先选择分期数", ShadowToast.getTextOfLatestToast());
        click(allow, R.id.rb_one);
        // The machine is made unusable on the server after it was picked, so only the server can
        // refuse it; the screen stays open and ownership is unchanged.
        server.stock.machines.get("P10000002").state = "2";
        click(allow, R.id.btn_submit);
        waitForToast("SN号P10000002不可调拨");
        assertFalse(allow.isFinishing());
        assertEquals("1001", server.stock.machines.get("P10000002").member_id);
    }

    // Jobs 28, 29, 30: Home → 回拨: the partner's codes come back to the agent.
    @Test
    public void callBackMachines() {
        // The call-back partner needs a policy for goods "11" for the product to be selectable.
        givePolicy("1003", "11");
        MainActivity main = login();
        click(main, R.id.home_category_six);
        AllowBackActivity back = follow(main, AllowBackActivity.class);
        waitFor("the goods notice", () -> text(back, R.id.tv_goods).equals("P10\nD20"));
        click(back, R.id.btn_submit);
        assertEquals("请先选择回拨", ShadowToast.getTextOfLatestToast());
        click(back, R.id.tv_select_produce);
        assertEquals("请先选择回拨伙伴", ShadowToast.getTextOfLatestToast());
        choosePartner(back, "王五");
        click(back, R.id.btn_submit);
        assertEquals("请先选择回拨产品", ShadowToast.getTextOfLatestToast());
        click(back, R.id.ll_select_sn_number);
        assertEquals("请先选择回拨机器类型", ShadowToast.getTextOfLatestToast());
        chooseProduct(back, "智能POS");
        click(back, R.id.btn_submit);
        assertEquals("请先选择SN号", ShadowToast.getTextOfLatestToast());
        chooseSn(back, sn -> select(sn, "P10000020", false, "P10000020", "P10000021"));
        assertEquals("2", text(back, R.id.tv_number));
        click(back, R.id.btn_submit);
        waitForToast("回拨成功");
        assertTrue(back.isFinishing());
        // Both returned codes now belong to the agent's member id "1001".
        assertEquals("1001", server.stock.machines.get("P10000020").member_id);
        assertEquals("1001", server.stock.machines.get("P10000021").member_id);
        // The last transfer is flagged as a call-back.
        assertTrue(server.stock.transfers.get(server.stock.transfers.size() - 1).back);
    }

    // Jobs 27, 28, 29: another product clears the SN codes picked for the one before.
    @Test
    public void newProductClearsSn() {
        // The partner gets a policy for goods "12" and one of its machines, so the second product
        // can be chosen on the call-back screen.
        givePolicy("1003", "12");
        givePolicy("1005", "11");
        givePolicy("1005", "12");
        server.stock.machines.get("D20000010").member_id = "1003";
        login();
        AllowBackActivity back = start(AllowBackActivity.class);
        choosePartner(back, "王五");
        chooseProduct(back, "智能POS");
        chooseSn(back, sn -> select(sn, "P10000020", false, "P10000020", "P10000021"));
        // Switching product empties both the SN summary and the count; submitting then stops at
        // the SN check.
        chooseProduct(back, "电签POS");
        assertEquals("", text(back, R.id.tv_select_sn_number) + text(back, R.id.tv_number));
        click(back, R.id.btn_submit);
        assertEquals("请先选择SN号", ShadowToast.getTextOfLatestToast());

        // The same rule is checked on the allocation screen.
        AllowActivity allow = start(AllowActivity.class);
        choosePartner(allow, "钱七");
        chooseProduct(allow, "智能POS");
        chooseSn(allow, sn -> select(sn, "P10000001", false, "P10000002"));
        chooseProduct(allow, "电签POS");
        assertEquals("", text(allow, R.id.tv_select_sn_number) + text(allow, R.id.tv_number));
        click(allow, R.id.btn_submit);
        assertEquals("请先选择SN号", ShadowToast.getTextOfLatestToast());
    }

    // Job 29: the partner search re-queries; a partner without a policy can't be picked; a new partner clears product and SN.
    @Test
    public void partnerAndProductPickers() {
        givePolicy("1001", "11");
        givePolicy("1003", "11");
        givePolicy("1005", "11");
        login();
        AllowActivity allow = start(AllowActivity.class);
        click(allow, R.id.tv_name);
        pick(allow, AllowPartnerActivity.class, partners -> {
            assertEquals("选择调拨的伙伴", text(partners, R.id.tv_title));
            RecyclerView list = partners.findViewById(R.id.recyclerView);
            waitFor("partners", () -> rows(list).size() == 3);
            // A partner without a policy is listed with a marker, and the tap on it below leaves
            // the picker open.
            assertEquals("[李四, 13800000002, (未设置政策)]", rows(list).get(0).toString());
            tap(list, "李四");
            assertFalse(partners.isFinishing());
            // Typing in the search box sends a new query, and the list shrinks to the one match.
            type(partners, R.id.et_search, "王");
            waitFor("the search", () -> rows(list).size() == 1);
            tap(list, "王五");
        });
        assertEquals("王五", text(allow, R.id.tv_name));
        assertEquals(View.GONE, allow.findViewById(R.id.ll_dai_kuan).getVisibility());
        click(allow, R.id.tv_select_produce);
        pick(allow, AllocMachineActivity.class, products -> {
            RecyclerView list = products.findViewById(R.id.recyclerView);
            waitFor("products", () -> rows(list).size() == 6);
            // Products marked as lacking a policy are listed but can't be picked; the tap on one
            // leaves the picker open.
            assertEquals("[[传统POS], [智能POS], [电签], [电签POS, (TA该机型无政策)], [扫码], [扫码盒子, (该机型无政策)]]", rows(list).toString());
            tap(list, "电签POS");
            assertFalse(products.isFinishing());
            tap(list, "智能POS");
        });
        // The loose-codes group is picked in single mode.
        chooseSn(allow, sn -> select(sn, "不连号机具", false, "P10000009"));
        assertEquals("1", text(allow, R.id.tv_number));
        // A new partner clears the product, the SN codes and the count, so submitting stops at the
        // product check.
        choosePartner(allow, "钱七");
        assertEquals("", text(allow, R.id.tv_select_produce) + text(allow, R.id.tv_select_sn_number) + text(allow, R.id.tv_number));
        click(allow, R.id.btn_submit);
        assertEquals("请先选择调拨产品", ShadowToast.getTextOfLatestToast());
    }

    // Job 30: groups and loose codes, single and range selection of usable codes, the count on the button.
    @Test
    public void snPicker() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllowSnActivity.class).putExtra("goods_id", "11");
        AllowSnActivity sn = start(AllowSnActivity.class, intent);
        RecyclerView list = sn.findViewById(R.id.recyclerView);
        waitFor("groups", () -> rows(list).size() == 3);
        // Each group shows usable out of total: one range group with one unusable code, one with
        // none usable, and the loose group with one of two.
        assertEquals("[[SN号：P10000001\nSN号：P10000006, 5台可调拨/共6台], [SN号：P10000012\nSN号：P10000013, 0台可调拨/共2台], "
                + "[不连号机具, 1台可调拨/共2台]]", rows(list).toString());
        // Confirming with nothing selected gives a toast and no result.
        click(sn, R.id.btn_hua);
        assertEquals("请先选择划拨SN", ShadowToast.getTextOfLatestToast());
        // Range P10000002–P10000006 counts only usable codes: P10000006 is missing from the
        // result, so four are selected.
        select(sn, "P10000001", true, "P10000002", "P10000006");
        assertEquals("确定(共选4台)", ((Button) sn.findViewById(R.id.btn_hua)).getText().toString());
        assertEquals("[SN号：P10000001\nSN号：P10000006, 5台可调拨/共6台, 已选4台]", rows(list).get(0).toString());
        // In the loose group only P10000009 is usable, so the two taps add one code, for five in
        // all.
        select(sn, "不连号机具", false, "P10000009", "P10000015");
        assertEquals("确定(共选5台)", ((Button) sn.findViewById(R.id.btn_hua)).getText().toString());
        click(sn, R.id.btn_hua);
        // The picker answers with result code 400 and not RESULT_OK.
        assertEquals(400, shadowOf(sn).getResultCode());
        // The codes come back comma-joined in the order they were picked, with the count as a
        // string.
        assertEquals("P10000002,P10000003,P10000004,P10000005,P10000009", shadowOf(sn).getResultIntent().getStringExtra("sn_up_code"));
        assertEquals("5", shadowOf(sn).getResultIntent().getStringExtra("sn_number"));
    }

    // Job 30: the codes dialog the system rebuilds after a rotation closes, and the group opens it again.
    @Test
    public void snPickerAfterRotation() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllowSnActivity.class).putExtra("goods_id", "11");
        // The activity is built through a controller so the test can recreate it, and it is added
        // to own for teardown.
        ActivityController<AllowSnActivity> c = Robolectric.buildActivity(AllowSnActivity.class, intent).setup();
        own.add(c);
        waitFor("groups", () -> rows(c.get().findViewById(R.id.recyclerView)).size() == 3);
        tap(c.get().findViewById(R.id.recyclerView), "P10000001");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_single_select).performClick();
        waitFor("the codes", () -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.max_recyclerView) != null);
        // recreate imitates a configuration change; the codes dialog the system rebuilds must then
        // be closed.
        c.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AllowSnActivity sn = c.get();
        waitFor("groups", () -> rows(sn.findViewById(R.id.recyclerView)).size() == 3);
        // After the rebuild the group opens its dialog again and a selection still counts.
        select(sn, "P10000001", false, "P10000002");
        assertEquals("确定(共选1台)", ((Button) sn.findViewById(R.id.btn_hua)).getText().toString());
    }

    // Job 31: Home → 划拨申请: in/out tabs, pages of 10, the detail link, reload on resume.
    @Test
    public void transferApplications() {
        // Seeds 11 pending incoming transfers, one more than a page, so a second page must be
        // fetched.
        for (int i = 0; i < 11; i++) addTransfer("1003", "1001", "pending", "2026-12-0" + (i % 9 + 1) + " 08:00:0" + i % 10);
        MainActivity main = login();
        // The lists tell my requests from others' by the member id that the profile's reply stores.
        waitFor("own member id", () -> "1001".equals(UserHelper.getUser().getMember_id()));
        click(main, R.id.ll_go_allow);
        // The Home click recorded the start intent; a controller is built from it so the test can
        // pause and resume the activity later.
        ActivityController<AllowApplyActivity> c = Robolectric.buildActivity(AllowApplyActivity.class, nextIntent(main)).setup();
        own.add(c);
        AllowApplyActivity apply = c.get();
        // The incoming count includes the 11 seeded transfers plus one the server already held.
        waitFor("the notice", () -> text(apply, R.id.tv_message).equals("待审核入库申请12条\n待审核出库申请1条"));
        RecyclerView in = tab(apply, 0), out = tab(apply, 1);
        waitFor("incoming", () -> in.getAdapter().getItemCount() >= 10);
        // The first page holds exactly 10 entries, even though more are pending.
        assertEquals(10, ((AllowApplyAdapter) in.getAdapter()).getData().size());
        assertEquals("[申请人：李四, 智能POS  1台, 2026-12-10 14:00:00]", rows(in).get(0).toString());
        waitFor("outgoing", () -> row(out, "划拨给") != null);
        assertEquals("[划拨给：钱七, 智能POS  1台, 2026-12-12 16:45:00]", rows(out).get(0).toString());
        // Scrolling to the last row triggers load-more, which brings the list to all 12.
        in.scrollToPosition(in.getAdapter().getItemCount() - 1);
        waitFor("the next page", () -> ((AllowApplyAdapter) in.getAdapter()).getData().size() == 12);
        in.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(in, "申请人：李四");
        // The detail page URL carries the tapped transfer's id.
        assertEquals("dist/index.html#/details/transferApplication?transfer_id=5", nextIntent(apply).getStringExtra("KEY_WEBURL"));
        // A transfer changes state on the server, so the reload must drop it from the pending
        // list.
        server.stock.transfers.get(4).state = "done";
        // Pause then resume triggers a reload from page one, which brings the list back to 10 with
        // a different top row.
        c.pause().resume();
        waitFor("the reload", () -> ((AllowApplyAdapter) in.getAdapter()).getData().size() == 10
                && !rows(in).get(0).toString().contains("李四"));
    }

    // Jobs 31 and 32: a next page that fails to load is marked failed, so a tap can ask again, not left loading.
    @Test
    public void nextPageFails() {
        // Ten pending and ten done transfers fill exactly one page on each list, so both lists
        // will ask for a next page.
        for (int i = 0; i < 10; i++) {
            addTransfer("1003", "1001", "pending", "2026-12-0" + (i % 9 + 1) + " 08:00:0" + i);
            addTransfer("1003", "1001", "done", "2026-10-0" + (i % 9 + 1) + " 08:00:0" + i);
        }
        login();
        waitFor("own member id", () -> "1001".equals(UserHelper.getUser().getMember_id()));
        AllowApplyActivity apply = start(AllowApplyActivity.class);
        click(apply, R.id.tv_title_right);
        AllowRecordActivity records = follow(apply, AllowRecordActivity.class);
        AllowApplyAdapter applied = (AllowApplyAdapter) tab(apply, 0).getAdapter(), reviewed = (AllowApplyAdapter) tab(records, 0).getAdapter();
        waitFor("first pages", () -> applied.getData().size() == 10 && reviewed.getData().size() == 10);
        settle();
        // With the server stopped, both next-page requests fail.
        server.stop();
        tab(apply, 0).scrollToPosition(applied.getItemCount() - 1);
        tab(records, 0).scrollToPosition(reviewed.getItemCount() - 1);
        // The Fail status is what lets a tap ask again; a list left loading would never retry.
        waitFor("failed next pages", () -> applied.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail
                && reviewed.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
    }

    // Job 32: 划拨申请 → 审核记录: three state tabs; a record opens its detail page.
    @Test
    public void reviewRecords() {
        login();
        waitFor("own member id", () -> "1001".equals(UserHelper.getUser().getMember_id()));
        AllowApplyActivity apply = start(AllowApplyActivity.class);
        click(apply, R.id.tv_title_right);
        AllowRecordActivity records = follow(apply, AllowRecordActivity.class);
        RecyclerView in = tab(records, 0), out = tab(records, 1), withdrawn = tab(records, 2);
        // The three tabs load independently, so all three are waited for before any assertion.
        waitFor("reviewed", () -> row(in, "申请人") != null && rows(out).size() == 2 && row(withdrawn, "划拨给") != null);
        assertEquals("[[申请人：王五, 智能POS  1台, 2026-11-20 15:00:00]]", rows(in).toString());
        assertEquals("[[划拨给：钱七, 电签POS  1台, 2026-09-20 09:30:00], [划拨给：王五, 智能POS  3台, 2026-05-12 10:20:00]]", rows(out).toString());
        assertEquals("[[划拨给：王五, 电签POS  1台, 2026-11-05 11:00:00]]", rows(withdrawn).toString());
        tap(withdrawn, "划拨给：王五");
        assertEquals("dist/index.html#/details/transferApplication?transfer_id=4", nextIntent(records).getStringExtra("KEY_WEBURL"));
    }

    private void givePolicy(String memberId, String goodsId) {
        // Policies are keyed by member, then goods; computeIfAbsent creates the member's map on
        // first use, and a repeat call replaces that goods entry with a new empty map.
        server.team.policies.computeIfAbsent(memberId, k -> new HashMap<>()).put(goodsId, new HashMap<>());
    }

    private void addTransfer(String from, String to, String state, String time) {
        StockApi.Transfer t = new StockApi.Transfer();
        // The id is 100 plus the current list size, so successive calls get distinct ids as long
        // as nothing is removed.
        t.transfer_id = String.valueOf(100 + server.stock.transfers.size());
        t.from = from;
        t.to = to;
        t.goods_id = "12";
        t.state = state;
        t.time = time;
        // Each seeded transfer moves one machine of goods "12", with an SN code built from its own
        // id.
        t.sn_codes = List.of("D2000" + t.transfer_id);
        server.stock.transfers.add(t);
    }

    private void choosePartner(Activity screen, String name) {
        click(screen, R.id.tv_name);
        pick(screen, AllowPartnerActivity.class, p -> {
            RecyclerView list = p.findViewById(R.id.recyclerView);
            // The row is matched by substring, and the test waits because the partner list arrives
            // asynchronously.
            waitFor("partner " + name, () -> row(list, name) != null);
            tap(list, name);
        });
    }

    private void chooseProduct(Activity screen, String name) {
        click(screen, R.id.tv_select_produce);
        pick(screen, AllocMachineActivity.class, p -> {
            RecyclerView list = p.findViewById(R.id.recyclerView);
            waitFor("product " + name, () -> row(list, name) != null);
            tap(list, name);
        });
    }

    /**
     * Waiting for the "台可调拨" text makes sure the groups have loaded before choose runs; the
     * confirm button then returns the selection.
     */
    private void chooseSn(Activity screen, Consumer<AllowSnActivity> choose) {
        click(screen, R.id.ll_select_sn_number);
        pick(screen, AllowSnActivity.class, sn -> {
            waitFor("SN groups", () -> row(sn.findViewById(R.id.recyclerView), "台可调拨") != null);
            choose.accept(sn);
            click(sn, R.id.btn_hua);
        });
    }

    /** Opens the picker the screen started for a result, lets the user choose, and hands its result back. */
    private <T extends Activity> void pick(Activity from, Class<T> type, Consumer<T> choose) {
        // Robolectric only records the start, so the request comes from the intent the screen
        // started, and it must name the expected picker.
        Intent request = nextIntent(from);
        assertEquals(type.getName(), request.getComponent().getClassName());
        T picker = start(type, request);
        choose.accept(picker);
        // A picker that hasn't finished has produced no result, so the handoff below would deliver
        // nothing.
        assertTrue(picker.isFinishing());
        // Delivering the picker's own result code and intent to the starting screen, then draining
        // the looper, runs its onActivityResult before the test goes on.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the SN picker: taps a group, picks single or range mode, taps the codes and confirms. */
    private void select(AllowSnActivity sn, String group, boolean range, String... codes) {
        tap(sn.findViewById(R.id.recyclerView), group);
        // Tapping a group opens a mode dialog; range mode takes the first and last tapped codes as
        // the ends.
        ShadowDialog.getLatestDialog().findViewById(range ? R.id.ll_more_select : R.id.ll_single_select).performClick();
        // The one-element array lets the waiting lambda store the dialog it found.
        Dialog[] dialog = new Dialog[1];
        waitFor("the codes", () -> (dialog[0] = ShadowDialog.getLatestDialog()).isShowing() && dialog[0].findViewById(R.id.max_recyclerView) != null);
        RecyclerView list = dialog[0].findViewById(R.id.max_recyclerView);
        for (String code : codes) tap(list, code);
        dialog[0].findViewById(R.id.tv_sure).performClick();
        // Draining the looper applies the confirmed selection to the picker before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of a tab's fragment, by tab index. */
    private RecyclerView tab(FragmentActivity activity, int index) {
        // Draining first lets the fragments attach; the index follows the fragment manager's
        // order, which these tests take to be tab order.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment f = activity.getSupportFragmentManager().getFragments().get(index);
        return f.getView().findViewById(R.id.fragment_recycleView);
    }

    /** The visible texts of each row on screen. */
    private List<List<String>> rows(RecyclerView list) {
        // Only children on screen are read, not the adapter's data, and rows without any text are
        // skipped.
        shadowOf(Looper.getMainLooper()).idle();
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = texts(list.getChildAt(i), new ArrayList<>());
            if (!texts.isEmpty()) rows.add(texts);
        }
        return rows;
    }

    private View row(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row with a text containing the given substring wins, so a short needle can
            // match an earlier row.
            if (texts(list.getChildAt(i), new ArrayList<>()).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
        }
        return null;
    }

    private void tap(RecyclerView list, String text) {
        View row = row(list, text);
        // On failure the message lists every visible row, which shows what was on screen.
        assertTrue("no row " + text + " in " + rows(list), row != null);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
