/*
 * Runs the request, then, while a user token exists, decrypts the JSON body's "data" field with a
 * key from the token's jti and returns a response rebuilt on the new text. Bodyless responses and
 * the upload, token and country-code endpoints pass through untouched; on any failure the response
 * is rebuilt from the raw text already read.
 */
package com.garlator.lib_base.http.interceptor;

import com.garlator.lib_base.data.bean.UserToken;
import com.garlator.lib_base.data.local.UserManager;
import com.garlator.lib_base.secretkey.EncryptionAndDecryptionUtils;
import com.garlator.lib_base.secretkey.SymmetricEncoder;
import com.garlator.lib_base.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONObject;

public class DecryptInterceptor implements Interceptor {
    private String TAG = "DecryptInterceptor";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        String bodyStr = null;

        try {
            // The copy shares the original body, so reading it below also consumes the original
            // response's stream.
            Response response1 = response.newBuilder().build();
            ResponseBody body = response1.body();
            UserToken userToken = UserManager.INSTANCE.getUserToken();

            if (userToken == null || body == null || url.contains("/oauth/uploads") || url.contains("/sso/oauth/token") || url.contains("/eeUserEntity/country/code")) {
                return response;
            }
            // The body is kept in a local so the catch block can log the raw text.
            bodyStr = body.string();
            // A body that is not a JSON object throws here and takes the catch path.
            JSONObject jsonObject = new JSONObject(bodyStr);
            // Matches "data" anywhere in the serialized text, values included, not only as a key.
            if (jsonObject.toString().contains("data")) {
                String dataString = jsonObject.optString("data");
                String decrypted = EncryptionAndDecryptionUtils.decryption(SymmetricEncoder.encode(userToken.getJti()), dataString);
                decrypted = StringEscapeUtils.unescapeJava(decrypted);
                // The decrypted text is stored as a JSON string value, so readers get it quoted
                // rather than as a nested object.
                jsonObject.put("data", decrypted);
            }
            // 原响应体已被读取，需用新的响应体重建响应
            response = response.newBuilder()
                    .body(ResponseBody.create(body.contentType(), jsonObject.toString()))
                    .build();
        } catch (Exception e) {

            LogUtil.e(TAG, "解密捕获异常-->" + e.getMessage());
            LogUtil.e(TAG, "解密捕获异常-->" + bodyStr);
            // 原响应体已被读取时，用读取到的原文重建响应
            ResponseBody originalBody = response.body();
            // If the exception came before the body was read, bodyStr is null and the response is
            // returned with its unread body.
            if (bodyStr != null && originalBody != null) {
                response = response.newBuilder()
                        .body(ResponseBody.create(originalBody.contentType(), bodyStr))
                        .build();
            }
        }

        return response;
    }

}
