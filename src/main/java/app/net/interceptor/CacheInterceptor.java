package app.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 缓存拦截器：给响应加上 max-age（秒），交给 OkHttp 的 Cache 使用
 */
public class CacheInterceptor implements Interceptor {

    private final int maxAgeSeconds;

    public CacheInterceptor(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=" + maxAgeSeconds)
                .build();
    }
}
