/*
 * Stand-in for the app's backend server (the host behind RetrofitManager, CloudApiService, the module Api
 * interfaces, the token endpoint, uploads and downloads). Plain JVM: JDK HttpServer + Gson, on a loopback
 * port, storage in Store. It speaks the app's envelope ApiResponse{data, code, message, timestamp} and its
 * body encryption: for a client holding a token (Authorization: Bearer <accessToken>), the POST body is
 * AES text made with the key SymmetricEncoder.encode(jti), and the answer's data is AES text of the
 * Java-escaped data (the app un-escapes it after decrypting), except for the paths the app leaves plain.
 * Start: BackendServer.start(port, dataDir), or java backend.BackendServer [port] [dataDir].
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {

    /** Codes the app reacts to. */
    static final int OK = 1, FAIL = 0, SESSION_INVALID = 2005, TOKEN_EXPIRED = 2007, NO_KEYS_LEFT = 7000, VIP_EXPIRED = 7001;

    /** Paths whose bodies and answers travel in plain text, as the app's interceptors leave them. */
    private static final String[] PLAIN_REQUEST = {"/sso/oauth/token", "/oauth/uploads"};
    private static final String[] PLAIN_ANSWER = {"/oauth/uploads", "/sso/oauth/token", "/eeUserEntity/country/code", "/getWatermark"};

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    enum Auth { NONE, OPTIONAL, REQUIRED }

    interface Handler {
        Object handle(Call call) throws ApiError;
    }

    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        String path;
        JsonObject body = new JsonObject();
        JsonObject user;
        JsonObject token;
        Map<String, String> query = new HashMap<>();
        List<Object[]> files = new ArrayList<>(); // {name, bytes}
        String remoteAddress;
        String baseUrl;

        String str(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
                if (query.containsKey(k)) return query.get(k);
            }
            return "";
        }

        int integer(int fallback, String... keys) {
            String s = str(keys);
            try {
                return s.isEmpty() ? fallback : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String userId() {
            return user == null ? "" : user.get("userId").getAsString();
        }
    }

    private static final class Route {
        final Auth auth;
        final boolean typed;
        final Handler handler;

        Route(Auth auth, boolean typed, Handler handler) {
            this.auth = auth;
            this.typed = typed;
            this.handler = handler;
        }
    }

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private String baseUrl;

    private BackendServer(Store store) {
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), keeping its data in dataDir. */
    public static BackendServer start(int port, File dataDir) throws IOException {
        BackendServer backend = new BackendServer(new Store(dataDir));
        new Handlers(backend).register();
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        backend.baseUrl = "http://127.0.0.1:" + backend.server.getAddress().getPort();
        log("listening on " + backend.baseUrl + ", data in " + dataDir);
        return backend;
    }

    public String url() {
        return baseUrl;
    }

    /** The newest login code sent to phone: kept in the store and the log, where an SMS gateway would send it. */
    public String codeSentTo(String phone) {
        List<JsonObject> codes = store.where("codes", r -> phone.equals(r.get("phone").getAsString()));
        return codes.isEmpty() ? null : codes.get(codes.size() - 1).get("code").getAsString();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = new File(args.length > 1 ? args[1] : "target/backend-data");
        start(port, dir);
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }

    void route(String path, Auth auth, Handler handler) {
        routes.put(path, new Route(auth, false, handler));
    }

    /** A route whose answer the app reads as an object (not as text) when it comes unencrypted. */
    void typedRoute(String path, Auth auth, Handler handler) {
        routes.put(path, new Route(auth, true, handler));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if (("GET".equals(ex.getRequestMethod()) || "HEAD".equals(ex.getRequestMethod())) && path.startsWith("files/")) {
                download(ex, path.substring("files/".length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                send(ex, 404, "{\"code\":404,\"message\":\"no such path: " + path + "\"}");
                return;
            }
            byte[] raw = readAll(ex.getRequestBody());
            Call call = new Call();
            call.path = path;
            call.remoteAddress = ex.getRemoteAddress().getAddress().getHostAddress();
            call.baseUrl = baseUrl;
            parseQuery(ex.getRequestURI().getRawQuery(), call.query);

            String bearer = header(ex, "Authorization");
            boolean clientHasToken = bearer.startsWith("Bearer ");
            String accessToken = clientHasToken ? bearer.substring(7).trim() : "";
            JsonObject token = clientHasToken ? store.first("tokens", t -> t.get("accessToken").getAsString().equals(accessToken)) : null;
            // the key the client encrypts and decrypts with: its token's jti (the jti header when the token is unknown)
            String jti = token != null ? token.get("jti").getAsString() : header(ex, "jti").replace("Bearer ", "").trim();
            boolean plainAnswer = !clientHasToken || contains(path, PLAIN_ANSWER);

            int code = OK;
            String message = "成功";
            Object data = null;
            try {
                if (clientHasToken && token == null && route.auth != Auth.NONE) {
                    throw new ApiError(SESSION_INVALID, "登录已失效，请重新登录");
                }
                if (token != null && route.auth != Auth.NONE) {
                    if (!"valid".equals(token.get("state").getAsString())) {
                        throw new ApiError(SESSION_INVALID, "账号已在其他设备登录，请重新登录");
                    }
                    if (token.get("expiresAt").getAsLong() < System.currentTimeMillis()) {
                        throw new ApiError(TOKEN_EXPIRED, "token已过期");
                    }
                    call.token = token;
                    call.user = store.first("users", u -> u.get("userId").equals(token.get("userId")));
                }
                if (route.auth == Auth.REQUIRED && call.user == null) {
                    throw new ApiError(SESSION_INVALID, "请先登录");
                }
                String contentType = header(ex, "Content-Type");
                if (contentType.startsWith("multipart/form-data")) {
                    parseMultipart(raw, contentType, call.files, call.body);
                } else if (raw.length > 0) {
                    String text = new String(raw, StandardCharsets.UTF_8);
                    if (clientHasToken && !contains(path, PLAIN_REQUEST)) {
                        text = decrypt(symmetricKey(jti), text);
                    }
                    JsonElement parsed = JsonParser.parseString(text);
                    if (parsed.isJsonObject()) call.body = parsed.getAsJsonObject();
                    else call.body.add("list", parsed);
                }
                data = route.handler.handle(call);
            } catch (ApiError e) {
                code = e.code;
                message = e.getMessage();
            } catch (RuntimeException e) {
                code = FAIL;
                message = "请求失败: " + e;
                log(path + " failed: " + e);
            }
            JsonElement tree = data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data);
            JsonObject envelope = new JsonObject();
            if (!plainAnswer) {
                String text = tree.isJsonNull() ? "" : tree.isJsonPrimitive() ? tree.getAsString() : GSON.toJson(tree);
                envelope.addProperty("data", encrypt(symmetricKey(jti), text.replace("\\", "\\\\")));
            } else if (route.typed || tree.isJsonNull()) {
                envelope.add("data", tree);
            } else {
                envelope.add("data", new JsonPrimitive(tree.isJsonPrimitive() ? tree.getAsString() : GSON.toJson(tree)));
            }
            envelope.addProperty("code", code);
            envelope.addProperty("message", message);
            envelope.addProperty("timestamp", System.currentTimeMillis());
            log(path + " -> " + code + (code == OK ? "" : " " + message));
            send(ex, 200, GSON.toJson(envelope));
        } catch (Exception e) {
            log(path + " broke: " + e);
            send(ex, 500, "{\"code\":500,\"message\":\"server error\"}");
        }
    }

    private void download(HttpExchange ex, String fileId) throws IOException {
        JsonObject row = store.first("files", f -> f.get("fileId").getAsString().equals(fileId));
        File f = row == null ? null : new File(store.dir(), "files/" + fileId);
        if (f == null || !f.exists()) {
            send(ex, 404, "not found");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + row.get("name").getAsString() + "\"");
        if ("HEAD".equals(ex.getRequestMethod())) { // the length a downloader asks for first, without the body
            ex.getResponseHeaders().set("Content-Length", String.valueOf(f.length()));
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean contains(String path, String[] parts) {
        for (String p : parts) if (("/" + path).contains(p)) return true;
        return false;
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(decodeUrl(pair.substring(0, i)), decodeUrl(pair.substring(i + 1)));
        }
    }

    private static String decodeUrl(String s) {
        return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Splits a multipart/form-data body into its file parts and its plain fields (parts without a filename). */
    private static void parseMultipart(byte[] raw, String contentType, List<Object[]> files, JsonObject fields) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String name = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            if (name.equals(head)) {
                fields.addProperty(head.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1"), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                continue;
            }
            files.add(new Object[]{new String(name.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8),
                    content.getBytes(StandardCharsets.ISO_8859_1)});
        }
    }

    // ---- the app's symmetric crypto (SymmetricEncoder + EncryptionAndDecryptionUtils) ----

    static String symmetricKey(String jti) {
        return Base64.getEncoder().encodeToString(sha256(jti));
    }

    static String encrypt(String secret, String text) {
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sha256(secret), "AES"), new IvParameterSpec(iv));
            byte[] enc = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[16 + enc.length];
            System.arraycopy(iv, 0, all, 0, 16);
            System.arraycopy(enc, 0, all, 16, enc.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String secret, String text) {
        try {
            byte[] all = Base64.getDecoder().decode(text.trim());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sha256(secret), "AES"), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("body not decryptable with the session key", e);
        }
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest((s == null ? "" : s).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
