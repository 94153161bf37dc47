/*
 * Acts as an OkGo Callback base class. It converts the HTTP body into T with Gson, using the type
 * argument of the concrete subclass. It shows a spinner dialog from onStart until onFinish. For
 * BaseResponse bodies it handles a forced logout and refreshes the stored ks/ksId pair from the
 * AES-decrypted data field before calling the subclass's success.
 */
package com.garvaro.my.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

import com.garvaro.my.GApp;
import com.garvaro.my.bean.KSBean;
import com.garvaro.my.encrypt.AES;
import com.garvaro.my.net.response.BaseResponse;
import com.garvaro.my.util.CustomedToast;
import com.garvaro.my.util.SendMessageUtil;
import com.google.gson.Gson;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.socks.library.KLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;

import org.json.JSONObject;

public abstract class HttpResponseListener<T> implements Callback<T>
{
    private ProgressDialog loadingDialog;
    private Context context;
    private boolean isShowLoading = true;

    /**
     * The spinner appears only when the context is an Activity and isLoading is true.
     */
    public HttpResponseListener(android.content.Context activity, boolean isLoading)
    {
        this.context = activity;
        this.isShowLoading = isLoading;
    }

    /**
     * This constructor stores nothing, so context stays null and no dialog is ever shown.
     */
    public HttpResponseListener(SendMessageUtil sendMessageUtil, boolean isLoading)
    {
    }
    //请求成功回调
    public abstract void success(T content);

    //请求错误
    public abstract void error(Response<T> s);

    //请求成功
    @Override
    public void onSuccess(Response<T> s)
    {

        // Bodies of any other type go straight to success.
        if(s.body() instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) s.body();
            KLog.i("http log", "success code: " + baseResponse.code);

            // Code "34" logs the user out, shows an error toast and returns without calling
            // success.
            if (baseResponse.code!=null && baseResponse.code.equals("34")) {
                GApp.getInstance().exitLogin();
                CustomedToast.error("该账号已在其他设备登录，请重新登录");
                return;
            }
            try {
                okhttp3.Response rawResponse = s.getRawResponse();
                okhttp3.HttpUrl url = rawResponse.request().url();
                URL javaUrl = url.url();
                String path = javaUrl.getPath();
                // Matching is by substring of the request path, so /user/v2/login and
                // /user/v2/requireCode skip decryption and key refresh, while /user/login does
                // not.
                if ( path.indexOf("/v2/requireCode")>=0 || path.indexOf("/v2/login")>=0 ) {
                    success(s.body());
                    return;
                }

                String responseJsonStr = new Gson().toJson(baseResponse);
                JSONObject jsonObject = new JSONObject(responseJsonStr);
                KSBean ksInfo = GApp.getInstance().getKSinfo();

                // Decrypts the data field with the current ks. The result must be JSON with ks and
                // ksId; the pair is replaced only if ks is non-empty and ksId is positive.
                String contentStr = AES.decrypt(ksInfo.ks, jsonObject.getString("data"));
                JSONObject contentJson = new JSONObject(contentStr);
                String ks = contentJson.getString("ks");
                int ksId = contentJson.getInt("ksId");
                if (ks != null && !ks.isEmpty() && ksId > 0) {
                    KSBean bean = new KSBean();
                    bean.ksId = ksId;
                    bean.ks = ks;
                    GApp.getInstance().setKSInfo(bean);
                    android.util.Log.i("fengao_ebupt", "onSuccess: 更新成功");
                }
            } catch (Exception e) {
                // Any failure here is printed and the body is still delivered to success below,
                // leaving the old key pair in place.
                e.printStackTrace();
            }
            success(s.body());
        } else {
            success(s.body());
        }

    }

    //请求成功缓存之前响应
    @Override
    public void onCacheSuccess(Response<T> s)
    {

    }

    //请求错误
    @Override
    public void onError(Response<T> s)
    {
        KLog.i("http log", "error ");
        error(s);
    }

    //请求完成
    @Override
    public void onFinish()
    {
        hideDialog();
    }

    @Override
    public void uploadProgress(Progress progress)
    {

    }


    @Override
    public void onStart(Request<T, ? extends Request> request) {
        showDialog();
    }

    @Override
    public void downloadProgress(Progress progress)
    {

    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable
    {
        // Reads the whole body as one string; it cannot be read a second time.
        String rawResponse = response.body().string();
        //返回的数据通过Gson解析
        Type genType = getClass().getGenericSuperclass();
        // getGenericSuperclass sees the concrete subclass's direct superclass. An anonymous new
        // HttpResponseListener<Foo>(...){} yields Foo. A raw subclass gets the okhttp Response
        // cast unchecked to T.
        if (genType instanceof ParameterizedType)
        {
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            if (type == String.class)
            {
                return (T) rawResponse;
            }
            else
            {
                try
                {
                    // Gson errors are printed and rethrown rather than returning null.
                    return new Gson().fromJson(rawResponse, type);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    throw e;
                }
            }
        }
        return (T) response;
    }

    private void initLoadingDialog(Context context) {
        loadingDialog = new ProgressDialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage("请求中");
    }

    private void showDialog(){
        // Skipped for a finishing Activity, so no window is attached to it.
        if(this.context instanceof Activity && isShowLoading){
            if(((Activity) this.context).isFinishing()){
                return;
            }
            // A spinner still showing from an earlier start is dismissed first, so each listener
            // shows at most one.
            if (loadingDialog!=null){
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
            initLoadingDialog(this.context);
            loadingDialog.show();
        }
    }

    private void hideDialog(){
        // For a finishing Activity the early return leaves any spinner undismissed.
        if(this.context instanceof Activity && isShowLoading){
            if(((Activity) this.context).isFinishing()){
                return;
            }
            if (loadingDialog!=null){
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        }
    }
}
