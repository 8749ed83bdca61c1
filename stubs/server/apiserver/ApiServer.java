// Stands in for the app's API server, which can't be had: a small working replacement (state in memory,
// filled from seed.json beside it) on the JDK's own HTTP server. Serves NetCenter.API_URL ("api", form POST
// with api_name), UPLOAD_IMG ("upload"), static files under BASE_URL ("files/...", "upload/..."), the prize-draw
// page ("draw") and the map geocoder path ("geocoder"). Start: ApiServer.start(port) or its main(port).
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    private final HttpServer http;
    private final Path dir;
    private final Api api;
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private int uploadSeq;

    private ApiServer(int port, Path dir) throws IOException {
        this.dir = dir;
        api = new Api(JsonParser.parseString(Files.readString(dir.resolve("seed.json"))).getAsJsonObject(),
                Paths.get(System.getProperty("dfcj.assets", "src/main/assets")));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port); seed and files from system property dfcj.server.dir (default stubs/server). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port, Paths.get(System.getProperty("dfcj.server.dir", "stubs/server")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[apiserver] replacement API server at " + s.baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The SMS code last "sent" to this phone (null if none). */
    public String lastCode(String phone) { synchronized (api.db) { return api.codes.get(phone); } }

    /** The live state: the seed's tables (users, orders, bills, ...) as they are now; synchronize on it to change it. */
    public JsonObject db() { return api.db; }

    /** Rows of one table, e.g. rows("orders"). */
    public List<JsonObject> rows(String table) { synchronized (api.db) { return api.t(table); } }

    /** The user with this mobile, or null. */
    public JsonObject user(String mobile) { synchronized (api.db) { return api.find("users", "mobile", mobile); } }

    /** The user id logged in under this session id, or null. */
    public String sessionUser(String sid) { synchronized (api.db) { return api.login.get(sid); } }

    /** Uploaded files by path ("upload/..."). */
    public Map<String, byte[]> uploads() { return uploads; }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().replaceAll("^/+", "");
        // The session the client presents (cookie PHPSESSID); a new id when none or "null".
        String presented = presented(x.getRequestHeaders().get("Cookie"));
        String sid = presented == null ? UUID.randomUUID().toString().replace("-", "") : presented;
        byte[] body = x.getRequestBody().readAllBytes();
        String type = "application/json; charset=utf-8", text = null;
        byte[] out = null;
        int status = 200;
        String base = "http://" + x.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.equals("api")) {
                Map<String, String> p = form(x.getRequestURI().getRawQuery());
                p.putAll(form(new String(body, StandardCharsets.UTF_8)));
                synchronized (api.db) { text = api.call(p, sid, base).toString(); }
            } else if (path.equals("upload")) {
                text = upload(x.getRequestHeaders().getFirst("Content-Type"), body).toString();
            } else if (path.equals("draw")) {
                type = "text/html; charset=utf-8";
                synchronized (api.db) { text = api.drawPage(sid, x.getRequestMethod().equals("POST")); }
            } else if (path.equals("geocoder")) {
                synchronized (api.db) { text = api.geocoder(form(x.getRequestURI().getRawQuery()).get("location")).toString(); }
            } else {
                out = path.startsWith("upload/") ? uploads.get(path) : file(path);
                if (out == null) { status = 404; text = "not found"; type = "text/plain"; }
                else type = path.endsWith(".png") ? "image/png" : path.endsWith(".apk")
                        ? "application/vnd.android.package-archive" : path.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            text = Api.obj("code", 500, "error_msg", "服务器错误: " + e).toString();
        }
        if (out == null) out = text.getBytes(StandardCharsets.UTF_8);
        // As PHP does: the cookie is set only when the session is new, not when the client presented its id.
        if (presented == null) x.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + sid + "; path=/");
        x.getResponseHeaders().add("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    /** The well-formed PHPSESSID cookie of the request, or null. */
    private static String presented(List<String> cookies) {
        Map<String, String> c = new HashMap<>();
        if (cookies != null) for (String h : cookies) for (String kv : h.split(";")) {
            int i = kv.indexOf('=');
            if (i > 0) c.putIfAbsent(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
        }
        String sid = c.get("PHPSESSID");
        return sid == null || sid.isEmpty() || sid.equals("null") || !sid.matches("[\\w-]+") ? null : sid;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Keeps the LAST part named upfile (the app re-sends earlier files in later requests). */
    private JsonElement upload(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        String name = null;
        byte[] data = null;
        if (b.find()) for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"upfile\"")) continue;
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
            name = (f.find() ? f.group(1) : "img.jpg").replaceAll("[^A-Za-z0-9._-]", "_");
            data = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
        }
        if (data == null) return Api.obj("code", 1, "error_msg", "没有上传文件");
        String path;
        synchronized (this) { path = "upload/" + (++uploadSeq) + "_" + name; }
        uploads.put(path, data);
        return Api.obj("code", 0, "file_path", path);
    }

    private byte[] file(String path) throws IOException {
        Path f = dir.resolve(path).normalize();
        return f.startsWith(dir.resolve("files").normalize()) && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
    }
}
