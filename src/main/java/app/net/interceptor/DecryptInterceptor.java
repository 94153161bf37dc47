/*
 * Decrypts the data field of JSON responses after the network call returns. The body is read once
 * and parsed, the data value is decrypted with a key derived from the current user token's jti,
 * and lockJson entries are stripped from the decrypted text. A new response carrying the rewritten
 * JSON is then built. Responses are passed through untouched when there is no token or no body, or
 * when the URL matches the listed upload, token, country-code or watermark paths. On a failure
 * after the body was read, the raw text is put back into a fresh body.
 */
package app.net.interceptor;

import com.garlator.lib_base.data.bean.UserToken;
import com.garlator.lib_base.data.local.UserManager;
import com.garlator.lib_base.utils.LogUtil;

import com.garlator.lib_base.secretkey.EncryptionAndDecryptionUtils;
import com.garlator.lib_base.secretkey.SymmetricEncoder;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONObject;

public class DecryptInterceptor implements Interceptor {
    /**
     * Matches a quoted lockJson entry whose value is a brace-wrapped string with no inner closing
     * brace, plus an optional trailing comma, so "lockJson":"{a:1}", is removed whole.
     */
    public static final Pattern LOCK_JSON_PATTERN = Pattern.compile("\"lockJson\"\\s*:\\s*\"\\{[^}]*\\}\"\\s*,?");
    public String tag = "DecryptInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        //拦截请求
        Request request = chain.request();
        //获取响应体（这里已经拦截到响应体）
        Response response = chain.proceed(request);
        String url = request.url().toString();
        String rawBody = null;
        try {
            //data被加密，需要解密
            Response.Builder clone = response.newBuilder();
            Response copy = clone.build();
            ResponseBody body = copy.body();
            UserManager userManager = UserManager.INSTANCE;
            UserToken userToken = userManager.getUserToken();
            if (userToken == null || body == null) return response;
            if (url.contains("/oauth/uploads") ||url.contains("/sso/oauth/token")||url.contains("/eeUserEntity/country/code")||url.contains("/getWatermark")) {
                return response;
            }
            // string() consumes the body stream shared with the original response, because the
            // built copy holds the same body object. From here on a response must be rebuilt
            // rather than returned as is.
            rawBody = body.string();
            JSONObject jsonObject = new JSONObject(rawBody);
            // 响应中含data时才解密
            if (jsonObject.toString().contains("data")) {
                String jti = userToken.getJti();
                String data = StringEscapeUtils.unescapeJava(EncryptionAndDecryptionUtils.decryption(SymmetricEncoder.encode(jti), jsonObject.optString("data")));
                jsonObject.put("data", data);
                // 去除lockJson属性
                data = jsonObject.optString("data");
                if (data.contains("lockJson")) {
                    Matcher matcher = LOCK_JSON_PATTERN.matcher(data);
                    data = matcher.replaceAll("");
                    jsonObject.put("data",data);
                }
            }

            return response.newBuilder()
                           .body(ResponseBody.create(body.contentType(), jsonObject.toString()))
                           .build();
        } catch (Exception e) {
            LogUtil.error(tag, "解密捕获异常-->" + e.getMessage());
            LogUtil.error(tag, "解密捕获异常-->" + rawBody);
            if (rawBody != null) {
                return response.newBuilder()
                               .body(ResponseBody.create(response.body().contentType(), rawBody))
                               .build();
            }
        }
        return response;
    }

}
