package com.evvaza.xhtz;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.evvaza.xhtz.module.main.MessageActivity;
import com.evvaza.xhtz.module.main.QrFragment;
import com.evvaza.xhtz.net.NetworkManager;
import com.evvaza.xhtz.net.interfaces.OnRequestCallBack;
import com.evvaza.xhtz.proto.Audit;
import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.web.ui.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9, 10 and 39: the home dashboard, the notices list and the invite poster. */
public class HomeJobsTest extends JobTestBase {

    /** The texts a flipper turns through. */
    private static List<String> lines(MainActivity main, int id) {
        ViewFlipper flipper = main.findViewById(id);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < flipper.getChildCount(); i++) out.add(((TextView) flipper.getChildAt(i)).getText().toString());
        return out;
    }

    /** The number a digit-image counter shows, read back from its visible images (set: lan, lu or you). */
    private static String counter(MainActivity main, int id, String set) throws Exception {
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(id)).getChildAt(0);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            ImageView digit = (ImageView) row.getChildAt(i);
            if (digit.getVisibility() != View.VISIBLE) continue;
            int res = shadowOf(digit.getDrawable()).getCreatedFromResId();
            for (Field f : R.mipmap.class.getFields()) {
                if (f.getInt(null) == res && f.getName().startsWith(set + "_")) {
                    String name = f.getName().substring(set.length() + 1);
                    shown.append(name.equals("dian") ? "." : name.equals("dou") ? "," : name);
                }
            }
        }
        return shown.toString();
    }

    /** What the server answers the home screen's request now, fetched through the app's own client. */
    private byte[] fetch(String url) {
        byte[][] got = new byte[1][];
        NetworkManager.INSTANCE.post(url, new OnRequestCallBack() {
            @Override
            public void onOk(byte[] pb) {
                got[0] = pb;
            }

            @Override
            public void onError(int statesCode, String message) {
                got[0] = new byte[0];
            }
        });
        waitFor(url, () -> got[0] != null);
        return got[0];
    }

    /** The flipper lines the job names for an audit list: operate "1" is asked of me, the rest I asked. */
    private static List<List<String>> auditLines(Audit.audit_index audit, String incoming, String outgoing) {
        List<String> in = new ArrayList<>(), out = new ArrayList<>();
        for (Audit.audit_index.List a : audit.getListList()) {
            if (a.getOperate().equals("1")) in.add(a.getApplyMemberName() + " " + incoming + " " + a.getMemberName() + " " + a.getDes());
            else out.add(outgoing.replace("%s", a.getMemberName()) + " " + a.getDes());
        }
        if (in.isEmpty()) in.add("暂无");
        if (out.isEmpty()) out.add("暂无");
        List<List<String>> both = new ArrayList<>();
        both.add(in);
        both.add(out);
        return both;
    }

    // Job 9: the Home tab shows the member's name, the banner (an http link opens the web screen), the three
    // counters from today_earnings, the four audit flippers and the newest notice.
    @Test
    public void homeDashboard() throws Exception {
        MainActivity main = login();
        waitFor("member name", () -> text(main, R.id.tv_member_name).equals("张三"));
        waitFor("notice", () -> text(main, R.id.tv_marquess).equals("系统升级 本周六凌晨系统维护两小时"));
        RecyclerView banner = (RecyclerView) ((ViewGroup) main.findViewById(R.id.home_convenient_banner)).getChildAt(0);
        waitFor("banner", () -> banner.getAdapter() != null && banner.getChildCount() > 0);
        assertEquals(2, banner.getAdapter().getItemCount());
        // The banner turns by itself every 6 s of app time, which slow replies let pass: go back to its first page.
        banner.scrollToPosition(0);
        waitFor("first page", () -> banner.findViewHolderForAdapterPosition(0) != null);
        banner.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = nextIntent(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://app.example/dist/index.html#/activity", web.getStringExtra("KEY_WEBURL"));
        banner.scrollToPosition(1);
        waitFor("second page", () -> banner.findViewHolderForAdapterPosition(1) != null);
        banner.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Counters: income, trades and activations are entries 0, 1 and 2 of today_earnings (W11's MoneyApi).
        Recharge.today_earnings.Earningsinfo earnings =
                Recharge.today_earnings.parseFrom(fetch("index.php/mobile/recharge/today_earnings")).getEarningsInfo();
        waitFor("counters", () -> ((ViewGroup) ((ViewGroup) main.findViewById(R.id.home_today_income)).getChildAt(0)).getChildAt(0).getVisibility() == View.VISIBLE);
        assertEquals(earnings.getList(0).getToday(), counter(main, R.id.home_today_income, "lan"));
        assertEquals(earnings.getList(1).getToday(), counter(main, R.id.home_today_trad, "lu"));
        assertEquals(earnings.getList(2).getToday(), counter(main, R.id.home_today_action, "you"));

        // Flippers: transfers (W12's StockApi) in 1 and 2, policy changes (W13's TeamApi) in 3 and 4.
        List<List<String>> transfer = auditLines(Audit.audit_index.parseFrom(fetch("index.php/mobile/Audit/transfer")), "申请划入", "申请向 %s 划拨");
        List<List<String>> policy = auditLines(Audit.audit_index.parseFrom(fetch("index.php/mobile/Audit/policy")), "申请修改", "申请修改 %s");
        waitFor("flippers", () -> lines(main, R.id.vf4).size() > 0 && lines(main, R.id.vf2).size() > 0);
        assertEquals(transfer.get(0), lines(main, R.id.vf1));
        assertEquals(transfer.get(1), lines(main, R.id.vf2));
        assertEquals(policy.get(0), lines(main, R.id.vf3));
        assertEquals(policy.get(1), lines(main, R.id.vf4));
    }

    // Job 9 rule: replies that come after Main is left (the banner, and no notice) show nothing and break nothing.
    @Test
    public void homeLeftBeforeReplies() {
        server.route("index.php/mobile/index/get_show_list", call -> {
            Thread.sleep(500);
            return StubServer.Reply.ok(Index.get_show_list.newBuilder().setType("1").build());
        });
        server.route("index.php/mobile/member/system_log", call -> {
            Thread.sleep(500);
            return StubServer.Reply.fail("暂无通知");
        });
        Intent next = nextIntent(typeLogin("13800000001", "abc123"));
        Robolectric.buildActivity(MainActivity.class, next).setup().pause().stop().destroy();
        settle();
        assertFalse(ShadowToast.showedToast("服务器连接失败，请稍后再试或联系客服"));
    }

    // Job 9 empty states: no pending transfers or policy changes → "暂无" in each flipper; no notice → "暂无通知".
    @Test
    public void homeDashboardEmpty() {
        server.stock.transfers.clear();
        server.team.logs.clear();
        server.index.notices.clear();
        MainActivity main = login();
        waitFor("flippers", () -> lines(main, R.id.vf4).size() > 0 && lines(main, R.id.vf2).size() > 0);
        for (int id : new int[]{R.id.vf1, R.id.vf2, R.id.vf3, R.id.vf4}) assertEquals(List.of("暂无"), lines(main, id));
        waitFor("no notice", () -> text(main, R.id.tv_marquess).equals("暂无通知"));
    }

    // Job 10: the marquee opens the notices, 10 a page; scrolling to the end loads the short last page and ends.
    @Test
    public void noticesList() {
        MainActivity main = login();
        click(main, R.id.tv_marquess);
        MessageActivity notices = follow(main, MessageActivity.class);
        assertEquals("通知", text(notices, R.id.tv_title));
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor("first page", () -> adapter.getData().size() == 10);
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor("last page", () -> adapter.getData().size() == 12);
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        list.scrollToPosition(adapter.getItemCount() - 1);
        settle();
        assertEquals(12, adapter.getData().size());
        List<String> last = texts(list.findViewHolderForAdapterPosition(11).itemView, new ArrayList<>());
        assertEquals(List.of("欢迎加入", "欢迎使用小合拓展"), last);
    }

    // Job 39: 更换背景 on the invite poster before its backgrounds have loaded (the request was refused) changes nothing.
    @Test
    public void posterChangeBackgroundBeforeLoad() {
        login();
        server.route("index.php/mobile/Memberinviter/get_my_qrcode_inviter", call -> StubServer.Reply.fail("系统繁忙"));
        AppCompatActivity host = start(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new QrFragment()).commitNow();
        settle();
        click(host, R.id.iv_share);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.change_bg).performClick();
        assertFalse(popup.isShowing());
    }
}
