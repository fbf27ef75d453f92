/*
 * Part of the stand-in server (see StubServer): the agent's invite QR code and poster backgrounds.
 * The QR image is made on each request for the calling member: a real QR code (zxing) of the
 * member's invite link, served at the member's qrcode_url.
 */
package stubserver;

import com.evvaza.xhtz.proto.Memberinviter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer.Reply;

public class InviterApi {

    /** A poster background: its image and where the QR sits on it (left and top in %). */
    public static class Background {
        public String adv_code, left, top;
    }

    /** Where each member's invite QR image lives; {member_id} stands for the member. */
    public String qrcodeUrl;
    /** The link each member's QR code carries; {member_id} stands for the member. */
    public String inviteUrl;
    public final List<Background> backgrounds = new ArrayList<>();
    private final StubServer server;

    InviterApi(StubServer server, JsonObject seed) {
        this.server = server;
        qrcodeUrl = seed.get("qrcode_url").getAsString();
        inviteUrl = seed.get("invite_url").getAsString();
        backgrounds.addAll(new Gson().fromJson(seed.get("backgrounds"), new TypeToken<List<Background>>() {}.getType()));

        server.route("index.php/mobile/Memberinviter/get_my_qrcode_inviter", call -> {
            AccountApi.User u = server.accounts.user(call);
            String url = qrcodeUrl.replace("{member_id}", u.member_id);
            server.putFile(url.replaceFirst("^http://[^/]+/", ""), qrPng(inviteUrl.replace("{member_id}", u.member_id)));
            Memberinviter.get_my_qrcode_inviter.Builder reply = Memberinviter.get_my_qrcode_inviter.newBuilder()
                    .setMemberName(u.member_name).setMemberAvatar(u.avatar)
                    .setQrcodeUrl(url);
            for (Background b : backgrounds) {
                reply.addImgBgList(Memberinviter.get_my_qrcode_inviter.List.newBuilder()
                        .setAdvCode(b.adv_code).setLeft(b.left).setTop(b.top));
            }
            return Reply.ok(reply.build());
        });
    }

    /** A QR code of the text as a black-on-white PNG. */
    static byte[] qrPng(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
