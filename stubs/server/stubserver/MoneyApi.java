/*
 * Part of the stand-in server (see StubServer): wallets, bills, frozen money, withdrawal settings and records.
 */
package stubserver;

import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.Recharge;
import com.evvaza.xhtz.proto.Withdraw;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import stubserver.AccountApi.Card;
import stubserver.AccountApi.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

public class MoneyApi {

    /** A member's wallet: its money, whether it can be cashed, its fee (rate and flat) and its bill tabs. */
    public static class Wallet {
        public String member_id, wallet_id, wallet_name, wallet_img, balance, available, is_cash, rate, single;
        public List<Item> items;
    }

    public static class Item {
        public String title, type;
    }

    /** A bill entry; time is in seconds, type one of the wallet's tab types (except "all"). */
    public static class Entry {
        public String member_id, wallet_id, type, lg_type, lg_desc, amount;
        public long time;
        int days_ago;
        String at;
    }

    /** A withdrawal; state 0 pending (its amount frozen), 1 paid, 2 refused with msg. */
    public static class Cash {
        public String id, member_id, wallet_id, amount, fee, card_id, state, msg;
        public long time;
        int days_ago;
    }

    public final List<Wallet> wallets;
    public final List<Entry> entries;
    public final List<Cash> withdrawals;
    /** member id → money frozen for the member's team. */
    public final Map<String, String> teamFrozen;
    public String errorCashMsg;
    private final List<String> desList;
    private final StubServer server;

    MoneyApi(StubServer server, JsonObject seed) {
        this.server = server;
        Gson gson = new Gson();
        wallets = gson.fromJson(seed.get("wallets"), new TypeToken<List<Wallet>>() {}.getType());
        entries = gson.fromJson(seed.get("entries"), new TypeToken<List<Entry>>() {}.getType());
        withdrawals = gson.fromJson(seed.get("withdrawals"), new TypeToken<List<Cash>>() {}.getType());
        teamFrozen = gson.fromJson(seed.get("team_frozen"), new TypeToken<Map<String, String>>() {}.getType());
        desList = gson.fromJson(seed.get("des_list"), new TypeToken<List<String>>() {}.getType());
        errorCashMsg = seed.get("error_cash_msg").getAsString();
        // Seed dates are relative to today, so the bill always has this month's entries.
        for (Entry e : entries) e.time = daysAgo(e.days_ago, e.at);
        for (Cash c : withdrawals) c.time = daysAgo(c.days_ago, "10:00");

        server.route("index.php/mobile/recharge/my_earnings", this::myEarnings);
        server.route("index.php/mobile/recharge/today_earnings", this::todayEarnings);
        server.route("index.php/mobile/index/get_pd_cash_setting_info", call -> {
            Wallet w = wallet(call.member(), Index.Get_pd_cash_setting_info.parseFrom(call.data()).getWalletType());
            if (w == null) return Reply.fail("钱包不存在");
            return Reply.ok(Index.Get_pd_cash_setting_info.newBuilder().setWalletType(w.wallet_id)
                    .setPdCashServiceCharge(w.rate).setSinglePdCashPrice(w.single).build());
        });
        server.route("index.php/mobile/recharge/earnings_detail_statics", this::statics);
        server.route("index.php/mobile/recharge/earnings_detail_list", this::detailList);
        server.route("index.php/mobile/recharge/freeze_money", call -> {
            String member = call.member();
            BigDecimal self = BigDecimal.ZERO;
            for (Cash c : withdrawals) if (c.member_id.equals(member) && c.state.equals("0")) self = self.add(new BigDecimal(c.amount));
            BigDecimal team = new BigDecimal(teamFrozen.getOrDefault(member, "0"));
            return Reply.ok(Recharge.freeze_money.newBuilder().setTotal(money(self.add(team)))
                    .setSelf(money(self)).setTeam(money(team)).build());
        });
        server.route("index.php/mobile/recharge/check_cash", call -> {
            Recharge.Pd_cash_add req = Recharge.Pd_cash_add.parseFrom(call.data());
            String error = checkCash(wallet(call.member(), req.getWalletType()), req.getPdcAmount());
            return error == null ? Reply.done("可以提现") : Reply.fail(error);
        });
        server.route("index.php/mobile/recharge/pd_cash_add", this::cashAdd);
        server.route("index.php/mobile/Withdraw/withdraw_list", this::withdrawList);
    }

    private Reply myEarnings(Call call) {
        String member = call.member();
        Recharge.My_earnings.Builder reply = Recharge.My_earnings.newBuilder().setErrorCashMsg(errorCashMsg).setIsCash("0");
        for (Wallet w : wallets) {
            if (!w.member_id.equals(member)) continue;
            Recharge.My_earnings.wallet_list item = Recharge.My_earnings.wallet_list.newBuilder().setWalletId(w.wallet_id)
                    .setWalletName(w.wallet_name).setWalletImg(w.wallet_img).setBalance(w.balance)
                    .setAvailable(w.available).setIsCash(w.is_cash).build();
            reply.addWalletArray(item).addEarnings(item);
            Recharge.Tab.Builder tab = Recharge.Tab.newBuilder().setWalletType(w.wallet_id);
            for (Item i : w.items) tab.addItemList(Recharge.Item.newBuilder().setTitle(i.title).setType(i.type));
            reply.addTabList(tab);
            if (w.is_cash.equals("1")) reply.setIsCash("1");
        }
        for (String des : desList) reply.addDesList(Recharge.My_earnings.Describe.newBuilder().setDes(des));
        return Reply.ok(reply.build());
    }

    /** The home counters: income, trades (profit entries), activations (reward entries), withdrawn; today against yesterday. */
    private Reply todayEarnings(Call call) {
        String member = call.member();
        long today = daysAgo(0, "00:00"), yesterday = daysAgo(1, "00:00");
        BigDecimal[][] kpi = new BigDecimal[4][2];
        for (BigDecimal[] k : kpi) k[0] = k[1] = BigDecimal.ZERO;
        for (Entry e : entries) {
            if (!e.member_id.equals(member) || e.time < yesterday) continue;
            int day = e.time >= today ? 0 : 1;
            BigDecimal amount = new BigDecimal(e.amount);
            if (amount.signum() > 0) kpi[0][day] = kpi[0][day].add(amount);
            if (e.type.equals("profit")) kpi[1][day] = kpi[1][day].add(BigDecimal.ONE);
            if (e.type.equals("reward")) kpi[2][day] = kpi[2][day].add(BigDecimal.ONE);
        }
        for (Cash c : withdrawals) {
            if (c.member_id.equals(member) && c.time >= yesterday) kpi[3][c.time >= today ? 0 : 1] = kpi[3][c.time >= today ? 0 : 1].add(new BigDecimal(c.amount));
        }
        Recharge.today_earnings.Earningsinfo.Builder info = Recharge.today_earnings.Earningsinfo.newBuilder();
        for (int i = 0; i < kpi.length; i++) {
            BigDecimal t = kpi[i][0], y = kpi[i][1];
            String ratio = y.signum() == 0 ? (t.signum() == 0 ? "0%" : "100%")
                    : t.subtract(y).multiply(BigDecimal.valueOf(100)).divide(y, 2, RoundingMode.HALF_UP).toPlainString() + "%";
            info.addList(Recharge.today_earnings.Earningsinfo.List.newBuilder()
                    .setToday(i == 1 || i == 2 ? t.toPlainString() : money(t))
                    .setYesterday(i == 1 || i == 2 ? y.toPlainString() : money(y)).setRatio(ratio));
        }
        return Reply.ok(Recharge.today_earnings.newBuilder().setEarningsInfo(info).build());
    }

    /** total_info and the per-day statistics of a month's entries of one wallet and tab type. */
    private Reply statics(Call call) throws Exception {
        Recharge.earnings_detail_statics req = Recharge.earnings_detail_statics.parseFrom(call.data());
        List<Entry> list = select(call.member(), req.getWalletType(), req.getType(), e -> format(e.time, "yyyy-MM").equals(req.getSearchMonth()));
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        Map<String, List<Entry>> days = new TreeMap<>(Comparator.reverseOrder());
        for (Entry e : list) {
            BigDecimal amount = new BigDecimal(e.amount);
            if (amount.signum() > 0) in = in.add(amount);
            else out = out.subtract(amount);
            days.computeIfAbsent(format(e.time, "yyyyMMdd"), d -> new ArrayList<>()).add(e);
        }
        Recharge.earnings_detail_statics.Builder reply = req.toBuilder()
                .setTotalInfo("收入 ￥" + money(in) + ";支出 ￥" + money(out));
        for (Map.Entry<String, List<Entry>> day : days.entrySet()) {
            BigDecimal sum = BigDecimal.ZERO;
            for (Entry e : day.getValue()) sum = sum.add(new BigDecimal(e.amount));
            reply.addEarningsStaticsList(Recharge.EarningsStatics.newBuilder().setYmdDate(day.getKey())
                    .setNum(String.valueOf(day.getValue().size())).setAmount(money(sum)));
        }
        return Reply.ok(reply.build());
    }

    /**
     * Entries newest first, 10 at a time: of a day (search_day) or a month, or with action "top" the ones just newer
     * than time and with "bottom" the ones older than time.
     */
    private Reply detailList(Call call) throws Exception {
        Recharge.Earnings_detail_list req = Recharge.Earnings_detail_list.parseFrom(call.data());
        long cursor = req.getTime().isEmpty() ? 0 : Long.parseLong(req.getTime());
        List<Entry> list = select(call.member(), req.getWalletType(), req.getType(), e ->
                (req.getSearchDay().isEmpty() ? format(e.time, "yyyy-MM").equals(req.getSearchMonth())
                        : format(e.time, "yyyy-MM-dd").equals(req.getSearchDay()))
                        && (req.getAction().equals("top") ? e.time > cursor : !req.getAction().equals("bottom") || e.time < cursor));
        if (req.getAction().equals("top")) list = new ArrayList<>(list.subList(Math.max(list.size() - 10, 0), list.size()));
        Recharge.Earnings_detail_list.Builder reply = req.toBuilder();
        for (Entry e : list.subList(0, Math.min(list.size(), 10))) {
            reply.addEarningsDetailArrayList(Recharge.Earnings_detail_list.Earnings_detail_array_list.newBuilder()
                    .setTime(String.valueOf(e.time)).setLgType(e.lg_type).setLgDesc(e.lg_desc)
                    .setLgAddtime(format(e.time, "yyyy-MM-dd HH:mm")).setLgAvAmount(e.amount)
                    .setLogo(wallet(e.member_id, e.wallet_id).wallet_img));
        }
        return Reply.ok(reply.build());
    }

    private Reply cashAdd(Call call) throws Exception {
        User u = server.accounts.user(call);
        Recharge.Pd_cash_add req = Recharge.Pd_cash_add.parseFrom(call.data());
        if (!req.getPassword().equals(u.payword)) return Reply.fail("支付密码错误");
        Card card = null;
        for (Card c : server.accounts.cardsOf(u.member_id)) if (c.card_id.equals(req.getCardId())) card = c;
        if (card == null) return Reply.fail("请选择到账银行卡");
        Wallet w = wallet(u.member_id, req.getWalletType());
        String error = checkCash(w, req.getPdcAmount());
        if (error != null) return Reply.fail(error);
        BigDecimal amount = new BigDecimal(req.getPdcAmount());
        w.available = money(new BigDecimal(w.available).subtract(amount));
        w.balance = money(new BigDecimal(w.balance).subtract(amount));
        Cash cash = new Cash();
        cash.id = String.valueOf(withdrawals.size() + 1);
        cash.member_id = u.member_id;
        cash.wallet_id = w.wallet_id;
        cash.amount = money(amount);
        cash.fee = money(amount.multiply(new BigDecimal(w.rate)).setScale(2, RoundingMode.HALF_UP).add(new BigDecimal(w.single)));
        cash.card_id = card.card_id;
        cash.state = "0";
        cash.msg = "";
        cash.time = System.currentTimeMillis() / 1000;
        withdrawals.add(cash);
        Entry entry = new Entry();
        entry.member_id = u.member_id;
        entry.wallet_id = w.wallet_id;
        entry.type = "freeze";
        entry.lg_type = "提现";
        entry.lg_desc = "提现至 " + card.bank_name + "，待到账";
        entry.amount = "-" + cash.amount;
        entry.time = cash.time;
        entries.add(entry);
        return Reply.ok(Recharge.Pd_cash_add.newBuilder().setId(cash.id).build());
    }

    /** The member's withdrawals of one wallet, newest first, in pages of 10. */
    private Reply withdrawList(Call call) throws Exception {
        String member = call.member();
        Withdraw.withdraw_list req = Withdraw.withdraw_list.parseFrom(call.data());
        List<Cash> list = new ArrayList<>();
        for (Cash c : withdrawals) if (c.member_id.equals(member) && c.wallet_id.equals(req.getWalletType())) list.add(0, c);
        int from = Math.min((Math.max(call.page(), 1) - 1) * 10, list.size());
        Withdraw.withdraw_list.Builder reply = Withdraw.withdraw_list.newBuilder().setMemberId(member).setWalletType(req.getWalletType());
        for (Cash c : list.subList(from, Math.min(from + 10, list.size()))) {
            Card card = null;
            for (Card k : server.accounts.cards) if (k.card_id.equals(c.card_id)) card = k;
            reply.addList(Withdraw.withdraw_detail.newBuilder().setPdcId(c.id).setPdcAmount(c.amount)
                    .setPdcBankName(card == null ? "" : card.bank_name).setPdcBankNo(card == null ? "" : card.bank_card)
                    .setPdcPoundage(c.fee).setPdcAddtime(format(c.time, "yyyy-MM-dd HH:mm"))
                    .setPdcExpectTime("预计 " + format(c.time + 3 * 86400, "yyyy-MM-dd") + " 前到账")
                    .setPdcPaymentState(c.state).setPdcPaymentTime(c.state.equals("1") ? format(c.time + 86400, "yyyy-MM-dd HH:mm") : "")
                    .setPdcSn("TX" + format(c.time, "yyyyMMdd") + c.id)
                    // The records screen titles each row "<wallet_type>提现", so the name goes here.
                    .setWalletType(wallet(member, c.wallet_id).wallet_name).setMsg(c.msg));
        }
        return Reply.ok(reply.build());
    }

    /** Why this amount can't be taken from the wallet, or null. */
    private String checkCash(Wallet w, String amount) {
        if (w == null) return "钱包不存在";
        if (!w.is_cash.equals("1")) return errorCashMsg;
        BigDecimal value;
        try {
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            return "请输入正确的提现金额";
        }
        if (value.signum() <= 0) return "请输入正确的提现金额";
        if (value.compareTo(new BigDecimal(w.available)) > 0) return "提现金额超过可提现余额";
        return null;
    }

    public Wallet wallet(String member, String walletId) {
        for (Wallet w : wallets) if (w.member_id.equals(member) && w.wallet_id.equals(walletId)) return w;
        return null;
    }

    /** The member's entries of one wallet and tab type ("all" for every type), newest first. */
    private List<Entry> select(String member, String walletId, String type, Predicate<Entry> filter) {
        List<Entry> list = new ArrayList<>();
        for (Entry e : entries) {
            if (e.member_id.equals(member) && e.wallet_id.equals(walletId) && (type.equals("all") || e.type.equals(type)) && filter.test(e)) list.add(e);
        }
        list.sort(Comparator.comparingLong((Entry e) -> e.time).reversed());
        return list;
    }

    private static long daysAgo(int days, String at) {
        return LocalDate.now().minusDays(days).atTime(LocalTime.parse(at)).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static String format(long seconds, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
