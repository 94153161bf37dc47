/*
 * Adds a fixed key_xxx=value_xxx pair to outgoing requests and logs the result. GET requests get
 * it as an encoded query parameter, form-encoded POST requests get it as an extra form field, and
 * every other request goes on unchanged. The work is done on builders taken from the original
 * request, so the request the chain handed in is not modified.
 */
package app.net.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * debug参数拦截器：为GET请求追加查询参数，为表单POST请求追加表单字段
 */

public class DebugParamInterceptor implements Interceptor {

  public static final String METHOD_GET = "GET";
  public static final String METHOD_POST = "POST";
  public static final String HEADER_USER_AGENT = "User-Agent";

  @Override
  public Response intercept(Chain chain) throws IOException {
    // 初始化新构造请求
    Request oldRequest = chain.request();
    Request.Builder newRequestBuilder = oldRequest.newBuilder();
    HttpUrl.Builder httpUrlBuilder = oldRequest.url().newBuilder();

    if (METHOD_GET.equals(oldRequest.method())) {
      // 填充要新增的key value
      httpUrlBuilder.addEncodedQueryParameter("key_xxx", "value_xxx");
      HttpUrl httpUrl = httpUrlBuilder.build();
      // Only the first value of each name is logged, because queryParameter returns the first
      // match.
      for (String s : httpUrl.queryParameterNames()) {
        Log.d("TEST", s + " " + httpUrl.queryParameter(s));
      }
      newRequestBuilder.url(httpUrl);
    } else if (METHOD_POST.equals(oldRequest.method()) && oldRequest.body() instanceof FormBody) {
      FormBody.Builder formBuilder = new FormBody.Builder();
      // Existing form fields are copied in encoded form; a non-form POST body is sent unchanged.
      if (oldRequest.body() instanceof FormBody) {
        FormBody oldFormBody = (FormBody) oldRequest.body();
        for (int i = 0; i < oldFormBody.size(); i++) {
          formBuilder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
        }
      }
      // 填充要新增的key value
      formBuilder.addEncoded("key_xxx", "value_xxx");

      FormBody newFormBody = formBuilder.build();
      for (int i = 0; i < newFormBody.size(); i++) {
        Log.d("TEST", newFormBody.name(i) + " " + newFormBody.value(i));
      }
      newRequestBuilder.post(newFormBody);
    }

    return chain.proceed(newRequestBuilder.build());
  }
}
