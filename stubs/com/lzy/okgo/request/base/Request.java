// Stand-in for OkGo 3 (com.lzy.okgo): a request being built; execute sends it with OkHttp and reports
// through the callback.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final String method;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();
    protected String json;
    protected Object tag;
    protected OkHttpClient client;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    public void execute(Callback<T> callback) {
        callback.onStart(this);
        OkHttpClient http = client != null ? client : OkGo.getInstance().getOkHttpClient();
        http.newCall(build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> {
                    callback.onError(Response.error(e, null));
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                if (!raw.isSuccessful()) {
                    result = Response.error(new IOException("HTTP " + raw.code() + " " + raw.message()), raw);
                } else {
                    try {
                        result = Response.success(callback.convertResponse(raw), raw);
                    } catch (Throwable t) {
                        result = Response.error(t, raw);
                    } finally {
                        raw.close();
                    }
                }
                Response<T> outcome = result;
                MAIN.post(() -> {
                    if (outcome.getException() == null) callback.onSuccess(outcome);
                    else callback.onError(outcome);
                    callback.onFinish();
                });
            }
        });
    }

    private okhttp3.Request build() {
        HttpUrl.Builder target = HttpUrl.get(url).newBuilder();
        if (!hasBody()) {
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) target.addQueryParameter(p.getKey(), p.getValue());
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(target.build()).tag(tag);
        for (Map.Entry<String, String> h : OkGo.getInstance().getCommonHeaders().headersMap.entrySet()) builder.header(h.getKey(), h.getValue());
        for (Map.Entry<String, String> h : headers.headersMap.entrySet()) builder.header(h.getKey(), h.getValue());
        return builder.method(method, hasBody() ? body() : null).build();
    }

    private RequestBody body() {
        if (json != null) return RequestBody.create(json, MediaType.get("application/json;charset=utf-8"));
        if (!params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) multipart.addFormDataPart(p.getKey(), p.getValue());
            for (Map.Entry<String, File> f : params.fileParamsMap.entrySet()) {
                multipart.addFormDataPart(f.getKey(), f.getValue().getName(),
                        RequestBody.create(f.getValue(), MediaType.get("application/octet-stream")));
            }
            return multipart.build();
        }
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (Map.Entry<String, String> p : params.urlParamsMap.entrySet()) form.add(p.getKey(), p.getValue());
        return form.build();
    }

    protected abstract boolean hasBody();
}
