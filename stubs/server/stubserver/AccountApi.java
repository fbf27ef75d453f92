/*
 * Part of the stand-in server (see StubServer): members, login tokens, SMS captchas, passwords,
 * profile, upload, support account, bank cards and the invite QR.
 */
package stubserver;

import com.evvaza.xhtz.proto.Connect;
import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.LoginOuterClass.Login;
import com.evvaza.xhtz.proto.MemberBank;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.evvaza.xhtz.proto.Memberinviter;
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
        server.route("index.php/mobile/memberbuy/check_pd_pwd2", call -> {
            User u = user(call);
            String payword = Connect.sms_register.parseFrom(call.data()).getPayword();
            return payword.equals(u.payword) ? Reply.done("验证成功") : Reply.fail("支付密码错误");
        });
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
