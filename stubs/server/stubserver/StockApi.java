/*
 * Part of the stand-in server (see StubServer): goods, machines by SN code, transfers and their
 * applications, stock records.
 */
package stubserver;

import com.evvaza.xhtz.proto.Audit;
import com.evvaza.xhtz.proto.Mystock;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.AccountApi.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

public class StockApi {

    /** A product the agents hold machines of, grouped by tab and pattern. */
    public static class Goods {
        public String goods_id, goods_name, goods_serial, goods_image, goods_tab, pattern_name;
    }

    /** One machine: its owner, state ("1" unbound, "2" activated, "3" not activated) and the day it came. */
    public static class Machine {
        public String sn_code, goods_id, member_id, state, addtime;
    }

    /**
     * Machines moved from one member to another: state "pending" (its SN codes are locked), "done"
     * or "withdrawn"; back marks a call-back (from a partner to its parent).
     */
    public static class Transfer {
        public String transfer_id, from, to, goods_id, type, period_num, unit_price, state, time;
        public List<String> sn_codes;
        public boolean back;
    }

    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final Map<String, Machine> machines = new LinkedHashMap<>();
    public final List<Transfer> transfers = new ArrayList<>();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StubServer server;

    StockApi(StubServer server, JsonObject seed) {
        this.server = server;
        Gson gson = new Gson();
        List<Goods> list = gson.fromJson(seed.get("goods"), new TypeToken<List<Goods>>() {}.getType());
        for (Goods g : list) goods.put(g.goods_id, g);
        List<Machine> ms = gson.fromJson(seed.get("machines"), new TypeToken<List<Machine>>() {}.getType());
        for (Machine m : ms) machines.put(m.sn_code, m);
        transfers.addAll(gson.fromJson(seed.get("transfers"), new TypeToken<List<Transfer>>() {}.getType()));

        server.route("index.php/mobile/mystock/myMachineGcTypeList", this::overview);
        server.route("index.php/mobile/Mystock/myMachineToolsList", this::toolsList);
        server.route("index.php/mobile/Mystock/title_list", this::titleList);
        server.route("index.php/mobile/Mystock/get_transfer_mb_list", call -> partners(call, false));
        server.route("index.php/mobile/mystock/get_backTransfer_mb_list", call -> partners(call, true));
        server.route("index.php/mobile/mystock/myMachineType", this::machineType);
        server.route("index.php/mobile/Mystock/showProductSNCode", this::snCodes);
        server.route("index.php/mobile/Mystock/initiateATransferNew", call -> transfer(call, false));
        server.route("index.php/mobile/Mystock/initiateATransferBack", call -> transfer(call, true));
        server.route("index.php/mobile/Mystock/allocationLogList", this::allocationLog);
        server.route("index.php/mobile/Mystock/get_sn_transfer_list", this::transferList);
        server.route("index.php/mobile/Audit/transfer", this::audit);
    }

    private Reply overview(Call call) {
        String me = call.member();
        List<String> team = team(me);
        Mystock.myMachineGcTypeList.Builder reply = Mystock.myMachineGcTypeList.newBuilder()
                .setTeamStockNum(count(m -> team.contains(m.member_id)))
                .setStockNum(count(m -> m.member_id.equals(me)))
                .setUnbindNum(count(m -> m.member_id.equals(me) && m.state.equals("1")))
                .setActivationNum(count(m -> m.member_id.equals(me) && m.state.equals("2")))
                .setUnactivationNum(count(m -> m.member_id.equals(me) && m.state.equals("3")));
        Map<String, Map<String, List<Goods>>> tree = new LinkedHashMap<>();
        for (Goods g : goods.values()) {
            tree.computeIfAbsent(g.pattern_name, k -> new LinkedHashMap<>()).computeIfAbsent(g.goods_tab, k -> new ArrayList<>()).add(g);
        }
        for (Map.Entry<String, Map<String, List<Goods>>> group : tree.entrySet()) {
            Mystock.myMachineGcTypeList.tabs_group.Builder b = Mystock.myMachineGcTypeList.tabs_group.newBuilder().setPatternName(group.getKey());
            for (Map.Entry<String, List<Goods>> tab : group.getValue().entrySet()) {
                Mystock.myMachineGcTypeList.tabs.Builder t = Mystock.myMachineGcTypeList.tabs.newBuilder().setGoodsTab(tab.getKey());
                for (Goods g : tab.getValue()) {
                    Mystock.myMachineGcTypeList.goodsInfo info = Mystock.myMachineGcTypeList.goodsInfo.newBuilder()
                            .setGoodsCommonid(g.goods_id).setGoodsName(g.goods_name).setGoodsSerial(g.goods_serial).setGoodsImage(g.goods_image)
                            .setGoodsUnbindNum(count(m -> mine(m, me, g, "1")))
                            .setGoodsActivationNum(count(m -> mine(m, me, g, "2")))
                            .setGoodsUnactivationNum(count(m -> mine(m, me, g, "3"))).build();
                    t.addGoodsInfoList(info);
                    if (machines.values().stream().anyMatch(m -> m.member_id.equals(me) && m.goods_id.equals(g.goods_id))) reply.addDesList(info);
                }
                b.addTabs(t);
            }
            reply.addGoodsTabList(b);
        }
        return Reply.ok(reply.build());
    }

    /** The caller's machines of one goods and state, in runs of consecutive codes and then the loose ones. */
    private Reply toolsList(Call call) throws Exception {
        String me = call.member();
        Mystock.myMachineToolsList req = Mystock.myMachineToolsList.parseFrom(call.data());
        Goods g = goods.get(req.getGoodsId());
        List<Machine> list = machines.values().stream().filter(m -> g != null && mine(m, me, g, req.getMachineType())).collect(Collectors.toList());
        Mystock.myMachineToolsList.Builder reply = req.toBuilder();
        List<Machine> loose = new ArrayList<>();
        for (List<Machine> run : runs(list)) {
            if (run.size() == 1) loose.addAll(run);
            else reply.addArrayList(lists(run, g));
        }
        if (!loose.isEmpty()) reply.addOtherList(lists(loose, g));
        return Reply.ok(reply.build());
    }

    private Mystock.myMachineToolsList.Lists lists(List<Machine> run, Goods g) {
        Mystock.myMachineToolsList.Lists.Builder b = Mystock.myMachineToolsList.Lists.newBuilder().setNum(String.valueOf(run.size()))
                .setTittle(run.stream().map(m -> m.sn_code).collect(Collectors.joining(",")));
        for (Machine m : run) {
            long days = ChronoUnit.DAYS.between(LocalDate.parse(m.addtime), LocalDate.now());
            b.addSnList(Mystock.myMachineToolsList.List.newBuilder().setSnCode(m.sn_code).setGoodsName(g.goods_name).setGoodsCountNum(days + "天"));
        }
        return b.build();
    }

    /** Type "1": goods the caller can transfer; "2": goods its partners hold; others: the whole catalogue. */
    private Reply titleList(Call call) throws Exception {
        String me = call.member();
        Mystock.title_list req = Mystock.title_list.parseFrom(call.data());
        Mystock.title_list.Builder reply = req.toBuilder();
        List<String> children = children(me);
        for (Goods g : goods.values()) {
            Predicate<Machine> held = req.getType().equals("1") ? m -> usable(m, me) : m -> children.contains(m.member_id);
            boolean listed = !req.getType().equals("1") && !req.getType().equals("2")
                    || machines.values().stream().anyMatch(m -> m.goods_id.equals(g.goods_id) && held.test(m));
            if (listed) reply.addListDes(Mystock.goods.newBuilder().setGoodsCommonid(g.goods_id).setGoodsName(g.goods_name)
                    .setGoodsSerial(g.goods_serial).setGoodsImage(g.goods_image));
        }
        return Reply.ok(reply.build());
    }

    /** The caller's direct partners, by name or mobile; for a call-back only those holding machines. */
    private Reply partners(Call call, boolean back) throws Exception {
        String me = call.member();
        Mystock.get_transfer_mb_list req = Mystock.get_transfer_mb_list.parseFrom(call.data());
        Mystock.get_transfer_mb_list.Builder reply = req.toBuilder();
        for (String id : children(me)) {
            User u = server.accounts.users.get(id);
            if (!u.member_name.contains(req.getSearchName()) && !u.mobile.contains(req.getSearchName())) continue;
            if (back && machines.values().stream().noneMatch(m -> m.member_id.equals(id))) continue;
            reply.addList(Mystock.get_transfer_mb_list.List.newBuilder().setMemberId(id).setMemberName(u.member_name)
                    .setMemberMobile(u.mobile).setIsAgentPolicy(server.team.hasPolicy(id) ? "1" : "0")
                    .setShowBill(u.is_approve == 1 && u.is_bank == 1 ? "1" : "0"));
        }
        return Reply.ok(reply.build());
    }

    /** Goods by tab for a transfer ("0", from the caller) or a call-back ("1", from the partner). */
    private Reply machineType(Call call) throws Exception {
        String me = call.member();
        Mystock.myMachineType req = Mystock.myMachineType.parseFrom(call.data());
        if (!children(me).contains(req.getMemberId())) return Reply.fail("伙伴不存在");
        String holder = req.getType().equals("1") ? req.getMemberId() : me;
        Mystock.myMachineType.Builder reply = req.toBuilder();
        Map<String, Mystock.myMachineType.tabs.Builder> tabs = new LinkedHashMap<>();
        for (Goods g : goods.values()) {
            boolean stock = machines.values().stream().anyMatch(m -> m.goods_id.equals(g.goods_id) && usable(m, holder));
            tabs.computeIfAbsent(g.goods_tab, k -> Mystock.myMachineType.tabs.newBuilder().setGoodsTab(k))
                    .addGoodsList(Mystock.myMachineType.goodsInfo.newBuilder().setGoodsId(g.goods_id).setGoodsName(g.goods_name)
                            .setIsPolicy(hasPolicy(holder, g.goods_id) ? "1" : "0").setIsPolicyOther(hasPolicy(req.getMemberId(), g.goods_id) ? "1" : "0")
                            .setIsStock(stock ? "1" : "0"));
        }
        for (Mystock.myMachineType.tabs.Builder t : tabs.values()) reply.addGoodsTabList(t);
        return Reply.ok(reply.build());
    }

    /** The holder's codes of one goods (the caller's, or the partner's for a call-back); "1" marks one that can't move. */
    private Reply snCodes(Call call) throws Exception {
        String me = call.member();
        Mystock.showProductSNCode req = Mystock.showProductSNCode.parseFrom(call.data());
        String holder = req.getMemberId().isEmpty() ? me : req.getMemberId();
        if (!holder.equals(me) && !children(me).contains(holder)) return Reply.fail("伙伴不存在");
        List<Machine> list = machines.values().stream().filter(m -> m.member_id.equals(holder) && m.goods_id.equals(req.getGoodsId())).collect(Collectors.toList());
        Mystock.showProductSNCode.Builder reply = req.toBuilder();
        for (List<Machine> run : runs(list)) {
            if (run.size() == 1) {
                reply.addOtherList(code(run.get(0), holder));
            } else {
                Mystock.showProductSNCode.array.Builder a = Mystock.showProductSNCode.array.newBuilder();
                for (Machine m : run) a.addList(code(m, holder));
                reply.addArrayList(a);
            }
        }
        return Reply.ok(reply.build());
    }

    private Mystock.showProductSNCode.List code(Machine m, String holder) {
        return Mystock.showProductSNCode.List.newBuilder().setId(m.sn_code).setSnCode(m.sn_code).setIsTransfer(usable(m, holder) ? "0" : "1").build();
    }

    /** Moves the codes to the partner (or, for a call-back, from the partner back to the caller) and logs the move. */
    private Reply transfer(Call call, boolean back) throws Exception {
        String me = call.member();
        Mystock.initiateATransferNew req = Mystock.initiateATransferNew.parseFrom(call.data());
        if (!children(me).contains(req.getMemberId())) return Reply.fail("伙伴不存在");
        String from = back ? req.getMemberId() : me, to = back ? me : req.getMemberId();
        List<String> codes = List.of(req.getSnCode().split(","));
        for (String sn : codes) {
            Machine m = machines.get(sn);
            if (m == null || !m.goods_id.equals(req.getGoodsId()) || !usable(m, from)) return Reply.fail("SN号" + sn + "不可" + (back ? "回拨" : "调拨"));
        }
        if (!req.getNum().equals(String.valueOf(codes.size()))) return Reply.fail("数量与SN号不符");
        if (req.getType().equals("2") && (!List.of("3", "6", "9", "12").contains(req.getPeriodNum()) || !req.getUnitPrice().matches("\\d+(\\.\\d+)?"))) {
            return Reply.fail("分期信息有误");
        }
        for (String sn : codes) {
            machines.get(sn).member_id = to;
            machines.get(sn).addtime = LocalDate.now().toString();
        }
        Transfer t = new Transfer();
        t.transfer_id = String.valueOf(transfers.stream().mapToInt(x -> Integer.parseInt(x.transfer_id)).max().orElse(0) + 1);
        t.from = from;
        t.to = to;
        t.goods_id = req.getGoodsId();
        t.type = req.getType();
        t.period_num = req.getPeriodNum();
        t.unit_price = req.getUnitPrice();
        t.state = "done";
        t.time = LocalDateTime.now().format(TIME);
        t.sn_codes = codes;
        t.back = back;
        transfers.add(t);
        return Reply.done(back ? "回拨成功" : "调拨成功");
    }

    /** Done moves of the caller: type 1 transferred out, 2 in, 3 called back in, 4 called back out; newest first. */
    private Reply allocationLog(Call call) throws Exception {
        String me = call.member();
        Mystock.allocationLogList req = Mystock.allocationLogList.parseFrom(call.data());
        String type = req.getType();
        Predicate<Transfer> of = t -> t.state.equals("done") && t.back == (type.equals("3") || type.equals("4"))
                && (type.equals("1") || type.equals("4") ? t.from : t.to).equals(me);
        Mystock.allocationLogList.Builder reply = req.toBuilder();
        for (Transfer t : page(call, of)) {
            reply.addList(Mystock.allocationLogList.List.newBuilder().setId(t.transfer_id).setEquipmentTime(t.time)
                    .setGoodsName(goods.get(t.goods_id).goods_name).setNum(String.valueOf(t.sn_codes.size()))
                    .setMemberName(name(t.from.equals(me) ? t.to : t.from)));
        }
        return Reply.ok(reply.build());
    }

    /** Transfers by state as the caller sees them: 0 pending out, 1 pending in, 2 done in, 3 done out, 4 withdrawn. */
    private Reply transferList(Call call) throws Exception {
        String me = call.member();
        Mystock.get_sn_transfer_list req = Mystock.get_sn_transfer_list.parseFrom(call.data());
        Mystock.get_sn_transfer_list.Builder reply = req.toBuilder();
        reply.addDesList(Mystock.get_sn_transfer_list.Describe.newBuilder().setDes("待审核入库申请" + transfers.stream().filter(applies(me, "1")).count() + "条"));
        reply.addDesList(Mystock.get_sn_transfer_list.Describe.newBuilder().setDes("待审核出库申请" + transfers.stream().filter(applies(me, "0")).count() + "条"));
        for (Transfer t : page(call, applies(me, req.getState()))) {
            reply.addList(Mystock.get_sn_transfer_list.List.newBuilder().setTransferId(t.transfer_id).setMemberId(t.from).setMemberName(name(t.from))
                    .setToMemberName(name(t.to)).setGoodsName(goods.get(t.goods_id).goods_name).setNum(String.valueOf(t.sn_codes.size())).setAddTime(t.time));
        }
        return Reply.ok(reply.build());
    }

    private Predicate<Transfer> applies(String me, String state) {
        switch (state) {
            case "0": return t -> t.state.equals("pending") && t.from.equals(me);
            case "1": return t -> t.state.equals("pending") && t.to.equals(me);
            case "2": return t -> t.state.equals("done") && t.to.equals(me);
            case "3": return t -> t.state.equals("done") && t.from.equals(me);
            case "4": return t -> t.state.equals("withdrawn") && (t.from.equals(me) || t.to.equals(me));
            default: return t -> false;
        }
    }

    /** The home page's summary of pending transfers: operate "1" for those coming in to the caller. */
    private Reply audit(Call call) {
        String me = call.member();
        Audit.audit_index.Builder reply = Audit.audit_index.newBuilder()
                .setInNum(String.valueOf(transfers.stream().filter(applies(me, "1")).count()))
                .setOutNum(String.valueOf(transfers.stream().filter(applies(me, "0")).count()));
        for (Transfer t : transfers) {
            if (!t.state.equals("pending") || !t.from.equals(me) && !t.to.equals(me)) continue;
            reply.addList(Audit.audit_index.List.newBuilder().setOperate(t.to.equals(me) ? "1" : "2").setApplyMemberName(name(t.from))
                    .setMemberName(name(t.to)).setDes(goods.get(t.goods_id).goods_name + " " + t.sn_codes.size() + "台"));
        }
        return Reply.ok(reply.build());
    }

    /** One page (10 a page, newest first) of the matching transfers. */
    private List<Transfer> page(Call call, Predicate<Transfer> filter) {
        int page = Math.max(call.page(), 1);
        return transfers.stream().filter(filter).sorted(Comparator.comparing((Transfer t) -> t.time).reversed())
                .skip((page - 1) * 10L).limit(10).collect(Collectors.toList());
    }

    /** Whether the member has a policy for the goods. */
    private boolean hasPolicy(String memberId, String goodsId) {
        Map<String, Map<String, String>> policies = server.team.policies.get(memberId);
        return policies != null && policies.containsKey(goodsId);
    }

    /** An unbound machine of the holder that no pending transfer has locked. */
    private boolean usable(Machine m, String holder) {
        return m.member_id.equals(holder) && m.state.equals("1")
                && transfers.stream().noneMatch(t -> t.state.equals("pending") && t.sn_codes.contains(m.sn_code));
    }

    private boolean mine(Machine m, String me, Goods g, String state) {
        return m.member_id.equals(me) && m.goods_id.equals(g.goods_id) && m.state.equals(state);
    }

    private String count(Predicate<Machine> filter) {
        return String.valueOf(machines.values().stream().filter(filter).count());
    }

    private String name(String memberId) {
        return server.accounts.users.get(memberId).member_name;
    }

    private List<String> children(String memberId) {
        return server.accounts.users.values().stream().filter(u -> memberId.equals(u.parent_id)).map(u -> u.member_id).collect(Collectors.toList());
    }

    /** The member and everyone below it. */
    private List<String> team(String memberId) {
        List<String> team = new ArrayList<>(List.of(memberId));
        for (int i = 0; i < team.size(); i++) team.addAll(children(team.get(i)));
        return team;
    }

    /** The machines sorted by code and split where the numbers stop running on; a run of one is a loose code. */
    static List<List<Machine>> runs(List<Machine> list) {
        List<List<Machine>> runs = new ArrayList<>();
        for (Machine m : list.stream().sorted(Comparator.comparing((Machine x) -> x.sn_code)).collect(Collectors.toList())) {
            List<Machine> last = runs.isEmpty() ? null : runs.get(runs.size() - 1);
            if (last != null && follows(last.get(last.size() - 1).sn_code, m.sn_code)) last.add(m);
            else runs.add(new ArrayList<>(List.of(m)));
        }
        return runs;
    }

    private static boolean follows(String a, String b) {
        int i = a.length();
        while (i > 0 && Character.isDigit(a.charAt(i - 1))) i--;
        return i < a.length() && a.length() == b.length() && b.startsWith(a.substring(0, i)) && b.substring(i).matches("\\d+")
                && Long.parseLong(b.substring(i)) == Long.parseLong(a.substring(i)) + 1;
    }
}
