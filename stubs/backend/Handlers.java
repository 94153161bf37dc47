/*
 * Stand-in for the app's backend: what each endpoint does (accounts and login codes, tokens, users,
 * organisations, friends and the address book, chats, secret keys and their records, authorisations,
 * recycle-bin paths, courseware, notes and Q&A, notifications, tasks, reports; VIP and payment answer unpaid).
 */
package backend;

import backend.BackendServer.ApiError;
import backend.BackendServer.Auth;
import backend.BackendServer.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.Auth.NONE;
import static backend.BackendServer.Auth.OPTIONAL;
import static backend.BackendServer.Auth.REQUIRED;

final class Handlers {

    /** Keys a new account gets for free; VIP is never bought here. */
    static final int FREE_KEYS = 20;
    static final long CODE_MINUTES = 10;

    private final BackendServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    Handlers(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    static long tokenSeconds() {
        return Long.getLong("backend.tokenSeconds", 7200L);
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String at(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean eq(JsonObject o, String key, String value) {
        return s(o, key).equals(value);
    }

    static ApiError fail(String message) {
        return new ApiError(BackendServer.FAIL, message);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Copies the request's fields into a new row, next to the given ones. */
    static JsonObject rowFrom(Call c, Object... kv) {
        JsonObject row = c.body.deepCopy();
        JsonObject extra = obj(kv);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) row.add(e.getKey(), e.getValue());
        return row;
    }

    /** The page envelope the app's *PageBean classes read: records, current, pages, size, total. */
    static JsonObject page(List<JsonObject> rows, Call c) {
        int size = Math.max(1, c.integer(10, "pageSize", "size"));
        int current = Math.max(1, c.integer(1, "pageNumber", "pageIndex", "current", "pageNum"));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(rows.size(), current * size); i++) records.add(rows.get(i));
        return obj("records", records, "current", current, "pages", (rows.size() + size - 1) / size, "size", size, "total", rows.size());
    }

    private List<JsonObject> mine(String table, Call c) {
        return store.where(table, r -> eq(r, "userId", c.userId()));
    }

    private JsonObject userById(String id) {
        return store.first("users", u -> eq(u, "userId", id));
    }

    /** The user as the app's User bean reads it (no secrets). */
    static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("boxPassword");
        return v;
    }

    // ---------------------------------------------------------------- accounts, codes, tokens

    private JsonObject newUser(String phone) {
        String id = store.newId();
        JsonObject tenant = store.insert("tenants", obj("tenantId", store.newId(), "tenantName", "个人空间", "tenantLogo", "",
                "ownerId", id, "personal", true, "insertTime", now()));
        store.insert("members", obj("tenantId", s(tenant, "tenantId"), "userId", id));
        JsonObject u = obj("userId", id, "skId", String.format("%08d", Long.parseLong(id) % 100000000L), "userPhone", phone,
                "userName", phone, "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "userEmail", "",
                "headImg", "", "tenantId", s(tenant, "tenantId"), "currentTenantId", s(tenant, "tenantId"),
                "currentTenantName", s(tenant, "tenantName"), "currentTenantOnline", 1, "feeType", 1, "orgPackageViewMode", 0,
                "vip", false, "vipEndTime", "", "videoTime", 0, "secretKeyCount", FREE_KEYS, "useSecretKeyCount", 0,
                "securityQuestion", false, "bindEmail", false, "skipPhone", false, "showCourse", false, "autoDecode", false,
                "taskRedPoint", true, "openForbid", false, "showNewGiftWindow", false, "showTaskWindow", false,
                "password", "", "boxPassword", "", "state", "normal", "insertTime", now());
        store.insert("users", u);
        message(id, "欢迎使用", "账号已创建，赠送 " + FREE_KEYS + " 把密钥", 1);
        log(id, "注册赠送", FREE_KEYS, 1);
        return u;
    }

    private JsonObject userByPhone(String phone) {
        return store.first("users", u -> eq(u, "userPhone", phone) && !eq(u, "state", "writtenOff"));
    }

    /** Checks a login code: the newest code sent to that phone, unused, not older than CODE_MINUTES; the code is used up. */
    private void checkCode(String phone, String code) throws ApiError {
        checkCode(phone, code, true);
    }

    /** As above; [use] false only checks (verificationCode/valid: the app sends the same code on to the change it confirms). */
    private void checkCode(String phone, String code, boolean use) throws ApiError {
        if (phone.isEmpty() || code.isEmpty()) throw fail("请输入手机号和验证码");
        List<JsonObject> codes = store.where("codes", r -> eq(r, "phone", phone));
        JsonObject last = codes.isEmpty() ? null : codes.get(codes.size() - 1);
        if (last == null || !eq(last, "code", code) || last.get("used").getAsBoolean()
                || last.get("sentAt").getAsLong() < System.currentTimeMillis() - CODE_MINUTES * 60_000) {
            throw fail("验证码错误或已过期");
        }
        if (use) last.addProperty("used", true);
        store.insert("verified", obj("phone", phone, "at", System.currentTimeMillis()));
    }

    private boolean recentlyVerified(String phone) {
        return !store.where("verified", r -> eq(r, "phone", phone)
                && r.get("at").getAsLong() > System.currentTimeMillis() - CODE_MINUTES * 60_000).isEmpty();
    }

    /** A new session for the user; the user's older sessions become invalid (2005). */
    private JsonObject issueToken(JsonObject user) {
        for (JsonObject t : store.where("tokens", t -> eq(t, "userId", s(user, "userId")) && eq(t, "state", "valid"))) {
            t.addProperty("state", "replaced");
        }
        JsonObject t = obj("accessToken", UUID.randomUUID().toString(), "jti", UUID.randomUUID().toString(),
                "refreshToken", UUID.randomUUID().toString(), "userId", s(user, "userId"), "state", "valid",
                "expiresAt", System.currentTimeMillis() + tokenSeconds() * 1000, "insertTime", now());
        store.insert("tokens", t);
        return obj("accessToken", s(t, "accessToken"), "expires_in", tokenSeconds(), "jti", s(t, "jti"),
                "refreshToken", s(t, "refreshToken"), "user", userView(user));
    }

    private Object token(Call c) throws ApiError {
        String grant = c.str("grant_type");
        String username = c.str("username", "phone");
        String password = c.str("password", "code");
        JsonObject user;
        switch (grant) {
            case "refresh_token": {
                String refresh = c.str("refresh_token");
                JsonObject old = store.first("tokens", t -> eq(t, "refreshToken", refresh) && eq(t, "state", "valid"));
                if (old == null || refresh.isEmpty()) throw new ApiError(BackendServer.SESSION_INVALID, "登录已失效，请重新登录");
                user = userById(s(old, "userId"));
                break;
            }
            case "custom_acc": {
                user = userById(username);
                if (user == null) throw fail("账号不存在");
                boolean sameSession = c.user != null && eq(c.user, "skId", s(user, "skId"));
                if (!sameSession && !recentlyVerified(s(user, "userPhone"))) throw fail("请先验证手机号");
                break;
            }
            case "password": {
                user = userByPhone(username);
                if (user == null || s(user, "password").isEmpty() || !eq(user, "password", password)) throw fail("账号或密码错误");
                break;
            }
            default: { // custom_note: phone + SMS code, registers on first login
                checkCode(username, password);
                user = userByPhone(username);
                if (user == null) user = newUser(username);
                if (!c.str("invitationCode").isEmpty()) {
                    store.insert("invites", obj("code", c.str("invitationCode"), "userId", s(user, "userId"), "insertTime", now()));
                }
            }
        }
        return issueToken(user);
    }

    private JsonArray accountsOf(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject m : store.where("members", r -> eq(r, "userId", s(user, "userId")))) {
            JsonObject t = store.first("tenants", r -> eq(r, "tenantId", s(m, "tenantId")));
            if (t == null) continue;
            out.add(obj("userId", s(user, "userId"), "skId", s(user, "skId"), "nickName", s(user, "nickName"),
                    "headImg", s(user, "headImg"), "tenantId", s(t, "tenantId"), "tenantName", s(t, "tenantName"),
                    "tenantLogo", s(t, "tenantLogo"), "isCheck", false));
        }
        return out;
    }

    // ---------------------------------------------------------------- friends and address book

    private JsonObject contact(JsonObject book, JsonObject friend) {
        String remark = s(book, "remark");
        String name = remark.isEmpty() ? s(friend, "nickName") : remark;
        return obj("bookId", s(book, "bookId"), "friendId", s(friend, "userId"), "userId", s(friend, "userId"),
                "nickName", s(friend, "nickName"), "remark", remark, "mName", name,
                "firstLetter", name.isEmpty() ? "#" : name.substring(0, 1).toUpperCase(), "pinyin", name,
                "headImg", s(friend, "headImg"), "userEmail", s(friend, "userEmail"), "userName", s(friend, "userName"),
                "userPhone", s(friend, "userPhone"), "isSelect", false, "type", 0);
    }

    private JsonObject book(String owner, String friend) {
        return store.first("addressBook", r -> eq(r, "userId", owner) && eq(r, "friendId", friend));
    }

    private JsonObject addFriend(String owner, String friend, String remark) {
        JsonObject b = book(owner, friend);
        if (b == null) {
            b = store.insert("addressBook", obj("bookId", store.newId(), "userId", owner, "friendId", friend, "remark", remark,
                    "chat", false, "chatTop", false, "chatCount", 0, "insertTime", now()));
        }
        return b;
    }

    private JsonObject findUser(Call c) {
        String key = c.str("friendId", "friendUserId", "userId", "phone", "userPhone", "filterTxt", "keyword", "skId", "userEmail");
        return store.first("users", u -> !eq(u, "state", "writtenOff") && (eq(u, "userId", key) || eq(u, "userPhone", key)
                || eq(u, "skId", key) || (!key.isEmpty() && eq(u, "userEmail", key))));
    }

    private Object friendRequestApply(Call c) throws ApiError {
        JsonObject to = findUser(c);
        if (to == null) throw fail("用户不存在");
        if (eq(to, "userId", c.userId())) throw fail("不能添加自己为好友");
        if (book(c.userId(), s(to, "userId")) != null && book(s(to, "userId"), c.userId()) != null) throw fail("已经是好友");
        JsonObject r = store.first("friendRequests", q -> eq(q, "sendUserId", c.userId()) && eq(q, "receiveUserId", s(to, "userId"))
                && q.get("handleResult").getAsInt() == 0);
        if (r == null) {
            r = store.insert("friendRequests", obj("requestId", store.newId(), "sendUserId", c.userId(), "receiveUserId", s(to, "userId"),
                    "source", c.integer(0, "source"), "sendMessageList", new JsonArray(), "receiverRemark", c.str("receiverRemark"),
                    "handleResult", 0, "read", false, "insertTime", now(), "expireTime", at(System.currentTimeMillis() + 7L * 86_400_000)));
        }
        r.getAsJsonArray("sendMessageList").add(c.str("sendMessage"));
        r.addProperty("read", false);
        store.save();
        message(s(to, "userId"), "好友申请", s(c.user, "nickName") + "，请求添加你为好友", 2);
        return s(r, "requestId");
    }

    private Object friendRequestPage(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.where("friendRequests", q -> eq(q, "receiveUserId", c.userId()))) {
            JsonObject from = userById(s(r, "sendUserId"));
            if (from == null) continue;
            r.addProperty("read", true);
            rows.add(obj("requestId", s(r, "requestId"), "sendUserId", s(r, "sendUserId"), "handleResult", r.get("handleResult").getAsInt(),
                    "headImg", s(from, "headImg"), "nickName", s(from, "nickName"), "userEmail", s(from, "userEmail"),
                    "userName", s(from, "userName"), "userPhone", s(from, "userPhone"), "source", r.get("source").getAsInt(),
                    "sendMessageList", r.get("sendMessageList"), "insertTime", s(r, "insertTime"), "expireTime", s(r, "expireTime")));
        }
        store.save();
        java.util.Collections.reverse(rows);
        return page(rows, c);
    }

    private Object friendRequestReply(Call c) throws ApiError {
        String id = c.str("requestId");
        JsonObject r = store.first("friendRequests", q -> eq(q, "requestId", id) && eq(q, "receiveUserId", c.userId()));
        if (r == null) throw fail("申请不存在");
        if (r.get("handleResult").getAsInt() != 0) throw fail("申请已处理");
        int result = c.integer(1, "handleResult");
        r.addProperty("handleResult", result);
        store.save();
        if (result == 1) {
            addFriend(c.userId(), s(r, "sendUserId"), c.str("remark"));
            addFriend(s(r, "sendUserId"), c.userId(), s(r, "receiverRemark"));
            message(s(r, "sendUserId"), "好友申请", s(c.user, "nickName") + "，通过了你的好友申请", 2);
        }
        return friendRequestPage(c);
    }

    private Object addressBookPage(Call c) {
        String filter = c.str("filterTxt");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : mine("addressBook", c)) {
            JsonObject f = userById(s(b, "friendId"));
            if (f == null) continue;
            JsonObject v = contact(b, f);
            if (filter.isEmpty() || s(v, "mName").contains(filter) || s(v, "userPhone").contains(filter)) rows.add(v);
        }
        return page(rows, c);
    }

    private Object friendInfo(Call c) throws ApiError {
        JsonObject f = findUser(c);
        if (f == null) throw fail("用户不存在");
        JsonObject b = book(c.userId(), s(f, "userId"));
        return contact(b == null ? new JsonObject() : b, f);
    }

    private Object addChat(Call c) throws ApiError {
        String friend = c.str("friendId");
        JsonObject b = book(c.userId(), friend);
        if (b == null) throw fail("对方不是你的好友");
        b.addProperty("chat", true);
        b.addProperty("chatTime", now());
        store.save();
        return contact(b, userById(friend));
    }

    private Object chatPage(Call c) {
        String filter = c.str("filterTxt");
        List<JsonObject> rows = new ArrayList<>();
        // the fixed rows (status 2, told apart by nickname): the team notices for every user, with the unread ones
        // counted, and the mail list once a mailbox is bound
        if (filter.isEmpty()) {
            List<JsonObject> notices = mine("messages", c);
            rows.add(fixedRow("team", "\u53f8\u7a7a\u56e2\u961f", (int) notices.stream().filter(m -> m.get("isRead").getAsInt() == 0).count(),
                    notices.isEmpty() ? "" : s(notices.get(notices.size() - 1), "insertTime")));
            if (store.first("mails", m -> eq(m, "userId", c.userId())) != null) rows.add(fixedRow("mail", "邮箱提醒", 0, ""));
        }
        for (JsonObject b : store.where("addressBook", r -> eq(r, "userId", c.userId()) && r.get("chat").getAsBoolean())) {
            JsonObject f = userById(s(b, "friendId"));
            if (f == null || !(filter.isEmpty() || s(f, "nickName").contains(filter) || s(b, "remark").contains(filter))) continue;
            rows.add(obj("bookId", s(b, "bookId"), "chatCount", b.get("chatCount").getAsInt(), "chatTimeStr", s(b, "chatTime"),
                    "chatTop", b.get("chatTop").getAsBoolean(), "friendId", s(f, "userId"), "friendStatus",
                    book(s(f, "userId"), c.userId()) == null ? 0 : 1, "status", 1, "headImg", s(f, "headImg"),
                    "insertTime", s(b, "insertTime"), "nickName", s(f, "nickName"), "remark", s(b, "remark"),
                    "userEmail", s(f, "userEmail"), "userName", s(f, "userName"), "userPhone", s(f, "userPhone"),
                    "chatMessage", s(b, "chatMessage")));
        }
        return page(rows, c);
    }

    private static JsonObject fixedRow(String friendId, String nickName, int count, String time) {
        return obj("bookId", friendId, "chatCount", count, "chatTimeStr", time, "chatTop", true, "friendId", friendId, "friendStatus", 1,
                "status", 2, "headImg", "", "insertTime", time, "nickName", nickName, "remark", "", "userEmail", "", "userName", "",
                "userPhone", "", "chatMessage", "");
    }

    // ---------------------------------------------------------------- secret keys

    /** Hands out count new file keys, spending the user's key balance (7000 when it runs out). */
    private Object encode(Call c) throws ApiError {
        int count = Math.max(1, c.integer(1, "count"));
        JsonObject u = c.user;
        int left = u.get("secretKeyCount").getAsInt() - u.get("useSecretKeyCount").getAsInt();
        if (left < count) throw new ApiError(BackendServer.NO_KEYS_LEFT, "密钥数量不足");
        u.addProperty("useSecretKeyCount", u.get("useSecretKeyCount").getAsInt() + count);
        JsonArray out = new JsonArray();
        for (int i = 0; i < count; i++) {
            byte[] key = new byte[32];
            random.nextBytes(key);
            // a fileId is 32 characters: messages carry it between their 8-character tag and the ciphertext
            JsonObject k = store.insert("secretKeys", obj("fileId", UUID.randomUUID().toString().replace("-", ""), "keyId", store.newId(),
                    "secretKey", Base64.getEncoder().encodeToString(key), "vip", false, "recordId", store.newId(),
                    "userId", c.userId(), "insertTime", now()));
            JsonObject view = k.deepCopy();
            view.remove("userId");
            view.remove("insertTime");
            out.add(view);
        }
        log(c.userId(), "加密文件", -count, 2);
        store.save();
        return out;
    }

    /** The key's owner, a user authorised for its file, or a friend of the owner (a chat message the owner sent). */
    private boolean mayDecode(String userId, JsonObject key) {
        return eq(key, "userId", userId) || !store.where("accredits", a -> eq(a, "fileId", s(key, "fileId"))
                && eq(a, "accepterUserId", userId) && eq(a, "state", "valid")).isEmpty()
                || book(s(key, "userId"), userId) != null;
    }

    /** Keys of the asked files that the user owns or was authorised for, by fileId. */
    private Object decode(Call c) throws ApiError {
        JsonArray files = c.body.has("secretFile") ? c.body.getAsJsonArray("secretFile")
                : c.body.has("list") ? c.body.getAsJsonArray("list")
                : c.body.has("eeAppFileVos") ? c.body.getAsJsonArray("eeAppFileVos") : new JsonArray();
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement e : files) {
            String fileId = s(e.getAsJsonObject(), "fileId");
            JsonObject key = store.first("secretKeys", k -> eq(k, "fileId", fileId));
            if (key == null) continue;
            if (!mayDecode(c.userId(), key)) throw fail("没有该文件的解密权限");
            out.put(fileId, obj("fileId", fileId, "keyId", s(key, "keyId"), "secretKey", s(key, "secretKey"),
                    "vip", key.get("vip").getAsBoolean(), "recordId", store.newId()));
        }
        if (out.isEmpty() && files.size() > 0) throw fail("文件密钥不存在");
        return out;
    }

    private Object callbackRecords(Call c, String kind) {
        JsonArray files = c.body.has("secretFile") ? c.body.getAsJsonArray("secretFile") : null;
        int n = 0;
        if (files != null) {
            for (JsonElement e : files) {
                JsonObject r = e.getAsJsonObject().deepCopy();
                r.remove("secretKey");
                r.addProperty("kind", kind);
                r.addProperty("userId", c.userId());
                r.addProperty("insertTime", now());
                store.insert("keyRecords", r);
                n++;
            }
        } else {
            store.insert("keyRecords", rowFrom(c, "kind", kind, "userId", c.userId(), "insertTime", now()));
            n = 1;
        }
        return n;
    }

    // ---------------------------------------------------------------- authorisations

    /**
     * Grants each accepter the right to decrypt each file. The share screens send lists
     * (accreditFile: fileId, fileName, authType, authCount, expiredTime, transpond; accreditUser:
     * accepterUserId, accepterPhone, accepterNickName, accepterHeadImg); a single fileId with
     * accepterUserId(s) or accepterPhone is read too.
     */
    private Object accreditAuth(Call c) throws ApiError {
        JsonArray files = c.body.has("accreditFile") ? c.body.getAsJsonArray("accreditFile") : new JsonArray();
        if (files.size() == 0) files.add(obj("fileId", c.str("fileId"), "fileName", c.str("fileName"), "authType", c.integer(0, "authType"),
                "authCount", c.integer(0, "authCount"), "expiredTime", c.str("expiredTime"), "transpond", "1".equals(c.str("transpond")) || "true".equals(c.str("transpond"))));
        JsonArray users = c.body.has("accreditUser") ? c.body.getAsJsonArray("accreditUser") : new JsonArray();
        JsonElement ids = c.body.get("accepterUserIds");
        if (users.size() == 0 && ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) users.add(obj("accepterUserId", e.getAsString()));
        if (users.size() == 0 && !c.str("accepterUserId").isEmpty()) users.add(obj("accepterUserId", c.str("accepterUserId")));
        if (users.size() == 0 && !c.str("accepterPhone").isEmpty()) {
            JsonObject u = userByPhone(c.str("accepterPhone"));
            if (u == null) throw fail("被授权用户不存在");
            users.add(obj("accepterUserId", s(u, "userId")));
        }
        if (users.size() == 0) throw fail("请选择授权对象");
        int n = 0;
        for (JsonElement fe : files) {
            JsonObject f = fe.getAsJsonObject();
            String fileId = s(f, "fileId");
            JsonObject key = store.first("secretKeys", k -> eq(k, "fileId", fileId));
            if (key != null && !eq(key, "userId", c.userId())) throw fail("只能授权自己的文件");
            for (JsonElement ue : users) {
                JsonObject a = ue.getAsJsonObject();
                JsonObject u = userById(s(a, "accepterUserId"));
                JsonObject row = f.deepCopy();
                row.addProperty("accreditId", store.newId());
                row.addProperty("ownerId", c.userId());
                row.addProperty("accepterUserId", s(a, "accepterUserId"));
                row.addProperty("accepterNickName", u == null || !s(a, "accepterNickName").isEmpty() ? s(a, "accepterNickName") : s(u, "nickName")); // the remark the app sends
                row.addProperty("accepterPhone", u == null ? s(a, "accepterPhone") : s(u, "userPhone"));
                row.addProperty("headImg", u == null ? s(a, "accepterHeadImg") : s(u, "headImg"));
                row.addProperty("state", "valid");
                row.addProperty("authTime", now());
                row.addProperty("insertTime", now());
                store.insert("accredits", row);
                message(s(a, "accepterUserId"), "文件授权", s(c.user, "nickName") + "，授权你解密文件 " + s(f, "fileName"), 3);
                n++;
            }
        }
        return n;
    }

    private static final int FREE_ACCREDITS = 10;

    /** Grants that forbid forwarding a non-VIP user may still make free. */
    private Object limitFree(Call c) {
        long used = store.where("accredits", a -> eq(a, "ownerId", c.userId()) && !truthy(a, "transpond")).size();
        return Math.max(0, FREE_ACCREDITS - used);
    }

    private static boolean truthy(JsonObject row, String key) {
        return "true".equals(s(row, key)) || "1".equals(s(row, key));
    }

    /** A time-limited grant whose end has passed. */
    private static boolean expired(JsonObject a) {
        return "2".equals(s(a, "authType")) && !s(a, "expiredTime").isEmpty() && s(a, "expiredTime").compareTo(now()) < 0;
    }

    /** The user's grants of a file; transpond 0/1 picks forbidden/allowed forwarding, expire 0/1 in force/ended. */
    /**
     * For the download box's list: of the asked file ids, the user's own files (selfFile) and, by
     * file id, the grant the user holds for the others (fileProperty).
     */
    private Object fileProperties(Call c) {
        JsonArray self = new JsonArray();
        JsonObject props = new JsonObject();
        for (JsonElement e : c.body.getAsJsonArray("fileId")) {
            String fileId = e.isJsonNull() ? "" : e.getAsString();
            JsonObject key = store.first("secretKeys", k -> eq(k, "fileId", fileId));
            if (key != null && eq(key, "userId", c.userId())) {
                self.add(fileId);
                continue;
            }
            JsonObject a = store.first("accredits", r -> eq(r, "fileId", fileId) && eq(r, "accepterUserId", c.userId()) && eq(r, "state", "valid"));
            if (a == null) continue;
            props.add(fileId, obj("fileId", fileId, "fileName", s(a, "fileName"), "accreditId", s(a, "accreditId"), "authType", s(a, "authType"),
                    "authCount", a.has("authCount") ? a.get("authCount").getAsInt() : 0, "expiredTime", s(a, "expiredTime"),
                    "authTime", s(a, "authTime"), "transpond", truthy(a, "transpond"),
                    "decodeTimes", store.where("keyRecords", r -> eq(r, "accreditId", s(a, "accreditId")) && eq(r, "kind", "accreditDecode")).size()));
        }
        return obj("fileProperty", props, "selfFile", self);
    }

    private Object accreditPage(Call c) {
        String fileId = c.str("fileId");
        String filter = c.str("filterTxt");
        String transpond = c.str("transpond");
        String expire = c.str("expire");
        return page(store.where("accredits", a -> eq(a, "ownerId", c.userId()) && eq(a, "state", "valid")
                && (fileId.isEmpty() || eq(a, "fileId", fileId))
                && (transpond.isEmpty() || truthy(a, "transpond") == "1".equals(transpond))
                && (!"0".equals(expire) || !expired(a)) && (!"1".equals(expire) || expired(a))
                && (filter.isEmpty() || s(a, "accepterNickName").contains(filter) || s(a, "accepterPhone").contains(filter))), c);
    }

    private Object accreditFiles(Call c) {
        Map<String, JsonObject> files = new LinkedHashMap<>();
        String filter = c.str("filterTxt");
        for (JsonObject a : store.where("accredits", a -> eq(a, "ownerId", c.userId()) && eq(a, "state", "valid"))) {
            if (!filter.isEmpty() && !s(a, "fileName").contains(filter)) continue;
            JsonObject f = files.computeIfAbsent(s(a, "fileId"), id -> obj("fileId", id, "fileName", s(a, "fileName"),
                    "allowTranspondCount", 0, "forbidTranspondCount", 0, "insertTime", s(a, "insertTime")));
            String k = "1".equals(s(a, "transpond")) || "true".equals(s(a, "transpond")) ? "allowTranspondCount" : "forbidTranspondCount";
            f.addProperty(k, f.get(k).getAsInt() + 1);
        }
        return page(new ArrayList<>(files.values()), c);
    }

    private Object accreditCancel(Call c) throws ApiError {
        String id = c.str("accreditId");
        JsonElement ids = c.body.get("accreditId"); // one id, or the list the record screens send
        List<JsonObject> rows = store.where("accredits", a -> eq(a, "ownerId", c.userId()) && eq(a, "state", "valid")
                && (eq(a, "accreditId", id) || (ids != null && ids.isJsonArray() && ids.getAsJsonArray().contains(a.get("accreditId")))
                || (id.isEmpty() && eq(a, "fileId", c.str("accreditFile", "fileId"))
                && (c.str("accreditUser").isEmpty() || eq(a, "accepterUserId", c.str("accreditUser"))))));
        if (rows.isEmpty()) throw fail("授权记录不存在");
        for (JsonObject a : rows) a.addProperty("state", "cancelled");
        store.save();
        return rows.size();
    }

    /** With a friendId: what the user granted to that friend; without: what others granted to the user. */
    private Object receivedAccredits(Call c) {
        String friendId = c.str("friendId");
        return page(store.where("accredits", a -> eq(a, "state", "valid") && (friendId.isEmpty() ? eq(a, "accepterUserId", c.userId())
                : eq(a, "ownerId", c.userId()) && eq(a, "accepterUserId", friendId))), c);
    }

    // ---------------------------------------------------------------- organisations and courseware

    private JsonObject tenantOf(Call c) {
        return store.first("tenants", t -> eq(t, "tenantId", s(c.user, "currentTenantId")));
    }

    private Object orgOpen(Call c) throws ApiError {
        String name = c.str("orgName", "tenantName", "name");
        if (name.isEmpty()) throw fail("请输入机构名称");
        JsonObject t = store.insert("tenants", obj("tenantId", store.newId(), "tenantName", name, "tenantLogo", c.str("tenantLogo", "logo"),
                "ownerId", c.userId(), "personal", false, "insertTime", now()));
        store.insert("members", obj("tenantId", s(t, "tenantId"), "userId", c.userId()));
        return t;
    }

    private Object orgSelect(Call c) throws ApiError {
        String id = c.str("sysTenantId", "tenantId", "orgId");
        if (store.first("members", m -> eq(m, "tenantId", id) && eq(m, "userId", c.userId())) == null) throw fail("不在该机构中");
        JsonObject t = store.first("tenants", r -> eq(r, "tenantId", id));
        c.user.addProperty("currentTenantId", id);
        c.user.addProperty("currentTenantName", s(t, "tenantName"));
        store.save();
        return userView(c.user);
    }

    /** The courseware tile shows for a user who is a member of an organisation that holds courseware. */
    private boolean showCourse(JsonObject u) {
        for (JsonObject m : store.where("members", r -> eq(r, "userId", s(u, "userId")))) {
            if (store.first("courseware", w -> eq(w, "tenantId", s(m, "tenantId"))) != null) return true;
        }
        return false;
    }

    private Object coursewarePage(Call c) throws ApiError {
        // the organisation the app names (orgId), the current one when it names none; only one the user is a member of
        String asked = c.str("orgId");
        String tenant = asked.isEmpty() ? s(c.user, "currentTenantId") : asked;
        if (store.first("members", m -> eq(m, "tenantId", tenant) && eq(m, "userId", c.userId())) == null) throw fail("不在该机构中");
        JsonObject t = store.first("tenants", r -> eq(r, "tenantId", tenant));
        List<JsonObject> rows = new ArrayList<>();
        // expire "1" asks for the courseware whose authorisation has run out (expiredTime passed), "0" for the rest
        String expire = c.str("expire");
        String today = now();
        for (JsonObject w : store.where("courseware", r -> eq(r, "tenantId", tenant))) {
            boolean expired = !s(w, "expiredTime").isEmpty() && s(w, "expiredTime").compareTo(today) < 0;
            if (!expire.isEmpty() && expired != expire.equals("1")) continue;
            // each record names the organisation it belongs to (the list and the opened file show it)
            // a courseware list of one directory names it (directoryId)
            if (!c.str("directoryId").isEmpty() && !eq(w, "directoryId", c.str("directoryId"))) continue;
            if (store.first("coursewareDeleted", d -> eq(d, "userId", c.userId()) && eq(d, "accreditId", s(w, "accreditId"))) != null) continue;
            JsonObject v = w.deepCopy();
            v.addProperty("tenantName", s(t, "tenantName"));
            v.addProperty("tenantLogo", s(t, "tenantLogo"));
            v.addProperty("orgId", tenant);
            v.addProperty("authStatus", expired ? 0 : 1);
            rows.add(v);
        }
        return page(rows, c);
    }

    /** A course package: the organisation of the user that holds courseware, with its courseware count and size. */
    private JsonObject coursePackage(JsonObject tenant) {
        List<JsonObject> files = store.where("courseware", w -> eq(w, "tenantId", s(tenant, "tenantId")));
        long kb = 0;
        String latest = "";
        for (JsonObject w : files) {
            kb += w.has("fileSize") ? w.get("fileSize").getAsLong() : 0;
            if (s(w, "authTime").compareTo(latest) > 0) latest = s(w, "authTime");
        }
        return obj("orgId", s(tenant, "tenantId"), "orgName", s(tenant, "tenantName"), "resourceName", s(tenant, "tenantName"),
                "resourceIcon", s(tenant, "tenantLogo"), "coverImage", s(tenant, "tenantLogo"), "orgCourseAmount", String.valueOf(files.size()),
                "fileSizeStr", kb + "KB", "latestAuthTime", latest, "description", s(tenant, "description"),
                "orderLock", tenant.has("orderLock") ? s(tenant, "orderLock") : "0", "externalUrl", s(tenant, "externalUrl"));
    }

    private JsonObject packageOf(Call c) throws ApiError {
        String orgId = c.str("orgId", "tenantId");
        JsonObject t = store.first("tenants", r -> eq(r, "tenantId", orgId.isEmpty() ? s(c.user, "currentTenantId") : orgId));
        if (t == null || store.first("members", m -> eq(m, "tenantId", s(t, "tenantId")) && eq(m, "userId", c.userId())) == null)
            throw fail("课程包不存在");
        return coursePackage(t);
    }

    private Object coursewareApply(Call c) throws ApiError {
        // The app sends the courseware under "secretFile", beside the location.
        JsonObject file = c.body.has("secretFile") ? c.body.getAsJsonObject("secretFile") : c.body;
        String fileId = s(file, "fileId");
        JsonObject w = store.first("courseware", r -> eq(r, "fileId", fileId));
        if (w == null) throw fail("课件不存在");
        store.insert("keyRecords", rowFrom(c, "kind", "courseware", "userId", c.userId(), "insertTime", now()));
        JsonObject key = store.first("secretKeys", k -> eq(k, "fileId", fileId));
        return key == null ? obj("fileId", fileId, "downloadUrl", s(w, "fileUrl"))
                : obj("fileId", fileId, "keyId", s(key, "keyId"), "secretKey", s(key, "secretKey"), "vip", false,
                "recordId", store.newId(), "downloadUrl", s(w, "fileUrl"));
    }

    // ---------------------------------------------------------------- notes, questions, messages, tasks

    private Object notesPage(Call c, boolean trash) {
        // the notes of one courseware when the app names its courseNumber, else all the user's notes
        String course = c.str("courseNumber");
        return page(store.where("notes", n -> eq(n, "userId", c.userId()) && n.get("trash").getAsBoolean() == trash
                && (course.isEmpty() || eq(n, "courseNumber", course))), c);
    }

    /** A note's or question's source: the organisation and file of the courseware with the courseNumber sent, in an organisation of the user. */
    private JsonObject withSource(Call c, JsonObject row) {
        JsonObject w = store.first("courseware", r -> !c.str("courseNumber").isEmpty() && eq(r, "courseNumber", c.str("courseNumber"))
                && store.first("members", m -> eq(m, "tenantId", s(r, "tenantId")) && eq(m, "userId", c.userId())) != null);
        if (w == null) return row;
        JsonObject t = store.first("tenants", r -> eq(r, "tenantId", s(w, "tenantId")));
        for (String[] kv : new String[][]{{"orgId", s(w, "tenantId")}, {"orgName", s(t, "tenantName")}, {"fileName", s(w, "fileName")}, {"fileId", s(w, "fileId")}})
            row.addProperty(kv[0], kv[1]);
        return row;
    }

    private List<JsonObject> notesOf(Call c) {
        List<String> ids = new ArrayList<>();
        for (String k : new String[]{"noteIdList", "noteIds", "ids", "list"}) {
            JsonElement e = c.body.get(k);
            if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) ids.add(i.isJsonPrimitive() ? i.getAsString() : s(i.getAsJsonObject(), "noteId"));
        }
        if (!c.str("noteId", "id").isEmpty()) ids.add(c.str("noteId", "id"));
        return store.where("notes", n -> eq(n, "userId", c.userId()) && ids.contains(s(n, "noteId")));
    }

    void message(String userId, String title, String content, int type) {
        store.insert("messages", obj("uuid", store.newId(), "userId", userId, "msgTitle", title, "msgContent", content,
                "msgType", type, "isRead", 0, "insertTime", now()));
    }

    void log(String userId, String subject, int change, int inout) {
        store.insert("keyLedger", obj("userId", userId, "subject", subject, "changeBalance", change, "inoutType", inout,
                "showTime", now(), "dayDate", now().substring(0, 10), "month", now().substring(0, 7)));
    }

    /** The tasks under the codes the app reports them by (TaskCentreActivity, the issueReward callers), 5 keys each. */
    private static final String[][] TASKS = {
            {"1000", "加密文件"}, {"1001", "解密文件"}, {"1002", "绑定邮箱"}, {"1003", "备份文件"}, {"1004", "添加好友"},
            {"1005", "扫码登录电脑端"}, {"1006", "开启抓拍入侵"}, {"1007", "开启翻转隐藏"}, {"1008", "APP伪装"}, {"1009", "好评APP"},
    };
    static final int TASK_AWARD = 5;

    /** A task is done (1) once its reward is issued, else still to do (0). */
    private Object taskList(Call c) {
        JsonArray out = new JsonArray();
        for (String[] t : TASKS) {
            boolean rewarded = store.first("rewards", r -> eq(r, "userId", c.userId()) && eq(r, "taskCode", t[0])) != null;
            out.add(obj("taskId", t[0], "uuid", t[0], "taskCode", t[0], "taskName", t[1], "taskInfo", "",
                    "taskAward", TASK_AWARD, "taskImg", "", "taskExpire", "", "taskStatus", rewarded ? 1 : 0));
        }
        return out;
    }

    /** Issues a finished task's keys the first time it is reported; later reports change nothing. */
    private int reward(JsonObject user, String code) throws ApiError {
        String name = null;
        for (String[] t : TASKS) if (t[0].equals(code)) name = t[1];
        if (name == null) throw fail("任务不存在");
        String userId = s(user, "userId");
        if (store.first("rewards", r -> eq(r, "userId", userId) && eq(r, "taskCode", code)) != null) return 0;
        store.insert("rewards", obj("userId", userId, "taskCode", code, "insertTime", now()));
        user.addProperty("secretKeyCount", user.get("secretKeyCount").getAsInt() + TASK_AWARD);
        log(userId, "任务奖励: " + name, TASK_AWARD, 1);
        return TASK_AWARD;
    }

    // ---------------------------------------------------------------- uploads

    private Object uploads(Call c) throws ApiError {
        if (c.files.isEmpty()) throw fail("没有文件");
        List<String> urls = new ArrayList<>();
        for (Object[] f : c.files) {
            String id = store.newId();
            try {
                File dir = new File(store.dir(), "files");
                dir.mkdirs();
                Files.write(new File(dir, id).toPath(), (byte[]) f[1]);
            } catch (IOException e) {
                throw fail("保存失败");
            }
            store.insert("files", obj("fileId", id, "name", f[0], "size", ((byte[]) f[1]).length, "insertTime", now()));
            urls.add(c.baseUrl + "/files/" + id);
        }
        return String.join(",", urls);
    }

    // ---------------------------------------------------------------- routes

    /** Saves the request as one of the user's rows of table. */
    private BackendServer.Handler save(String table) {
        return c -> {
            store.insert(table, rowFrom(c, "id", store.newId(), "userId", c.userId(), "insertTime", now()));
            return null;
        };
    }

    /** Pages the user's rows of table, newest first. */
    private BackendServer.Handler list(String table) {
        return c -> {
            List<JsonObject> rows = mine(table, c);
            java.util.Collections.reverse(rows);
            return page(rows, c);
        };
    }

    private void unpaid(String path) {
        server.route(path, REQUIRED, c -> {
            JsonObject product = store.first("vipProducts", p -> eq(p, "productCode", c.str("productCode")));
            if (product == null) throw fail("商品不存在");
            String orderNo = store.newId();
            // key packs are bought by the count asked (quantity), at the pack's price each; paymentType 1 WeChat, 2 Alipay
            String fee = new java.math.BigDecimal(s(product, "productPrice")).multiply(java.math.BigDecimal.valueOf(Math.max(1, c.integer(1, "quantity")))).toPlainString();
            JsonObject order = store.insert("orders", rowFrom(c, "orderNo", orderNo, "orderId", orderNo, "userId", c.userId(),
                    "subjectName", s(product, "productName"), "subjectBody", s(product, "productName"), "totalFee", fee,
                    "vipType", product.get("vipType").getAsInt(), "paymentType", path.endsWith("wxPay") ? 1 : 2,
                    "state", "unpaid", "payState", 0, "insertTime", now()));
            BackendServer.log("order " + s(order, "orderNo") + " stays unpaid: no payment provider here");
            return obj("orderNo", s(order, "orderNo"), "form", "", "state", "unpaid", "paid", false);
        });
    }

    void register() {
        BackendServer b = server;
        // login path
        b.route("mobile/verificationCode/send", NONE, c -> {
            String phone = c.str("phone", "userPhone", "username");
            if (phone.trim().length() < 7) throw fail("请输入正确手机号");
            String code = String.format("%06d", random.nextInt(1_000_000));
            store.insert("codes", obj("phone", phone, "code", code, "codeType", c.str("codeType"), "area", c.str("code"),
                    "used", false, "sentAt", System.currentTimeMillis()));
            BackendServer.log("SMS code for " + phone + ": " + code);
            return null;
        });
        b.typedRoute("mobile/code/verificationCode/valid", OPTIONAL, c -> {
            checkCode(c.str("phone", "userPhone", "username").isEmpty() && c.user != null ? s(c.user, "userPhone")
                    : c.str("phone", "userPhone", "username"), c.str("code", "password"), false);
            return true;
        });
        b.typedRoute("sso/oauth/token", NONE, c -> {
            c.user = null;
            return token(c);
        });
        b.typedRoute("mobile/account/code/list", NONE, c -> {
            String phone = c.str("phone", "username", "userPhone");
            checkCode(phone, c.str("code", "password"));
            JsonObject u = userByPhone(phone);
            return accountsOf(u == null ? newUser(phone) : u);
        });
        b.typedRoute("mobile/account/password/list", NONE, c -> {
            JsonObject u = userByPhone(c.str("phone", "username", "userPhone"));
            if (u == null || s(u, "password").isEmpty() || !eq(u, "password", c.str("password"))) throw fail("账号或密码错误");
            store.insert("verified", obj("phone", s(u, "userPhone"), "at", System.currentTimeMillis()));
            return accountsOf(u);
        });
        b.route("mobile/code/account/list", REQUIRED, c -> accountsOf(c.user));
        b.route("mobile/code/user/info", REQUIRED, c -> {
            c.user.addProperty("showCourse", showCourse(c.user));
            JsonObject v = userView(c.user);
            v.addProperty("msgRedPoint", !store.where("messages", m -> eq(m, "userId", c.userId()) && m.get("isRead").getAsInt() == 0).isEmpty());
            v.addProperty("taskRedPoint", store.where("rewards", r -> eq(r, "userId", c.userId())).size() < TASKS.length);
            return v;
        });
        b.route("mobile/code/bindMail/info", REQUIRED, c -> {
            JsonObject m = store.first("mails", r -> eq(r, "userId", c.userId()));
            if (m == null) return "";
            JsonObject v = m.deepCopy();
            v.remove("userId");
            return v;
        });
        b.route("sso/auth/user/writeOff", REQUIRED, c -> {
            c.user.addProperty("state", "writtenOff");
            c.user.addProperty("userPhone", s(c.user, "userPhone") + "#" + c.userId());
            c.token.addProperty("state", "loggedOut");
            store.save();
            return null;
        });
        b.route("mobile/code/user/pc/cancel", REQUIRED, c -> {
            store.remove("pcLogins", r -> eq(r, "userId", c.userId()) && (c.str("loginId").isEmpty() || eq(r, "loginId", c.str("loginId"))));
            return null;
        });

        // user settings
        b.route("mobile/code/user/updateNickHeadImg", REQUIRED, c -> {
            if (!c.str("nickName").isEmpty()) c.user.addProperty("nickName", c.str("nickName"));
            if (!c.str("headImg").isEmpty()) c.user.addProperty("headImg", c.str("headImg"));
            store.save();
            return userView(c.user);
        });
        BackendServer.Handler changePhone = c -> {
            String phone = c.str("phone", "userPhone");
            checkCode(phone, c.str("code"));
            if (userByPhone(phone) != null) throw fail("该手机号已注册");
            c.user.addProperty("userPhone", phone);
            store.save();
            return userView(c.user);
        };
        b.route("mobile/code/user/updatePhone", REQUIRED, changePhone);
        b.route("mobile/code/user/bindPhone", REQUIRED, changePhone);
        b.route("mobile/code/user/phoneSwitch", REQUIRED, c -> {
            // "允许通过手机号查找我": kept on the user, read back by user/info
            c.user.addProperty("searchPhoneSwitch", "true".equals(c.str("switchFlag")));
            store.save();
            return null;
        });
        b.route("mobile/code/user/boxPassword/update", REQUIRED, c -> {
            // the app's login-password change (ChangePwdActivity): phone, the SMS code sent to it, the new password
            checkCode(c.str("phone").isEmpty() ? s(c.user, "userPhone") : c.str("phone"), c.str("code"));
            String pass = c.str("password");
            if (pass.isEmpty()) throw fail("请输入密码");
            c.user.addProperty("password", pass);
            store.save();
            return null;
        });
        b.route("mobile/code/securityQuestion/saveOrUpdate", REQUIRED, c -> {
            if (c.str("question").isEmpty() || c.str("answer").isEmpty()) throw fail("请填写问题和答案");
            store.remove("securityQuestions", r -> eq(r, "userId", c.userId()));
            store.insert("securityQuestions", obj("userId", c.userId(), "question", c.str("question"), "answer", c.str("answer"), "insertTime", now()));
            c.user.addProperty("securityQuestion", true);
            store.save();
            return null;
        });
        b.route("mobile/code/securityQuestion/info", REQUIRED, c -> {
            JsonObject q = store.first("securityQuestions", r -> eq(r, "userId", c.userId()));
            return q == null ? "" : q;
        });
        b.route("mobile/code/user/state/update", REQUIRED, c -> {
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                if (c.user.has(e.getKey()) && !e.getKey().matches("userId|skId|password|boxPassword|secretKeyCount|useSecretKeyCount|vip|vipEndTime")) c.user.add(e.getKey(), e.getValue());
            }
            store.save();
            return userView(c.user);
        });
        b.route("mobile/code/user/autoDecode/set", REQUIRED, c -> {
            c.user.addProperty("autoDecode", "true".equals(c.str("autoDecode")) || "1".equals(c.str("autoDecode")));
            store.save();
            return null;
        });
        b.route("mobile/code/user/authCode/set", REQUIRED, c -> {
            // only a code the store holds is taken: it grants its organisation's courseware (the user joins it)
            JsonObject code = store.first("authCodes", r -> eq(r, "authCode", c.str("authCode", "code")));
            if (code == null) throw fail("兑换码无效");
            if (store.first("members", m -> eq(m, "tenantId", s(code, "tenantId")) && eq(m, "userId", c.userId())) == null)
                store.insert("members", obj("tenantId", s(code, "tenantId"), "userId", c.userId()));
            c.user.addProperty("authCode", c.str("authCode", "code"));
            store.save();
            return null;
        });
        b.route("mobile/code/user/ip", OPTIONAL, c -> c.remoteAddress);
        b.route("mobile/code/appVersion/info", OPTIONAL, c -> obj("bug", false, "force", 0, "md5", "", "path", "", "reminder", "",
                "version", c.str("version"), "versionCode", c.integer(0, "versionCode")));
        b.route("mobile/code/tenant/fileConfig", OPTIONAL, c -> obj("is_cdn", 0, "net_error", 0, "region_limit", 0));
        b.typedRoute("mobile/eeUserEntity/country/code", NONE, c -> store.where("countries", r -> true));
        b.route("mobile/code/dict/pulldown", OPTIONAL, c -> store.where("dict", r -> c.str("dictType", "type", "typeCode", "dictId").isEmpty()
                || eq(r, "dictType", c.str("dictType", "type", "typeCode")) || eq(r, "dictId", c.str("dictId"))));
        b.typedRoute("mobile/code/user/getWatermark", REQUIRED, c -> obj("width", 200, "height", 120, "text", s(c.user, "nickName") + " " + s(c.user, "skId")));
        b.route("mobile/code/watermark/dotSvg", REQUIRED, c -> "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"120\"><text x=\"10\" y=\"60\" fill-opacity=\"0.2\">"
                + s(c.user, "skId") + "</text></svg>");

        // mail
        b.route("mobile/code/mailServer/list", OPTIONAL, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.where("mailServers", x -> true)) {
                JsonObject v = r.deepCopy();
                v.addProperty("androidPic", c.baseUrl + "/files/" + s(r, "logo"));
                out.add(v);
            }
            return out;
        });
        b.route("mobile/code/bindMail/saveOrUpdate", REQUIRED, c -> {
            String account = c.str("emailName", "account");
            if (account.isEmpty()) throw fail("请输入邮箱");
            store.remove("mails", r -> eq(r, "userId", c.userId()));
            store.insert("mails", obj("userId", c.userId(), "account", account, "password", c.str("password"), "nickname", s(c.user, "nickName"),
                    "SMTPHost", c.str("sendHost", "SMTPHost", "host"), "IMAPHost", c.str("receiveHost", "IMAPHost", "host"),
                    "SMTPPort", c.integer(25, "sendPort", "SMTPPort"), "IMAPPort", c.integer(143, "receivePort", "IMAPPort", "port"),
                    "SMTPSSLEnable", "true".equals(c.str("sendSsl", "SMTPSSLEnable")), "IMAPSSLEnable", "true".equals(c.str("receiveSsl", "IMAPSSLEnable")),
                    "signature", "", "signflag", false, "emailName", account, "config", c.body.has("config") ? c.body.get("config") : c.body));
            c.user.addProperty("bindEmail", true);
            c.user.addProperty("userEmail", account);
            store.save();
            return null;
        });
        b.route("mobile/code/bindMail/delete", REQUIRED, c -> {
            store.remove("mails", r -> eq(r, "userId", c.userId()));
            c.user.addProperty("bindEmail", false);
            c.user.addProperty("userEmail", "");
            store.save();
            return null;
        });
        b.route("mobile/code/bindMail/signature", REQUIRED, c -> {
            JsonObject m = store.first("mails", r -> eq(r, "userId", c.userId()));
            if (m == null) throw fail("请先绑定邮箱");
            m.addProperty("signature", c.str("signature"));
            m.addProperty("signflag", "true".equals(c.str("signflag")) || "1".equals(c.str("signflag")));
            store.save();
            return null;
        });

        // friends, requests, address book, chats
        b.route("mobile/code/eeFriendRequest/apply", REQUIRED, this::friendRequestApply);
        b.route("mobile/code/eeFriendRequest/page", REQUIRED, this::friendRequestPage);
        b.route("mobile/code/eeFriendRequest/reply", REQUIRED, this::friendRequestReply);
        b.route("mobile/code/eeFriendRequest/applyCount", REQUIRED, c -> store.where("friendRequests",
                q -> eq(q, "receiveUserId", c.userId()) && q.get("handleResult").getAsInt() == 0 && !q.get("read").getAsBoolean()).size());
        b.route("mobile/code/addressBook/page", REQUIRED, this::addressBookPage);
        b.route("mobile/code/addressBook/info", REQUIRED, this::friendInfo);
        b.route("mobile/code/user/search", REQUIRED, this::friendInfo);
        b.route("mobile/code/addressBook/addChat", REQUIRED, this::addChat);
        b.route("mobile/code/addressBook/chat/page", REQUIRED, this::chatPage);
        // the team notices: the user's notices in the order they came, as a list
        b.route("mobile/code/message/chat/list", REQUIRED, c -> mine("messages", c));
        b.route("mobile/code/addressBook/updateRemark", REQUIRED, c -> {
            JsonObject bk = book(c.userId(), c.str("friendId"));
            if (bk == null) throw fail("对方不是你的好友");
            bk.addProperty("remark", c.str("remark"));
            store.save();
            return null;
        });
        b.route("mobile/code/addressBook/removeChat", REQUIRED, c -> {
            JsonObject bk = book(c.userId(), c.str("friendId"));
            if (bk == null) throw fail("对方不是你的好友");
            bk.addProperty("chat", false);
            store.save();
            return null;
        });
        b.route("mobile/code/addressBook/cleanChat", REQUIRED, c -> {
            // the team row's count is its unread notices
            if (c.str("friendId").equals("team")) for (JsonObject m : mine("messages", c)) m.addProperty("isRead", 1);
            for (JsonObject bk : mine("addressBook", c)) {
                if (c.str("friendId").isEmpty() || eq(bk, "friendId", c.str("friendId"))) {
                    bk.addProperty("chatCount", 0);
                    bk.addProperty("chatMessage", "");
                }
            }
            store.save();
            return null;
        });
        b.route("mobile/code/addressBook/delete", REQUIRED, c -> {
            JsonObject byId = store.first("addressBook", r -> eq(r, "userId", c.userId()) && eq(r, "bookId", c.str("bookId")));
            String friend = byId != null ? s(byId, "friendId") : c.str("friendId", "userId");
            int n = store.remove("addressBook", r -> (eq(r, "userId", c.userId()) && eq(r, "friendId", friend))
                    || (eq(r, "userId", friend) && eq(r, "friendId", c.userId())));
            if (n == 0) throw fail("对方不是你的好友");
            return null;
        });
        b.route("mobile/code/userReport/add", REQUIRED, save("reports"));
        b.route("mobile/code/userFeed/add", REQUIRED, save("feedback"));
        b.route("mobile/code/userBehavior/report", OPTIONAL, save("behaviour"));
        b.route("mobile/code/sse/send", REQUIRED, c -> {
            String to = c.str("friendId", "receiveUserId", "userId");
            JsonObject bk = book(to, c.userId());
            if (bk != null) {
                bk.addProperty("chat", true);
                bk.addProperty("chatCount", bk.get("chatCount").getAsInt() + 1);
                bk.addProperty("chatMessage", c.str("content", "message", "msg"));
                bk.addProperty("chatTime", now());
                store.save();
            }
            store.insert("sse", rowFrom(c, "userId", c.userId(), "insertTime", now()));
            return null;
        });
        b.route("mobile/code/call/invitation/send", REQUIRED, c -> {
            if (!c.user.get("vip").getAsBoolean()) throw new ApiError(BackendServer.VIP_EXPIRED, "会员已过期，请续费后使用");
            return save("calls").handle(c);
        });
        b.route("mobile/code/im/info", REQUIRED, c -> obj("accid", c.userId(), "token", s(c.token, "jti")));
        b.route("mobile/code/tencent/config", REQUIRED, c -> obj("appId", "", "userSig", ""));

        // secret keys and records
        b.route("mobile/code/userSecretKey/apply/encode", REQUIRED, this::encode);
        b.route("mobile/code/userSecretKey/apply/decode", REQUIRED, this::decode);
        b.route("mobile/code/userSecretKey/apply/baseDecode", REQUIRED, this::decode);
        b.route("mobile/code/fileAccredit/apply/decode", REQUIRED, c -> {
            // 解密并阅览 sends its one file as an object
            if (c.body.has("secretFile") && c.body.get("secretFile").isJsonObject()) {
                JsonArray one = new JsonArray();
                one.add(c.body.get("secretFile"));
                c.body.add("secretFile", one);
            }
            Map<?, ?> keys = (Map<?, ?>) decode(c);
            // each key handed out is one read of the grant in force (fileProperty's decodeTimes)
            for (Object id : keys.keySet()) store.insert("keyRecords", obj("fileId", id, "kind", "accreditDecode", "userId", c.userId(), "insertTime", now(), "accreditId",
                    s(store.first("accredits", a -> eq(a, "fileId", (String) id) && eq(a, "accepterUserId", c.userId()) && eq(a, "state", "valid")), "accreditId")));
            return keys.isEmpty() ? null : keys.values().iterator().next();
        });
        b.route("mobile/code/userSecretKey/encode/callback", REQUIRED, c -> {
            reward(c.user, "1000");
            return callbackRecords(c, "encode");
        });
        b.route("mobile/code/userSecretKey/decode/callback", REQUIRED, c -> {
            reward(c.user, "1001");
            return callbackRecords(c, "decode");
        });
        b.route("mobile/code/fileAccredit/decode/callback", REQUIRED, c -> callbackRecords(c, "accreditDecode"));
        b.route("mobile/code/courseware/callback", REQUIRED, c -> callbackRecords(c, "courseware"));
        b.route("mobile/code/secretKeyEnquiry/page", REQUIRED, c -> {
            String month = c.str("month");
            List<JsonObject> rows = store.where("keyLedger", r -> eq(r, "userId", c.userId()) && (month.isEmpty() || eq(r, "month", month)));
            java.util.Collections.reverse(rows);
            return page(rows, c);
        });

        // authorisations
        b.route("mobile/code/fileAccredit/auth", REQUIRED, this::accreditAuth);
        b.route("mobile/code/fileAccredit/limitFree", REQUIRED, this::limitFree);
        b.route("mobile/code/fileAccredit/page", REQUIRED, this::accreditPage);
        b.route("mobile/code/fileAccredit/fileName/page", REQUIRED, this::accreditFiles);
        b.route("mobile/code/fileAccredit/friend/page", REQUIRED, this::receivedAccredits);
        b.route("mobile/code/fileAccredit/cancel", REQUIRED, this::accreditCancel);
        b.route("mobile/code/fileAccredit/property", REQUIRED, c -> {
            if (c.body.get("fileId") != null && c.body.get("fileId").isJsonArray()) return fileProperties(c);
            String fileId = c.str("fileId");
            JsonObject key = store.first("secretKeys", k -> eq(k, "fileId", fileId));
            if (key == null) throw fail("文件不存在");
            JsonObject owner = userById(s(key, "userId"));
            return obj("fileId", fileId, "ownerId", s(key, "userId"), "ownerName", s(owner, "nickName"), "insertTime", s(key, "insertTime"),
                    "accreditCount", store.where("accredits", a -> eq(a, "fileId", fileId) && eq(a, "state", "valid")).size(),
                    "decodeCount", store.where("keyRecords", r -> eq(r, "fileId", fileId) && eq(r, "kind", "decode")).size());
        });
        b.route("mobile/code/fileAccredit/print/state", REQUIRED, c -> obj("fileId", c.str("fileId"), "print", false));

        // recycle bin
        b.route("mobile/code/appRecyclePath/add", REQUIRED, c -> {
            JsonArray list = c.body.has("list") ? c.body.getAsJsonArray("list")
                    : c.body.has("eeAppRecycleVos") ? c.body.getAsJsonArray("eeAppRecycleVos") : null;
            if (list == null) {
                list = new JsonArray();
                list.add(c.body);
            }
            for (JsonElement e : list) {
                JsonObject r = e.getAsJsonObject();
                store.insert("recyclePaths", obj("uuid", store.newId(), "userId", c.userId(), "filePath", s(r, "filePath"), "fileId", s(r, "fileId")));
            }
            return null;
        });
        b.route("mobile/code/appRecyclePath/list", REQUIRED, c -> { // the rows of the fileIds asked (name + size, as added)
            JsonElement ids = c.body.get("fileIds");
            return store.where("recyclePaths", r -> eq(r, "userId", c.userId()) && (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().contains(r.get("fileId"))));
        });
        b.route("mobile/code/appRecyclePath/delete", REQUIRED, c -> {
            String uuid = c.str("uuid");
            JsonElement uuids = c.body.get("uuid"); // one id, or the list the bin screens send
            String path = c.str("filePath");
            return store.remove("recyclePaths", r -> eq(r, "userId", c.userId()) && ((!uuid.isEmpty() && eq(r, "uuid", uuid))
                    || (uuids != null && uuids.isJsonArray() && uuids.getAsJsonArray().contains(r.get("uuid")))
                    || (!path.isEmpty() && eq(r, "filePath", path))));
        });

        // organisations and courseware
        b.route("mobile/code/user/org/open", REQUIRED, this::orgOpen);
        b.route("mobile/code/user/org/list", REQUIRED, c -> accountsOf(c.user));
        b.route("mobile/code/user/org/select", REQUIRED, this::orgSelect);
        b.route("mobile/code/eeAccreditArea/org/info", REQUIRED, c -> {
            JsonObject t = tenantOf(c);
            JsonObject v = t == null ? new JsonObject() : t.deepCopy();
            v.addProperty("memberCount", store.where("members", m -> eq(m, "tenantId", s(t, "tenantId"))).size());
            return v;
        });
        // the 课件 tile: the current organisation's courseware still authorised (fileCount), and how many of them were updated (count)
        b.route("mobile/code/user/org/course", REQUIRED, c -> {
            int files = 0, updated = 0;
            for (JsonObject w : store.where("courseware", r -> eq(r, "tenantId", s(c.user, "currentTenantId")))) {
                if (!s(w, "expiredTime").isEmpty() && s(w, "expiredTime").compareTo(now()) < 0) continue;
                files++;
                if (eq(w, "updateFlag", "1")) updated++;
            }
            return obj("count", updated, "showCourse", showCourse(c.user), "fileCount", files);
        });
        b.route("mobile/code/fileAccredit/org/page", REQUIRED, this::coursewarePage);
        b.route("mobile/code/fileAccredit/org/file/info", REQUIRED, c -> {
            JsonObject w = store.first("courseware", r -> eq(r, "fileId", c.str("fileId")));
            if (w == null) throw fail("课件不存在");
            return w;
        });
        b.route("mobile/code/fileAccredit/org/share", REQUIRED, c -> {
            JsonObject w = store.insert("courseware", rowFrom(c, "fileId", c.str("fileId").isEmpty() ? store.newId() : c.str("fileId"),
                    "tenantId", s(c.user, "currentTenantId"), "ownerId", c.userId(), "insertTime", now(), "authTime", now()));
            return w;
        });
        // 删除 on 已失效 sends the courseware's accreditId: it leaves this user's pages from then on
        b.route("mobile/code/fileAccredit/org/delete/file", REQUIRED, c -> {
            store.insert("coursewareDeleted", obj("userId", c.userId(), "accreditId", c.str("accreditId")));
            return c.str("accreditId");
        });
        b.route("mobile/code/fileAccredit/org/ppt/sign", REQUIRED, c -> obj("fileId", c.str("fileId"), "sign", Integer.toHexString((c.userId() + c.str("fileId")).hashCode())));
        b.route("mobile/code/courseware/apply", REQUIRED, this::coursewareApply);
        // the home page lists a package per organisation of the user that holds courseware
        b.route("mobile/code/fileAccredit/tree/list", REQUIRED, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : store.where("members", r -> eq(r, "userId", c.userId()))) {
                JsonObject t = store.first("tenants", r -> eq(r, "tenantId", s(m, "tenantId")));
                if (t != null && store.first("courseware", w -> eq(w, "tenantId", s(t, "tenantId"))) != null) out.add(coursePackage(t));
            }
            return out;
        });
        // the directories of a package: those its courseware is filed under (none: its courseware is one plain list)
        b.route("mobile/code/fileAccredit/directory/tree/list", REQUIRED, c -> {
            Map<String, JsonObject> dirs = new LinkedHashMap<>();
            for (JsonObject w : store.where("courseware", r -> eq(r, "tenantId", c.str("orgId")) && !s(r, "directoryId").isEmpty())) {
                JsonObject d = dirs.computeIfAbsent(s(w, "directoryId"), id -> obj("uuid", id, "orgId", c.str("orgId"),
                        "directoryName", s(w, "directoryName"), "courseCount", 0));
                d.addProperty("courseCount", d.get("courseCount").getAsInt() + 1);
            }
            return new ArrayList<>(dirs.values());
        });
        b.route("mobile/code/fileAccredit/classify", REQUIRED, c -> store.where("dict", r -> eq(r, "dictType", "classify")));
        b.route("mobile/code/fileAccredit/android/play", REQUIRED, c -> {
            JsonObject w = store.first("courseware", r -> eq(r, "fileId", c.str("fileId")));
            if (w == null) throw fail("课件不存在");
            return s(w, "fileUrl");
        });
        b.route("mobile/code/fileAccredit/baidu/play", REQUIRED, c -> {
            throw fail("未授权百度网盘");
        });
        b.route("mobile/code/fileAccredit/download/burialPoint", REQUIRED, save("downloads"));
        b.route("mobile/code/videoCourse/homePage", OPTIONAL, c -> store.where("videos", r -> true));
        // how a courseware may be watched: its package's order lock, the progress seen, the PPT address
        b.route("mobile/code/market/info", OPTIONAL, c -> {
            JsonObject w = store.first("courseware", r -> eq(r, "accreditId", c.str("accreditId")) || eq(r, "fileId", c.str("accreditId")));
            JsonObject seen = store.first("progress", r -> eq(r, "userId", c.userId()) && w != null && eq(r, "fileId", s(w, "fileId")));
            JsonObject t = store.first("tenants", r -> eq(r, "tenantId", c.str("orgId")));
            return obj("orderLock", t != null && t.has("orderLock") ? t.get("orderLock").getAsInt() : 0,
                    "orgFile", obj("process", seen == null ? 0 : seen.get("process").getAsInt()),
                    "pptUrl", w == null ? "" : s(w, "pptUrl"));
        });
        b.route("mobile/code/market/package/detail", OPTIONAL, this::packageOf);
        b.route("mobile/code/market/package/externalUrl", REQUIRED, c -> {
            String url = s(packageOf(c), "externalUrl");
            if (url.isEmpty()) throw fail("课程包没有外部链接");
            return url;
        });
        b.route("mobile/code/baidu/cloud/token", REQUIRED, c -> {
            throw fail("未授权百度网盘");
        });
        b.route("mobile/code/baidu/authorization", REQUIRED, c -> {
            throw fail("百度网盘授权失败");
        });

        // notes and Q&A
        b.route("mobile/code/notes/add", REQUIRED, c -> store.insert("notes", withSource(c, rowFrom(c, "noteId", store.newId(), "userId", c.userId(),
                "trash", false, "insertTime", now()))));
        // deleteFlag true asks for the notes in the recycle bin
        b.route("mobile/code/notes/page", REQUIRED, c -> notesPage(c, "true".equals(c.str("deleteFlag")) || "1".equals(c.str("trash")) || "true".equals(c.str("trash"))));
        b.route("mobile/code/notes/update", REQUIRED, c -> {
            List<JsonObject> notes = notesOf(c);
            if (notes.isEmpty()) throw fail("笔记不存在");
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) if (!e.getKey().equals("userId")) notes.get(0).add(e.getKey(), e.getValue());
            store.save();
            return notes.get(0);
        });
        b.route("mobile/code/notes/moveTrash", REQUIRED, c -> {
            List<JsonObject> notes = notesOf(c);
            // moveState 0 puts the notes into the recycle bin, 1 restores them
            String state = c.str("moveState");
            for (JsonObject n : notes) n.addProperty("trash", state.isEmpty() ? !n.get("trash").getAsBoolean() : state.equals("0"));
            store.save();
            return notes.size();
        });
        b.route("mobile/code/notes/deleteTrash", REQUIRED, c -> {
            List<JsonObject> notes = notesOf(c);
            return store.remove("notes", n -> notes.contains(n) && n.get("trash").getAsBoolean());
        });
        b.route("mobile/code/kejiQuestion/add", REQUIRED, c -> store.insert("questions", withSource(c, rowFrom(c, "questionId", store.newId(),
                "userId", c.userId(), "nickName", s(c.user, "nickName"), "answers", new JsonArray(), "insertTime", now()))));
        b.route("mobile/code/kejiQuestion/answer/page", REQUIRED, c -> {
            String fileId = c.str("fileId");
            String course = c.str("courseNumber");
            return page(store.where("questions", q -> (fileId.isEmpty() || eq(q, "fileId", fileId))
                    && (course.isEmpty() || eq(q, "courseNumber", course))), c);
        });
        b.route("mobile/code/kejiQuestion/detail", REQUIRED, c -> {
            JsonObject q = store.first("questions", r -> eq(r, "questionId", c.str("questionId", "id")));
            if (q == null) throw fail("问题不存在");
            return q;
        });
        b.route("mobile/code/kejiQuestion/answer/count", REQUIRED, c -> {
            int n = 0;
            for (JsonObject q : mine("questions", c)) n += q.getAsJsonArray("answers").size();
            return n;
        });

        // notifications, tasks
        b.typedRoute("mobile/code/message/noReadCount", REQUIRED, c -> store.where("messages",
                m -> eq(m, "userId", c.userId()) && m.get("isRead").getAsInt() == 0).size());
        b.route("mobile/code/message/page", REQUIRED, c -> {
            List<JsonObject> rows = mine("messages", c);
            java.util.Collections.reverse(rows);
            Object page = page(rows, c);
            for (JsonObject m : rows) m.addProperty("isRead", 1);
            store.save();
            return page;
        });
        b.route("mobile/code/userTask/list", REQUIRED, this::taskList);
        b.route("mobile/code/userTask/issueReward", REQUIRED, c -> reward(c.user, c.str("taskCode")));
        b.route("mobile/code/userInviteRecord/inviteCode", REQUIRED, c -> s(c.user, "skId"));
        b.route("mobile/code/window/list", REQUIRED, c -> new JsonArray());

        // help centre
        b.route("mobile/code/helpCenter/page", OPTIONAL, c -> {
            List<JsonObject> rows = store.where("help", h -> (c.str("tagName").isEmpty() || eq(h, "tagName", c.str("tagName")))
                    && (c.str("title").isEmpty() || s(h, "title").contains(c.str("title"))));
            // hot: the most read first
            if (c.str("hot").equals("true")) rows.sort((a, z) -> Long.compare(z.has("viewCount") ? z.get("viewCount").getAsLong() : 0, a.has("viewCount") ? a.get("viewCount").getAsLong() : 0));
            return page(rows, c);
        });
        b.route("mobile/code/helpCenter/content", OPTIONAL, c -> {
            JsonObject h = store.first("help", r -> eq(r, "helpId", c.str("helpId")));
            if (h == null) throw fail("文章不存在");
            h.addProperty("viewCount", h.get("viewCount").getAsInt() + 1);
            store.save();
            return s(h, "content");
        });

        // devices and PC
        // the PC's code carries its loginId: a scan holds it for this user, the confirm on the phone logs the PC in
        b.route("mobile/code/pc/scan/qrcode", REQUIRED, c -> {
            String loginId = c.str("loginId");
            if (loginId.isEmpty()) throw fail("二维码已失效");
            store.remove("pcLogins", r -> eq(r, "loginId", loginId));
            store.insert("pcLogins", obj("loginId", loginId, "userId", c.userId(), "state", "scanned", "insertTime", now()));
            return loginId;
        });
        b.route("mobile/code/pc/scan/login", REQUIRED, c -> {
            JsonObject q = store.first("pcLogins", r -> eq(r, "loginId", c.str("loginId")) && eq(r, "userId", c.userId()));
            if (q == null) throw fail("二维码已失效");
            q.addProperty("state", "confirmed");
            reward(c.user, "1005");
            store.save();
            return null;
        });
        b.route("mobile/code/eeDeviceApply/add", REQUIRED, save("deviceApplies"));
        b.route("mobile/code/stayPlan/save", REQUIRED, save("stayPlans"));
        b.route("mobile/code/stayPlan/info", REQUIRED, c -> {
            List<JsonObject> rows = mine("stayPlans", c);
            return rows.isEmpty() ? "" : rows.get(rows.size() - 1);
        });

        // VIP and payment: products are listed, orders stay unpaid
        // the products of the vipType asked (9 the key packs); none asked, the VIP products
        b.route("mobile/code/vipProduct/list", OPTIONAL, c -> store.where("vipProducts",
                r -> c.str("vipType").isEmpty() ? !eq(r, "vipType", "9") : eq(r, "vipType", c.str("vipType"))));
        unpaid("mobile/code/order/aliPay");
        unpaid("mobile/code/order/wxPay");
        unpaid("mobile/code/order/gift/aliPay");
        unpaid("mobile/code/order/gift/wxPay");
        b.route("mobile/code/order/page", REQUIRED, list("orders"));
        // the gift orders sent to the user (friendId), as the pay stand-in left them, with the giver's name
        b.route("mobile/code/order/received/page", REQUIRED, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : store.where("orders", r -> eq(r, "friendId", c.userId()))) {
                JsonObject v = o.deepCopy();
                v.addProperty("giveFriendNickName", s(userById(s(o, "userId")), "nickName"));
                rows.add(0, v);
            }
            return page(rows, c);
        });
        b.route("mobile/code/callDuration/page", REQUIRED, list("callDuration"));
        b.route("mobile/code/chatInbox/info", REQUIRED, c -> {
            JsonObject m = store.first("mails", r -> eq(r, "userId", c.userId()));
            if (m != null && !c.str("chatInbox").isEmpty()) {
                m.addProperty("chatInbox", c.str("chatInbox"));
                store.save();
            }
            return m == null ? "" : s(m, "account");
        });
        // The folders of the bound mailbox, as its IMAP server lists them (the app binds mailboxes over SSL)
        b.route("mobile/code/chatInbox/list", REQUIRED, c -> {
            JsonObject m = store.first("mails", r -> eq(r, "userId", c.userId()));
            if (m == null || !s(m, "account").equals(c.str("email"))) throw fail("请先绑定邮箱");
            List<String> names = new ArrayList<>();
            try {
                javax.mail.Store imap = javax.mail.Session.getInstance(new java.util.Properties()).getStore("imaps");
                imap.connect(c.str("host"), c.integer(993, "port"), s(m, "account"), c.str("password"));
                try {
                    for (javax.mail.Folder f : imap.getDefaultFolder().list("*")) {
                        if ((f.getType() & javax.mail.Folder.HOLDS_MESSAGES) != 0) names.add(f.getFullName());
                    }
                } finally {
                    imap.close();
                }
            } catch (javax.mail.MessagingException e) {
                throw fail("邮箱连接失败");
            }
            return names;
        });

        // uploads
        b.route("mobile/oauth/uploads", NONE, this::uploads);

        seed();
    }

    /** A server's logo: its short name in white on a plain colour, kept as a file (GET /files/<id>). */
    private String logo(String name, int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(240, 80, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, 240, 80);
        try {
            g.setColor(java.awt.Color.WHITE);
            g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 40));
            g.drawString(name, 120 - g.getFontMetrics().stringWidth(name) / 2, 54);
        } catch (Throwable noFonts) {
            // a machine without fonts keeps the plain colour
        }
        g.dispose();
        String id = "logo" + name;
        try {
            File dir = new File(store.dir(), "files");
            dir.mkdirs();
            javax.imageio.ImageIO.write(img, "png", new File(dir, id));
        } catch (IOException e) {
            return "";
        }
        store.insert("files", obj("fileId", id, "name", name + ".png", "size", 0, "insertTime", now()));
        return id;
    }

    /** Reference tables the app reads (countries, mail servers, products, dictionary), made once. */
    private void seed() {
        if (!store.where("countries", r -> true).isEmpty()) return;
        String[][] countries = {{"中国", "86"}, {"中国香港", "852"}, {"中国澳门", "853"}, {"中国台湾", "886"}, {"United States", "1"}, {"United Kingdom", "44"}};
        for (String[] c : countries) store.insert("countries", obj("name", c[0], "code", c[1]));
        // As the app's mailServerlistBean reads them: name, logo, SSL servers (send, receive), help page
        String[][] servers = {{"QQ邮箱", "qq.com", "QQ", "1E88E5"}, {"126邮箱", "126.com", "126", "43A047"}, {"163邮箱", "163.com", "163", "E53935"}};
        for (String[] s : servers) store.insert("mailServers", obj("serverName", s[0], "logo", logo(s[2], Integer.parseInt(s[3], 16)), "helpUrl", "",
                "configJson", obj("sendConfig", obj("host", "smtp." + s[1], "port", "465"), "receiveConfig", obj("host", "imap." + s[1], "port", "993"))));
        store.insert("vipProducts", obj("appleProductId", "", "originPrice", "30", "productCode", "vip_month", "productName", "月度会员",
                "productPrice", "25", "recommend", true, "vipCount", 1, "vipType", 1, "isCheck", false));
        store.insert("vipProducts", obj("appleProductId", "", "originPrice", "12", "productCode", "key_pack", "productName", "密钥包",
                "productPrice", "10", "recommend", false, "vipCount", 10, "vipType", 9, "isCheck", false));
        // dictId as the app asks for them: 1 the help centre's issue categories, 2 the report tags, 3 the feedback tags
        String[][] tags = {{"helpCategory", "1", "账号问题"}, {"helpCategory", "1", "加密解密"}, {"report", "2", "骚扰"}, {"report", "2", "诈骗"}, {"report", "2", "其他"}, {"feedback", "3", "功能建议"}, {"feedback", "3", "问题反馈"}};
        for (String[] t : tags) store.insert("dict", obj("dictType", t[0], "dictId", t[1], "name", t[2], "value", t[2], "attach", ""));
    }
}
