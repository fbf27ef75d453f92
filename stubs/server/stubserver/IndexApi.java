/*
 * Part of the stand-in server (see StubServer): site domain, app version, the home alert, banners,
 * notices and the home page's summaries.
 */
package stubserver;

import com.evvaza.xhtz.proto.Index;
import com.evvaza.xhtz.proto.MemberOuterClass;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.StringValue;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer.Reply;

public class IndexApi {

    public String siteDomain;
    /** The newest app version the server offers, its download, whether it is forced, and its notes. */
    public String version, downloadUrl, versionContent;
    public int force;
    /** The home alert: shown when its state is "1". */
    public String alertState, alertContent;

    /** A banner: its image, its link, and which banner list (type) it belongs to. */
    public static class Banner {
        public String type, adv_code, adv_id;
    }

    /** A system notice, newest first. */
    public static class Notice {
        public String push_title, push_message;
    }

    public final List<Banner> banners = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    private final StubServer server;

    IndexApi(StubServer server, JsonObject seed) {
        this.server = server;
        siteDomain = seed.get("site_domain").getAsString();
        JsonObject v = seed.getAsJsonObject("version");
        version = v.get("version").getAsString();
        downloadUrl = v.get("download_url").getAsString();
        force = v.get("force").getAsInt();
        versionContent = v.get("context").getAsString();
        JsonObject alert = seed.getAsJsonObject("alert");
        alertState = alert.get("act_state").getAsString();
        alertContent = alert.get("content").getAsString();
        Gson gson = new Gson();
        banners.addAll(gson.fromJson(seed.get("banners"), new TypeToken<List<Banner>>() {}.getType()));
        notices.addAll(gson.fromJson(seed.get("notices"), new TypeToken<List<Notice>>() {}.getType()));

        // The app ignores the reply's fields; it only needs a payload. Field 1 carries the domain.
        server.route("index.php/mobile/index/get_site_domain", call -> Reply.ok(StringValue.of(siteDomain)));
        server.route("index.php/mobile/index/get_app_version_info", call -> Reply.ok(
                Index.get_app_version_info.newBuilder().setClient(Index.get_app_version_info.parseFrom(call.data()).getClient())
                        .setVersion(version).setDownloadUrl(downloadUrl).setForce(force).setContext(versionContent).build()));
        server.route("index.php/mobile/index/get_agreement", call -> {
            Index.get_agreement req = Index.get_agreement.parseFrom(call.data());
            if (!"act_alert".equals(req.getType())) return Reply.fail("没有该协议");
            return Reply.ok(Index.get_agreement.newBuilder().setType(req.getType())
                    .setActState(alertState).setContent(alertContent).build());
        });
        server.route("index.php/mobile/index/get_show_list", call -> {
            String type = Index.get_show_list.parseFrom(call.data()).getType();
            Index.get_show_list.Builder reply = Index.get_show_list.newBuilder().setType(type);
            for (Banner b : banners) {
                if (b.type.equals(type)) reply.addAdvList(Index.get_show_list.List.newBuilder().setAdvCode(b.adv_code).setAdvId(b.adv_id));
            }
            return Reply.ok(reply.build());
        });
        server.route("index.php/mobile/member/system_log", call -> {
            call.member();
            // Pages of 10; a call without a page gets the first.
            int from = (Math.max(call.page(), 1) - 1) * 10;
            MemberOuterClass.System_log.Builder reply = MemberOuterClass.System_log.newBuilder();
            for (Notice n : notices.subList(Math.min(from, notices.size()), Math.min(from + 10, notices.size()))) {
                reply.addSystemLogList(MemberOuterClass.System_log.System_log_list.newBuilder()
                        .setPushTitle(n.push_title).setPushMessage(n.push_message));
            }
            return reply.getSystemLogListCount() == 0 ? Reply.done("暂无数据") : Reply.ok(reply.build());
        });
    }
}
