/*
 * Part of the stand-in server (see StubServer): the agent's invite QR code and poster backgrounds.
 */
package stubserver;

import com.evvaza.xhtz.proto.Memberinviter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Reply;

public class InviterApi {

    /** A poster background: its image and where the QR sits on it (left and top in %). */
    public static class Background {
        public String adv_code, left, top;
    }

    /** Where each member's invite QR image lives; {member_id} stands for the member. */
    public String qrcodeUrl;
    public final List<Background> backgrounds = new ArrayList<>();
    private final StubServer server;

    InviterApi(StubServer server, JsonObject seed) {
        this.server = server;
        qrcodeUrl = seed.get("qrcode_url").getAsString();
        backgrounds.addAll(new Gson().fromJson(seed.get("backgrounds"), new TypeToken<List<Background>>() {}.getType()));

        server.route("index.php/mobile/Memberinviter/get_my_qrcode_inviter", call -> {
            AccountApi.User u = server.accounts.user(call);
            Memberinviter.get_my_qrcode_inviter.Builder reply = Memberinviter.get_my_qrcode_inviter.newBuilder()
                    .setMemberName(u.member_name).setMemberAvatar(u.avatar)
                    .setQrcodeUrl(qrcodeUrl.replace("{member_id}", u.member_id));
            for (Background b : backgrounds) {
                reply.addImgBgList(Memberinviter.get_my_qrcode_inviter.List.newBuilder()
                        .setAdvCode(b.adv_code).setLeft(b.left).setTop(b.top));
            }
            return Reply.ok(reply.build());
        });
    }
}
