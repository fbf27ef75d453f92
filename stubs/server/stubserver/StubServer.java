/*
 * Stand-in for the app's server, which can't be had here: a small in-memory HTTP server speaking the
 * app's protocol. Requests are form posts whose fields `data` and `dtp` carry protobuf bytes as
 * comma-separated signed decimals; replies are JSON {"code","message","result"} with `result` the reply
 * message's bytes in the same form. State is seeded from seed.json and changed by the app's requests.
 * The pictures the seed names (upload/*.png beside seed.json) are served like uploaded files.
 * The app's placeholder hosts reach it through the JVM proxy setting (see useAsProxy).
 */
package stubserver;

import com.evvaza.xhtz.proto.PBPublicOuterClass.PBPublic;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class StubServer {

    /** One endpoint: computes the reply from the call and the state. */
    public interface Route {
        Reply handle(Call call) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    public final AccountApi accounts;
    public final IndexApi index;
    public final MoneyApi money;
    public final StockApi stock;
    public final TeamApi team;
    public final InviterApi inviter;

    public StubServer() throws Exception {
        JsonObject seed;
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        accounts = new AccountApi(this, seed.getAsJsonObject("accounts"));
        index = new IndexApi(this, seed.getAsJsonObject("index"));
        money = new MoneyApi(this, seed.getAsJsonObject("money"));
        stock = new StockApi(this, seed.getAsJsonObject("stock"));
        team = new TeamApi(this, seed.getAsJsonObject("team"));
        inviter = new InviterApi(this, seed.getAsJsonObject("inviter"));
        for (File picture : new File(StubServer.class.getResource("/upload").toURI()).listFiles()) {
            putFile("upload/" + picture.getName(), Files.readAllBytes(picture.toPath()));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
    }

    public StubServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Points the app's placeholder hosts (plain http) at this server. */
    public StubServer useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        return this;
    }

    /** Paths are matched without case, as the app spells some of them both ways. */
    public void route(String path, Route route) {
        routes.put(path.toLowerCase(), route);
    }

    public String issueToken(String memberId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, memberId);
        return token;
    }

    public void dropToken(String token) {
        tokens.remove(token);
    }

    /** The member a live token belongs to, or null. */
    public String memberOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    public String storeFile(String name, byte[] bytes) {
        String path = "upload/" + (files.size() + 1) + "_" + name;
        putFile(path, bytes);
        return "http://app.example/" + path;
    }

    /** Serves the bytes at this path (under the host), replacing what was there. */
    public void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            if (files.containsKey(path)) {
                send(ex, 200, files.get(path), "image/png");
                return;
            }
            Route route = routes.get(path.toLowerCase());
            if (route == null) {
                send(ex, 404, ("no route " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
                return;
            }
            Call call = new Call(path, ex.getRequestHeaders().getFirst("Content-Type"), body, this);
            reply = route.handle(call);
        } catch (Call.NotLoggedIn e) {
            reply = Reply.fail(401, "请登录");
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.fail(500, "服务器错误: " + e);
        }
        send(ex, 200, reply.toJson().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** "8,1,-56" to bytes and back, the app's own encoding of protobuf bytes. */
    static byte[] decodeBytes(String text) {
        if (text == null || text.isEmpty()) return new byte[0];
        String[] parts = text.split(",");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) bytes[i] = (byte) Integer.parseInt(parts[i].trim());
        return bytes;
    }

    static String encodeBytes(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(',');
            sb.append(b);
        }
        return sb.toString();
    }

    /** A request as the app sent it: its form fields, the decoded dtp, the caller, and any uploaded file. */
    public static class Call {
        static class NotLoggedIn extends RuntimeException {
        }

        public final String path;
        public final Map<String, String> form = new HashMap<>();
        public final PBPublic dtp;
        public String fileName;
        public byte[] file;
        private final StubServer server;

        Call(String path, String contentType, byte[] body, StubServer server) throws IOException {
            this.path = path;
            this.server = server;
            if (contentType != null && contentType.startsWith("multipart/")) {
                parseMultipart(contentType, body);
            } else {
                String text = new String(body, StandardCharsets.UTF_8);
                for (String pair : text.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            dtp = PBPublic.parseFrom(decodeBytes(form.get("dtp")));
        }

        /** The request message's bytes (empty when the app sent no `data`). */
        public byte[] data() {
            return decodeBytes(form.get("data"));
        }

        /** The calling member's id; a missing or dead token ends the call with 请登录. */
        public String member() {
            String id = server.memberOf(dtp.getKey());
            if (id == null) throw new NotLoggedIn();
            return id;
        }

        /** 1-based page, or 0 when the app asked for no paging. */
        public int page() {
            return dtp.getPage();
        }

        private void parseMultipart(String contentType, byte[] body) {
            String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) continue;
                String headers = part.substring(0, headerEnd);
                String content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2));
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                java.util.regex.Matcher filename = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (filename.find()) {
                    fileName = filename.group(1);
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
    }

    /** The JSON the app reads: code, message and the reply message's bytes. */
    public static class Reply {
        final int code;
        final String message;
        final String result;

        Reply(int code, String message, String result) {
            this.code = code;
            this.message = message;
            this.result = result;
        }

        /** Success with a reply message (never empty bytes: the app would read them as no payload). */
        public static Reply ok(MessageLite message) {
            byte[] bytes = message.toByteArray();
            if (bytes.length == 0) throw new IllegalStateException("empty reply message");
            return new Reply(200, "success", encodeBytes(bytes));
        }

        /** Success that carries only a message (the app's onError(200, msg) path). */
        public static Reply done(String message) {
            return new Reply(200, message, "");
        }

        public static Reply fail(String message) {
            return new Reply(400, message, "");
        }

        public static Reply fail(int code, String message) {
            return new Reply(code, message, "");
        }

        String toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("message", message);
            o.addProperty("result", result);
            return o.toString();
        }
    }
}
