// Small working replacement of the app's backend HTTP API (stubs/, for tests and the start run): an HTTP server
// on 127.0.0.1 answering GeeksApis' POST paths in the envelope {"code":N,"msg":"...","data":...} the app's
// converter reads (code > 0 = success), from the state kept in Store. Areas add routes in <Area>Routes.register.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** Each area's register method; extended by the area helpers. */
    public static final List<Consumer<BackendServer>> AREAS = Arrays.asList(CoreRoutes::register, AccountRoutes::register, CardRoutes::register, CompetitionRoutes::register, AdvisoryRoutes::register, MineRoutes::register);

    public interface Handler {
        /** Returns the envelope's data (object, array, string or null). */
        Object handle(Request r) throws Exception;
    }

    /** A business error: answered as {"code":code,"msg":msg}. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private String base;
    public Store store;

    /** Binds 127.0.0.1 on an ephemeral port, seeds the store, registers every area; returns the base URL. */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(base);
        for (Consumer<BackendServer> area : AREAS) area.accept(this);
        http.createContext("/", this::serve);
        http.start();
        return base;
    }

    /** Stops serving and removes the uploaded files. */
    public void stop() {
        if (http != null) http.stop(0);
        File[] saved = store == null ? null : store.files.listFiles();
        for (File f : saved == null ? new File[0] : saved) f.delete();
        if (store != null) store.files.delete();
    }

    public String baseUrl() {
        return base;
    }

    public void route(String path, Handler h) {
        routes.put(trim(path), h);
    }

    private static String trim(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = trim(ex.getRequestURI().getPath());
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("files/")) {
            serveFile(ex, new File(store.files, path.substring(6)));
            return;
        }
        JSONObject env = new JSONObject(true);
        int status = 200;
        Handler h = routes.get(path);
        try {
            if (h == null) throw new Fail(0, "no such path");
            Request r = new Request(this, ex, body);
            Object data = h.handle(r);
            env.put("code", r.code);
            env.put("msg", r.msg);
            env.put("data", data);
        } catch (Fail f) {
            env.put("code", f.code);
            env.put("msg", f.getMessage());
            if (h == null) System.err.println("[backend] no such path: " + path);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            env.put("code", 0);
            env.put("msg", String.valueOf(e));
        }
        send(ex, status, "application/json;charset=UTF-8", JSON.toJSONString(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Uploaded files, the app versions' files and the placeholders, typed by their names; honours "Range: bytes=N-[M]". */
    private void serveFile(HttpExchange ex, File f) throws IOException {
        if (!f.isFile() || !f.getCanonicalPath().startsWith(store.files.getCanonicalPath())) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] all = Files.readAllBytes(f.toPath());
        String type = java.net.URLConnection.guessContentTypeFromName(f.getName());
        type = type == null ? "application/octet-stream" : type;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        if (m == null || !m.find()) {
            send(ex, 200, type, all);
            return;
        }
        // A start at or past the end of the file still gets a 206 here, with an empty body, and
        // "bytes=5-2" gives an empty body under a Content-Range of "bytes 5-2/N". HTTP answers a
        // range that cannot be satisfied with 416 instead.
        int from = Math.min(Integer.parseInt(m.group(1)), all.length);
        int to = m.group(2).isEmpty() ? all.length - 1 : Math.min(Integer.parseInt(m.group(2)), all.length - 1);
        ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + all.length);
        send(ex, 206, type, Arrays.copyOfRange(all, from, Math.max(from, to + 1)));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** One call: query parameters (and form fields, text parts), raw / JSON body, uploaded parts, AuthToken. */
    public static class Request {
        public final Store store;
        public final String path;
        public final byte[] body;
        public final Map<String, String> params = new HashMap<>();
        /** Uploaded files: {name, fileName, savedName, accessUrl (relative to the server root), url}. */
        public final List<JSONObject> parts = new ArrayList<>();
        public final String token;
        /** The request headers (some calls carry their parameters there). */
        public final com.sun.net.httpserver.Headers headers;
        /** Envelope code and msg on success; a handler may change them. */
        public int code = 1;
        public String msg = "success";

        Request(BackendServer s, HttpExchange ex, byte[] body) throws IOException {
            store = s.store;
            path = trim(ex.getRequestURI().getPath());
            this.body = body;
            token = ex.getRequestHeaders().getFirst("AuthToken");
            headers = ex.getRequestHeaders();
            decode(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) decode(text());
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (type.startsWith("multipart/") && b.find()) multipart(b.group(1));
        }

        private void decode(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                params.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        private void multipart(String boundary) throws IOException {
            byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
            while (pos >= 0) {
                int start = pos + delim.length - 2;
                if (start + 1 >= body.length || body[start] == '-') return;
                int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, hdrEnd + 4);
                if (hdrEnd < 0 || next < 0) return;
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, hdrEnd + 4, next);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String n = name.find() ? name.group(1) : "";
                if (file.find()) {
                    String ext = file.group(1).contains(".") ? file.group(1).substring(file.group(1).lastIndexOf('.')) : "";
                    String saved = UUID.randomUUID().toString().replace("-", "") + ext;
                    Files.write(new File(store.files, saved).toPath(), data);
                    JSONObject p = new JSONObject(true);
                    p.put("name", n);
                    p.put("fileName", file.group(1));
                    p.put("savedName", saved);
                    p.put("accessUrl", "files/" + saved);
                    p.put("url", store.base + "files/" + saved);
                    parts.add(p);
                } else {
                    params.put(n, new String(data, StandardCharsets.UTF_8));
                }
                pos = next + 2;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body parsed as a JSON object (empty when there is none). */
        public JSONObject json() {
            JSONObject o = body.length == 0 ? null : JSON.parseObject(text());
            return o == null ? new JSONObject() : o;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** A required parameter: missing or empty answers code -1. */
        public String need(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new Fail(-1, name + " is required");
            return v;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The member the AuthToken belongs to, or null. */
        public JSONObject memberOrNull() {
            return store.memberByToken(token);
        }

        /** The member the AuthToken belongs to; an unknown or expired token answers code -10 (the app's re-login rule). */
        public JSONObject member() {
            JSONObject m = memberOrNull();
            if (m == null) throw new Fail(-10, "login expired, please log in again");
            return m;
        }
    }

    /** Manual use: prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer();
        System.out.println(s.start());
        Thread.currentThread().join();
    }
}
