/*
 * Part of the stand-in server (see StubServer): members, login tokens, SMS captchas, passwords,
 * profile, upload, feedback, support account and bank cards.
 */
package stubserver;

import com.evvaza.xhtz.proto.Connect;
import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.LoginOuterClass.Login;
import com.evvaza.xhtz.proto.MemberBank;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;

public class AccountApi {

    /** A member as the server keeps it; partners are members whose parent_id is another member. */
    public static class User {
        public String member_id, mobile, password, payword, member_name, truename, avatar, level;
        public String chat_id, chat_pwd, push_id, parent_id, addtime;
        public int is_approve, is_bank;
    }

    public static class Card {
        public String card_id, member_id, bank_name, bank_type, bank_card, user_name, phone;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Card> cards = new ArrayList<>();
    /** The support account the app's chat opens, and the switch that shows the rule item ("1"). */
    public Index.get_kfu_info kefu;
    public String specifications;
    /** The notes shown above the bank card, and the bank and card type each card number prefix belongs to. */
    public final List<String> bankNotes = new ArrayList<>();
    public final Map<String, String[]> bins = new LinkedHashMap<>();
    public final List<String> feedback = new ArrayList<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Random random = new Random();
    private final StubServer server;
    private final JsonObject seed;

    AccountApi(StubServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        Gson gson = new Gson();
        List<User> list = gson.fromJson(seed.get("members"), new TypeToken<List<User>>() {}.getType());
        for (User u : list) users.put(u.member_id, u);
        cards.addAll(gson.fromJson(seed.get("cards"), new TypeToken<List<Card>>() {}.getType()));
        JsonObject k = seed.getAsJsonObject("kefu");
        kefu = Index.get_kfu_info.newBuilder().setMemberId(k.get("member_id").getAsString())
                .setMemberName(k.get("member_name").getAsString()).setMemberMobile(k.get("member_mobile").getAsString())
                .setMemberAvatar(k.get("member_avatar").getAsString()).setChatId(k.get("chat_id").getAsString())
                .setChatPwd(k.get("chat_pwd").getAsString()).build();
        specifications = seed.get("specifications").getAsString();
        bankNotes.addAll(gson.fromJson(seed.get("bank_notes"), new TypeToken<List<String>>() {}.getType()));
        bins.putAll(gson.fromJson(seed.get("bins"), new TypeToken<Map<String, String[]>>() {}.getType()));

        server.route("index.php/mobile/login/index", this::login);
        server.route("index.php/mobile/logout/index", call -> {
            call.member();
            server.dropToken(call.dtp.getKey());
            return Reply.done("退出成功");
        });
        server.route("index.php/mobile/member/get_member_info", call -> Reply.ok(member(user(call))));
        server.route("index.php/mobile/member/edit_member_info", call -> {
            User u = user(call);
            u.avatar = MemberOuterClass.Member.parseFrom(call.data()).getMemberAvatar();
            return Reply.done("修改成功");
        });
        server.route("index.php/mobile/member/img_upload", call -> {
            call.member();
            if (call.file == null || call.file.length == 0) return Reply.fail("上传失败");
            String url = server.storeFile(call.fileName, call.file);
            return Reply.ok(MemberOuterClass.img_upload.newBuilder().setImg(url).build());
        });
        server.route("index.php/mobile/connect/get_sms_captcha", this::sendCaptcha);
        server.route("index.php/mobile/connect/find_password", this::findPassword);
        server.route("index.php/mobile/member/update_paypwd", this::updatePayword);
        server.route("index.php/mobile/memberbuy/check_pd_pwd2", call -> {
            User u = user(call);
            String payword = Connect.sms_register.parseFrom(call.data()).getPayword();
            return payword.equals(u.payword) ? Reply.done("验证成功") : Reply.fail("支付密码错误");
        });
        server.route("index.php/mobile/index/get_kfu_info", call -> {
            call.member();
            return Reply.ok(kefu);
        });
        server.route("index.php/mobile/member/my_switch", call -> {
            call.member();
            return Reply.ok(MemberOuterClass.my_switch.newBuilder().setSpecifications(specifications).build());
        });
        server.route("index.php/mobile/memberfeedback/feedback_add", call -> {
            String content = Index.feedback_add.parseFrom(call.data()).getContent();
            if (content.trim().isEmpty()) return Reply.fail("请输入反馈内容");
            feedback.add(call.member() + ": " + content);
            return Reply.done("感谢您的反馈");
        });
        server.route("index.php/mobile/member_bank/index", this::banks);
        server.route("index.php/mobile/member_bank/bank_card_add", this::addCard);
    }

    private Reply banks(Call call) {
        MemberBank.get_bank.Builder reply = MemberBank.get_bank.newBuilder();
        for (Card c : cardsOf(call.member())) {
            reply.addArray(MemberBank.bank.newBuilder().setCardId(c.card_id).setBankName(c.bank_name)
                    .setBankType(c.bank_type).setBankCard(c.bank_card).setUserName(c.user_name).setPhone(c.phone));
        }
        for (String note : bankNotes) reply.addDesList(MemberBank.get_bank.Describe.newBuilder().setDes(note));
        return Reply.ok(reply.build());
    }

    /** Binds a card, replacing the member's present one, once the type-5 SMS code checks out. */
    private Reply addCard(Call call) throws Exception {
        User u = user(call);
        MemberBank.bank req = MemberBank.bank.parseFrom(call.data());
        String digits = req.getBankCard().replace(" ", "");
        if (!digits.matches("\\d{16,19}")) return Reply.fail("银行卡号格式错误");
        String[] bank = bins.get(digits.substring(0, 4));
        if (bank == null) return Reply.fail("暂不支持该银行");
        if (!useCaptcha(req.getPhone(), "5", req.getCaptcha())) return Reply.fail("验证码错误");
        int id = 0;
        for (Card c : cards) id = Math.max(id, Integer.parseInt(c.card_id));
        cards.removeIf(c -> c.member_id.equals(u.member_id));
        Card c = new Card();
        c.card_id = String.valueOf(id + 1);
        c.member_id = u.member_id;
        c.bank_name = bank[0];
        c.bank_type = bank[1];
        c.bank_card = req.getBankCard();
        c.user_name = req.getUserName();
        c.phone = req.getPhone();
        cards.add(c);
        u.is_bank = 1;
        return Reply.done("绑定成功");
    }

    private Reply login(Call call) throws Exception {
        Login req = Login.parseFrom(call.data());
        User u = byMobile(req.getUsername());
        if (u == null) return Reply.fail("账号不存在");
        if (!u.password.equals(req.getPassword())) return Reply.fail("密码错误");
        return Reply.ok(Login.newBuilder().setKey(server.issueToken(u.member_id))
                .setChatId(u.chat_id).setChatPwd(u.chat_pwd).setPushId(u.push_id).build());
    }

    private Reply sendCaptcha(Call call) throws Exception {
        Connect.captcha req = Connect.captcha.parseFrom(call.data());
        if (req.getPhone().length() != 11) return Reply.fail("手机号码格式错误");
        if (byMobile(req.getPhone()) == null) return Reply.fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(req.getPhone() + "/" + req.getType(), code);
        // No SMS goes out here: the code is only printed to standard output, so a run reads it
        // from the console or through captcha(phone, type).
        System.out.println("[stub sms] " + req.getPhone() + " type " + req.getType() + ": " + code);
        return Reply.done("验证码已发送");
    }

    private Reply findPassword(Call call) throws Exception {
        Connect.sms_register req = Connect.sms_register.parseFrom(call.data());
        User u = byMobile(req.getPhone());
        if (u == null) return Reply.fail("该手机号未注册");
        if (!useCaptcha(req.getPhone(), "3", req.getCaptcha())) return Reply.fail("验证码错误");
        if (!req.getPassword().equals(req.getRePassword())) return Reply.fail("两次密码不一致");
        if (req.getPassword().length() < 6) return Reply.fail("密码长度不能少于6位");
        u.password = req.getPassword();
        return Reply.done("修改成功");
    }

    private Reply updatePayword(Call call) throws Exception {
        User u = user(call);
        Connect.sms_register req = Connect.sms_register.parseFrom(call.data());
        if (!u.mobile.equals(req.getPhone())) return Reply.fail("只能修改本人账号的支付密码");
        if (!useCaptcha(req.getPhone(), "7", req.getCaptcha())) return Reply.fail("验证码错误");
        if (!req.getPassword().equals(req.getRePassword())) return Reply.fail("两次密码不一致");
        if (!req.getPassword().matches("\\d{6}")) return Reply.fail("支付密码须为6位数字");
        u.payword = req.getPassword();
        return Reply.done("修改成功");
    }

    /** The captcha last sent to this phone for this use, as the SMS would show it (null if none). */
    public String captcha(String phone, String type) {
        return captchas.get(phone + "/" + type);
    }

    /** Checks and spends a captcha. */
    public boolean useCaptcha(String phone, String type, String code) {
        String key = phone + "/" + type;
        if (code == null || !code.equals(captchas.get(key))) return false;
        captchas.remove(key);
        return true;
    }

    public User user(Call call) {
        return users.get(call.member());
    }

    public User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public List<Card> cardsOf(String memberId) {
        List<Card> list = new ArrayList<>();
        for (Card c : cards) if (c.member_id.equals(memberId)) list.add(c);
        return list;
    }

    private static MemberOuterClass.Member member(User u) {
        return MemberOuterClass.Member.newBuilder().setMemberId(u.member_id).setMemberName(u.member_name)
                .setMemberMobile(u.mobile).setMemberAvatar(u.avatar).setTruename(u.truename)
                .setMemberLevel(u.level).setIsApprove(u.is_approve).setIsBank(u.is_bank)
                .setChatId(u.chat_id).setChatPwd(u.chat_pwd).setPushId(u.push_id).build();
    }
}
