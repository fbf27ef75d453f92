/*
 * Part of the stand-in server (see StubServer): site domain, app version, the home alert, banners,
 * notices and the home page's summaries.
 */
package stubserver;

import com.evvaza.xhtz.proto.Index;
import com.google.gson.JsonObject;
import com.google.protobuf.StringValue;

import stubserver.StubServer.Reply;

public class IndexApi {

    public String siteDomain;
    /** The newest app version the server offers, its download, whether it is forced, and its notes. */
    public String version, downloadUrl, versionContent;
    public int force;
    /** The home alert: shown when its state is "1". */
    public String alertState, alertContent;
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
    }
}
