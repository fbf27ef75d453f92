/*
 * Part of the stand-in server (see StubServer): partners, merchants, policies and their modification log.
 */
package stubserver;

import com.evvaza.xhtz.proto.AgentPolicy;
import com.evvaza.xhtz.proto.Audit;
import com.evvaza.xhtz.proto.Mystock;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.AccountApi.User;
import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

public class TeamApi {

    /** A policy option every goods has; part is "rate" or "entry", list the choices of a type "10" option. */
    public static class Option {
        public String policy_key, policy_name, type, is_show, policy_img, part;
        public List<Choice> list;
    }

    public static class Choice {
        public String name, value;
    }

    /** A merchant bound to a member's machines of one goods. */
    public static class Merchant {
        public String name, mobile, goods_id, member_id, num, status;
    }

    /** A policy change: who set whose policy of which goods, what changed, and its review state (1 done, 2/3 pending). */
    public static class Log {
        public String apply_member_id, member_id, goods_id, action, status, create_time;
        public List<String> content;
    }

    public final List<Option> options;
    /** member id → goods id → policy key → value. */
    public final Map<String, Map<String, Map<String, String>>> policies;
    public final List<Merchant> merchants;
    public final List<Log> logs;
    public String appName;
    private final StubServer server;

    TeamApi(StubServer server, JsonObject seed) {
        this.server = server;
        Gson gson = new Gson();
        options = gson.fromJson(seed.get("options"), new TypeToken<List<Option>>() {}.getType());
        policies = gson.fromJson(seed.get("policies"), new TypeToken<Map<String, Map<String, Map<String, String>>>>() {}.getType());
        merchants = gson.fromJson(seed.get("merchants"), new TypeToken<List<Merchant>>() {}.getType());
        logs = gson.fromJson(seed.get("logs"), new TypeToken<List<Log>>() {}.getType());
        appName = seed.get("app_name").getAsString();

        server.route("index.php/mobile/Mystock/get_partner_list", this::partners);
        server.route("index.php/mobile/Mystock/goods_merchant", this::goodsMerchant);
        server.route("index.php/mobile/Mystock/get_merchant_list", this::merchantList);
        server.route("index.php/mobile/agent_policy/agent_policys", this::agentPolicys);
        server.route("index.php/mobile/agent_policy/policy_goods", this::policyGoods);
        server.route("index.php/mobile/agent_policy/set_policy", this::setPolicy);
        server.route("index.php/mobile/agent_policy/get_modify_policy_logs", this::modifyLogs);
        server.route("index.php/mobile/Audit/policy", this::audit);
    }

    /** Whether a policy has been set for this member (the transfer partner list reads it). */
    public boolean hasPolicy(String memberId) {
        return policies.containsKey(memberId) && !policies.get(memberId).isEmpty();
    }

    /** The member's team: each descendant with its depth (1 = direct). */
    public Map<User, Integer> team(String memberId) {
        Map<User, Integer> team = new LinkedHashMap<>();
        addChildren(memberId, 1, team);
        return team;
    }

    private void addChildren(String memberId, int depth, Map<User, Integer> team) {
        for (User u : server.accounts.users.values()) {
            if (memberId.equals(u.parent_id)) {
                team.put(u, depth);
                addChildren(u.member_id, depth + 1, team);
            }
        }
    }

    private Reply partners(Call call) throws Exception {
        String key = Mystock.merchant_list.parseFrom(call.data()).getSearchFieldValue();
        Map<User, Integer> team = team(call.member());
        int direct = 0;
        Map<String, Mystock.list_part.Builder> parts = new TreeMap<>();
        for (Map.Entry<User, Integer> e : team.entrySet()) {
            User u = e.getKey();
            if (e.getValue() == 1) direct++;
            if (!u.member_name.contains(key) && !u.mobile.contains(key)) continue;
            parts.computeIfAbsent(letter(u.member_name), l -> Mystock.list_part.newBuilder().setFirstCharter(l))
                    .addLisBasis(Mystock.list_basis.newBuilder().setName(u.member_name)
                            .setDescribe(e.getValue() == 1 ? "直属" : "间接").setMobile(u.mobile));
        }
        Mystock.merchant_list.Builder reply = Mystock.merchant_list.newBuilder().setTotalNum(String.valueOf(team.size()))
                .setDirPartnerNum(String.valueOf(direct)).setIndirPartnerNum(String.valueOf(team.size() - direct));
        for (Mystock.list_part.Builder part : parts.values()) reply.addListPart(part);
        return Reply.ok(reply.build());
    }

    /** The merchants on the caller's own machines and on its team's. */
    private List<Merchant> merchantsOf(String memberId) {
        Map<User, Integer> team = team(memberId);
        List<Merchant> list = new ArrayList<>();
        for (Merchant m : merchants) {
            if (m.member_id.equals(memberId) || team.containsKey(server.accounts.users.get(m.member_id))) list.add(m);
        }
        return list;
    }

    private Reply goodsMerchant(Call call) {
        String me = call.member();
        List<Merchant> mine = merchantsOf(me);
        int own = 0;
        for (Merchant m : mine) if (m.member_id.equals(me)) own++;
        Map<String, Mystock.goods_merchant.tab.Builder> tabs = new LinkedHashMap<>();
        for (StockApi.Goods g : server.stock.goods.values()) {
            int num = 0;
            for (Merchant m : mine) if (m.goods_id.equals(g.goods_id)) num++;
            tabs.computeIfAbsent(g.goods_tab, t -> Mystock.goods_merchant.tab.newBuilder().setGoodsTab(t))
                    .addList(Mystock.goods.newBuilder().setGoodsCommonid(g.goods_id).setGoodsName(g.goods_name)
                            .setGoodsSerial(g.goods_serial).setGoodsImage(g.goods_image).setNum(String.valueOf(num)));
        }
        Mystock.goods_merchant.Builder reply = Mystock.goods_merchant.newBuilder()
                .setTotalNum(String.valueOf(mine.size())).setDirMerchantNum(String.valueOf(own))
                .setIndirMerchantNum(String.valueOf(mine.size() - own));
        // The summary lines name only the groups that have merchants.
        if (own > 0) reply.addListDes(Mystock.list_basis.newBuilder().setName("直营商户 " + own + " 户"));
        if (mine.size() > own) reply.addListDes(Mystock.list_basis.newBuilder().setName("团队商户 " + (mine.size() - own) + " 户"));
        for (Mystock.goods_merchant.tab.Builder tab : tabs.values()) reply.addGoodsTabList(tab);
        return Reply.ok(reply.build());
    }

    private Reply merchantList(Call call) throws Exception {
        String me = call.member();
        Mystock.merchant_list req = Mystock.merchant_list.parseFrom(call.data());
        StockApi.Goods goods = server.stock.goods.get(req.getGoodsId());
        if (goods == null) return Reply.fail("机具不存在");
        String key = req.getSearchFieldValue();
        int num = 0;
        Map<String, Mystock.list_part.Builder> parts = new TreeMap<>();
        for (Merchant m : merchantsOf(me)) {
            if (!m.goods_id.equals(goods.goods_id)) continue;
            if (!m.name.contains(key) && !m.mobile.contains(key)) continue;
            num++;
            User owner = server.accounts.users.get(m.member_id);
            parts.computeIfAbsent(letter(m.name), l -> Mystock.list_part.newBuilder().setFirstCharter(l))
                    .addLisBasis(Mystock.list_basis.newBuilder().setName(m.name).setMobile(m.mobile).setNum(m.num)
                            .setStatus(m.status).setDescribe(m.member_id.equals(me) ? "直营" : "伙伴 " + owner.member_name));
        }
        Mystock.merchant_list.Builder reply = Mystock.merchant_list.newBuilder().setGoodsId(goods.goods_id);
        // The summary line counts the merchants found, and is left out when there are none.
        if (num > 0) reply.addListDes(Mystock.list_basis.newBuilder().setName(goods.goods_name + " 共 " + num + " 户"));
        for (Mystock.list_part.Builder part : parts.values()) reply.addListPart(part);
        return Reply.ok(reply.build());
    }

    /** The caller's direct partners, and for type "2" (policy revision) the caller too; "new" until a policy is set. */
    private Reply agentPolicys(Call call) throws Exception {
        String me = call.member();
        String type = AgentPolicy.agent_policys.parseFrom(call.data()).getType();
        List<User> members = new ArrayList<>();
        if (type.equals("2")) members.add(server.accounts.users.get(me));
        for (Map.Entry<User, Integer> e : team(me).entrySet()) if (e.getValue() == 1) members.add(e.getKey());
        Map<String, AgentPolicy.agent_policys.list_member_part.Builder> parts = new TreeMap<>();
        for (User u : members) {
            parts.computeIfAbsent(letter(u.member_name), l -> AgentPolicy.agent_policys.list_member_part.newBuilder().setFirstCharter(l))
                    .addMemberInfo(AgentPolicy.agent_policys.list_member_part.MemberInfo.newBuilder().setMemberId(u.member_id)
                            .setMemberName(u.member_name).setMemberMobile(u.mobile).setMemberAddtime(u.addtime)
                            .setIsNew(hasPolicy(u.member_id) ? "0" : "1"));
        }
        AgentPolicy.agent_policys.Builder reply = AgentPolicy.agent_policys.newBuilder().setType(type);
        for (AgentPolicy.agent_policys.list_member_part.Builder part : parts.values()) reply.addListPart(part);
        return Reply.ok(reply.build());
    }

    /** A direct partner of the caller, or null. */
    private User partner(String me, String memberId) {
        User u = server.accounts.users.get(memberId);
        return u != null && me.equals(u.parent_id) ? u : null;
    }

    /** Every goods by tab; usable ("0") when the caller has its policy; values are the partner's, else the caller's. */
    private Reply policyGoods(Call call) throws Exception {
        String me = call.member();
        User partner = partner(me, AgentPolicy.policy_goods.parseFrom(call.data()).getMemberId());
        if (partner == null) return Reply.fail("伙伴不存在");
        Map<String, AgentPolicy.policy_goods_tab.Builder> tabs = new LinkedHashMap<>();
        for (StockApi.Goods g : server.stock.goods.values()) {
            Map<String, String> own = policy(me, g.goods_id), values = policy(partner.member_id, g.goods_id);
            if (values == null) values = own;
            AgentPolicy.policy_goods_info.Builder info = AgentPolicy.policy_goods_info.newBuilder().setGoodsId(g.goods_id)
                    .setGoodsName(g.goods_name).setGoodsSerial(g.goods_serial).setGoodsTab(g.goods_tab).setStatus(own != null ? "0" : "1");
            for (Option o : options) {
                AgentPolicy.policy_option.Builder option = AgentPolicy.policy_option.newBuilder().setPolicyKey(o.policy_key)
                        .setPolicyName(o.policy_name).setType(o.type).setIsShow(o.is_show).setPolicyImg(o.policy_img)
                        .setPolicyValue(values == null ? "" : values.getOrDefault(o.policy_key, ""));
                if (o.list != null) for (Choice c : o.list) option.addList(AgentPolicy.value_enum.newBuilder().setName(c.name).setValue(c.value));
                if (o.part.equals("rate")) info.addRatePolicyOption(option);
                else info.addEntryPolicyOption(option);
            }
            tabs.computeIfAbsent(g.goods_tab, t -> AgentPolicy.policy_goods_tab.newBuilder().setTabName(t)).addGoodsList(info);
        }
        AgentPolicy.policy_goods.Builder reply = AgentPolicy.policy_goods.newBuilder().setMemberId(partner.member_id);
        for (AgentPolicy.policy_goods_tab.Builder tab : tabs.values()) reply.addGoodsList(tab);
        return Reply.ok(reply.build());
    }

    private Map<String, String> policy(String memberId, String goodsId) {
        return policies.containsKey(memberId) ? policies.get(memberId).get(goodsId) : null;
    }

    /** Stores the partner's options per goods (matched by goods id and policy key) and logs each change. */
    private Reply setPolicy(Call call) throws Exception {
        String me = call.member();
        AgentPolicy.set_policy req = AgentPolicy.set_policy.parseFrom(call.data());
        User partner = partner(me, req.getOthersMemberId());
        if (partner == null) return Reply.fail("伙伴不存在");
        if (req.getGoodsListCount() == 0) return Reply.fail("请选择机具");
        for (AgentPolicy.policy_goods_info g : req.getGoodsListList()) {
            StockApi.Goods goods = server.stock.goods.get(g.getGoodsId());
            if (goods == null) return Reply.fail("机具不存在");
            if (policy(me, goods.goods_id) == null) return Reply.fail("您未开通" + goods.goods_name + "的政策");
        }
        for (AgentPolicy.policy_goods_info g : req.getGoodsListList()) {
            Map<String, String> values = policies.computeIfAbsent(partner.member_id, k -> new LinkedHashMap<>()).get(g.getGoodsId());
            Log log = new Log();
            log.apply_member_id = me;
            log.member_id = partner.member_id;
            log.goods_id = g.getGoodsId();
            log.action = values == null ? "分配" : "修改";
            log.status = values == null ? "1" : "2";
            log.create_time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            log.content = new ArrayList<>();
            if (values == null) policies.get(partner.member_id).put(g.getGoodsId(), values = new LinkedHashMap<>());
            List<AgentPolicy.policy_option> sent = new ArrayList<>(g.getRatePolicyOptionList());
            sent.addAll(g.getEntryPolicyOptionList());
            for (AgentPolicy.policy_option o : sent) {
                Option known = option(o.getPolicyKey());
                if (known == null || o.getPolicyValue().equals(values.get(known.policy_key))) continue;
                log.content.add(known.policy_name + " " + shown(known, values.get(known.policy_key)) + " → " + shown(known, o.getPolicyValue()));
                values.put(known.policy_key, o.getPolicyValue());
            }
            logs.add(0, log);
        }
        return Reply.done("设置成功");
    }

    private Option option(String key) {
        for (Option o : options) if (o.policy_key.equals(key)) return o;
        return null;
    }

    private static String shown(Option o, String value) {
        if (value == null || value.isEmpty()) return "未设置";
        return value + (o.type.equals("1") ? "元" : o.type.equals("2") ? "%" : "");
    }

    /** The changes the caller made, and those made to or within its team. */
    private List<Log> logsOf(String me) {
        Map<User, Integer> team = team(me);
        List<Log> list = new ArrayList<>();
        for (Log l : logs) {
            User applicant = server.accounts.users.get(l.apply_member_id);
            if (l.apply_member_id.equals(me) || l.member_id.equals(me) || team.containsKey(applicant)) list.add(l);
        }
        return list;
    }

    private Reply modifyLogs(Call call) throws Exception {
        String me = call.member();
        AgentPolicy.get_modify_policy_logs.Builder reply = AgentPolicy.get_modify_policy_logs.newBuilder()
                .setType(AgentPolicy.get_modify_policy_logs.parseFrom(call.data()).getType());
        for (Log l : logsOf(me)) {
            User applicant = server.accounts.users.get(l.apply_member_id), member = server.accounts.users.get(l.member_id);
            reply.addList(AgentPolicy.modify_policy_log.newBuilder().setTitle(title(l)).setWord(l.action)
                    .setColour(l.action.equals("分配") ? "#FF38A1DB" : "#FF15BFC8").setLogo(applicant.avatar)
                    .setMemberMsg(applicant.member_name + " → " + member.member_name).setCreateTime(l.create_time)
                    .setActionMsg(l.apply_member_id.equals(me) ? "我发起" : "伙伴发起").setStatus(l.status)
                    .setAppName(appName).addAllContent(l.content));
        }
        return Reply.ok(reply.build());
    }

    private String title(Log l) {
        StockApi.Goods g = server.stock.goods.get(l.goods_id);
        return g.goods_name + " " + g.goods_serial;
    }

    /** Pending changes: operate "1" when someone else applied (the caller reviews), otherwise the caller's own. */
    private Reply audit(Call call) {
        String me = call.member();
        Audit.audit_index.Builder reply = Audit.audit_index.newBuilder();
        int in = 0;
        for (Log l : logsOf(me)) {
            if (l.status.equals("1")) continue;
            boolean mine = l.apply_member_id.equals(me);
            if (!mine) in++;
            reply.addList(Audit.audit_index.List.newBuilder().setOperate(mine ? "2" : "1")
                    .setApplyMemberName(server.accounts.users.get(l.apply_member_id).member_name)
                    .setMemberName(server.accounts.users.get(l.member_id).member_name).setDes(title(l)));
        }
        return Reply.ok(reply.setInNum(String.valueOf(in)).setOutNum(String.valueOf(reply.getListCount() - in)).build());
    }

    private static final int[] AREAS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730,
            3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /** The first letter of a name: the pinyin initial of a common Chinese character (by its GB2312 area code), else the letter itself. */
    static String letter(String name) {
        String first = name.substring(0, 1);
        if (first.matches("[A-Za-z]")) return first.toUpperCase();
        byte[] b = first.getBytes(Charset.forName("GB2312"));
        if (b.length == 2) {
            int code = ((b[0] & 0xff) - 160) * 100 + (b[1] & 0xff) - 160;
            for (int i = 0; i < LETTERS.length(); i++) if (code >= AREAS[i] && code < AREAS[i + 1]) return LETTERS.substring(i, i + 1);
        }
        return "#";
    }
}
