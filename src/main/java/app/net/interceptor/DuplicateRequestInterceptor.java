/*
 * Rejects a request while another with the same method and URL is still being executed by the
 * chain. It uses a thread-safe set of in-flight keys shared by all calls through this interceptor
 * instance.
 */
package app.net.interceptor;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class DuplicateRequestInterceptor implements Interceptor {

  public Set<String> inFlightRequests = Collections.synchronizedSet(new HashSet<>());

  public final String requestKey(Request request) {
    String method = request.method();
    String url = request.url().toString();
    return method + url;
  }

  @Override
  public okhttp3.Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    String key = requestKey(request);
    // A matching request already in flight makes this call fail with an IOException instead of a response.
    if (!inFlightRequests.add(key)) {
      // 相同请求正在进行中，不再发出
    } else {
      try {
        return chain.proceed(request);
      } finally {
        inFlightRequests.remove(key);
      }
    }
    throw new IOException("Duplicate request already in flight: " + key);
  }

}
