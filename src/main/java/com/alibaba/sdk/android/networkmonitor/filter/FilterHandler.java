/*
 * Decides which request URLs the network monitor intercepts and which get trace IDs, using two
 * rule lists fetched from a remote settings endpoint. The singleton's constructor restores the
 * last successful rule response from SharedPreferences, and requestFilterRules fetches a fresh
 * one, parses it, and persists it only if parsing succeeds. shouldIntercept and shouldTrace return
 * false until the monitor reports it has started; after that they match the URL against the
 * whitelist or the trace-ID list through matchesRule. setHost and setUseHttp only affect later
 * fetches.
 */
package com.alibaba.sdk.android.networkmonitor.filter;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.sdk.android.networkmonitor.NetworkMonitorManager;
import com.alibaba.sdk.android.networkmonitor.NetworkMonitorManagerImpl;

import com.alibaba.sdk.android.networkmonitor.utils.Logger2;
import com.alibaba.sdk.android.networkmonitor.utils.SignUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilterHandler {
    /**
     * Replaced as a whole by setWhiteList rather than edited in place, so a loop in
     * shouldIntercept keeps iterating the list it started with. Stays null until a response
     * carries a non-empty whiteList array.
     */
    private List whiteList;
    private List traceIdList;
    private String scheme = "https://";
    private String host = "setting-emas.aliyuncs.com";
    /**
     * Checked by plain substring before the whitelist, so a URL containing one of these hosts is
     * never intercepted, whatever the rules say.
     */
    private final List bypassHosts = new ArrayList();

    private void setTraceIdList(List list){
        // A null or empty list keeps the previous traceIdList, so a response that omits or empties
        // the array does not clear earlier rules.
        if (list==null||list.isEmpty()){
            return;
        }
        traceIdList = new CopyOnWriteArrayList(list);
    }
    private void setWhiteList(List list){
        if (list==null||list.isEmpty()){
            return;
        }
        whiteList = new CopyOnWriteArrayList(list);
    }

    /**
     * Returns true only when success is true. A missing success key or data object throws
     * JSONException to the caller instead of returning false. Array elements are read with
     * getString.
     */
    private boolean parseFilterRules(String rule)throws JSONException{
        if (TextUtils.isEmpty(rule)){
            Logger2.log("Filter","empty filter rules");
            return false;
        }
        JSONObject jsonObject = new JSONObject(rule);
        // Server-side refusal: the errorCode and errorMsg fields are logged and the current lists
        // stay as they were.
        if (!jsonObject.getBoolean("success")){
            Logger2.log("Filter","errorCode:"+jsonObject.optString("errorCode")+", errorMsg:"+jsonObject.optString("errorMsg"));
            return false;
        }
        JSONObject object = jsonObject.getJSONObject("data");
        List wl = null;
        JSONArray arr = object.optJSONArray("whiteList");
        if (arr!=null){
            wl = new ArrayList();
            for (int i=0;i!=arr.length();i++){
                wl.add(arr.getString(i));
            }
        }
        List tl = null;
        arr = object.optJSONArray("traceIdList");
        if (arr!=null){
            tl = new ArrayList();
            for (int i=0;i!=arr.length();i++){
                tl.add(arr.getString(i));
            }
        }
        // The lists are swapped only after both arrays are read, so a JSONException partway
        // through leaves both old lists untouched.
        setWhiteList(wl);
        setTraceIdList(tl);
        return true;
    }

    public static FilterHandler getInstance(){
        return SingletonHolder.instance;
    }

    public void setHost(String host){
        this.host = host;
    }

    public void setUseHttp(boolean useHttp){
        this.scheme = useHttp?"http://":"https://";
    }

    /**
     * The holder delays creating the instance, and with it the SharedPreferences read in the
     * constructor, until the first getInstance call. JVM class initialisation runs that creation
     * once.
     */
    private static abstract class SingletonHolder{
        private static FilterHandler instance = new FilterHandler();
    }

    private FilterHandler(){
        bypassHosts.add("adash-emas.cn-hangzhou.aliyuncs.com");
        SharedPreferences sp;
        String rule = null;
        // Any failure here leaves rule null, including a failed cast or a missing context.
        // parseFilterRules treats null as empty and returns false, so the handler starts with no
        // rules.
        try {
            NetworkMonitorManagerImpl impl = (NetworkMonitorManagerImpl) NetworkMonitorManager.getInstance();
            sp = impl.getContext().getSharedPreferences("emas_network", 0);
            rule = sp.getString("filter","");
        }catch (Throwable throwable){
            //ignore
        }
        try {
            parseFilterRules(rule);
        }catch (JSONException e){
            //ignore
        }
    }

    /**
     * Checks run in order: not started, then bypass host, then whitelist. With no whitelist loaded
     * every URL gets false, so nothing is intercepted until rules exist.
     */
    public boolean shouldIntercept(String url){
        NetworkMonitorManagerImpl impl = (NetworkMonitorManagerImpl) NetworkMonitorManager.getInstance();
        if (!impl.isStarted()){
            Logger2.log("FilterHandler",url+" need intercept:false");
            return false;
        }
        if (bypassHosts!=null&&!bypassHosts.isEmpty()){
            for (Object o : bypassHosts) {
                String s = (String) o;
                if (url.trim().contains(s)) {
                    Logger2.log("FilterHandler",url+" need intercept:false");
                    return false;
                }
            }
        }
        if (whiteList!=null&&!whiteList.isEmpty()){
            boolean match = false;
            for (Object o : whiteList) {
                String s = (String) o;
                match = matchesRule(s, url);
                if (match){
                    break;
                }
            }
            Logger2.log("FilterHandler",url+" need intercept:"+match);
            return match;
        }
        Logger2.log("FilterHandler",url+" need intercept:"+false);
        return false;
    }

    /**
     * Same shape as shouldIntercept, but there is no bypass-host check and the rules come from
     * traceIdList.
     */
    public boolean shouldTrace(String url){
        NetworkMonitorManagerImpl impl = (NetworkMonitorManagerImpl) NetworkMonitorManager.getInstance();
        if (!impl.isStarted()){
            return false;
        }
        if (traceIdList!=null&&!traceIdList.isEmpty()) {
            boolean match = false;
            for (Object tr : traceIdList) {
                String s = (String) tr;
                match = matchesRule(s, url);
                if (match) {
                    break;
                }
            }
            Logger2.log("FilterHandler",url+" need trace:"+match);
            return match;
        }
        Logger2.log("FilterHandler",url+" need trace:"+false);
        return false;
    }

    // Rules wrapped in slashes are regular expressions, others are substrings.
    private boolean matchesRule(String rule,String url){
        try {
            if (rule.startsWith("/") && rule.endsWith("/")) {
                String regex = rule.substring(1, rule.lastIndexOf('/'));
                return Pattern.matches(regex, url);
            } else {
                return url.trim().contains(rule.trim());
            }
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Blocking call: it posts the signed form body, reads the whole response, and hands it to
     * parseFilterRules. Connect and read each time out after 20 seconds. Every failure is only
     * logged, so the rules already loaded stay in effect.
     */
    public void requestFilterRules(String appId,String secret) {
        HttpURLConnection conn = null;
        DataOutputStream dos = null;
        BufferedReader br = null;
        try {
            URL url = new URL(scheme + host + "/api/v1/rule/urlfilter");
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.connect();
            dos = new DataOutputStream(conn.getOutputStream());
            dos.write(buildRequestBody(appId,secret).getBytes("UTF-8"));
            dos.flush();
            br = new BufferedReader(new InputStreamReader(conn.getInputStream(),"UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line=br.readLine())!=null){
                sb.append(line);
            }
            line = sb.toString();
            boolean success = parseFilterRules(line);
            Logger2.log("FilterHandler", "update filter "+(success?"success":"failed"));
            // The raw response is stored under the same preference key the constructor reads, so
            // the next process starts with these rules.
            if (success){
                NetworkMonitorManagerImpl impl = (NetworkMonitorManagerImpl) NetworkMonitorManager.getInstance();
                SharedPreferences sp = impl.getContext().getSharedPreferences("emas_network", 0);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("filter",line);
                editor.apply();
            }
        }catch (MalformedURLException e){
            Logger2.log("FilterHandler",e.getMessage());
        }catch (IOException e){
            Logger2.log("FilterHandler",e.getMessage());
        }catch (JSONException e){
            Logger2.log("FilterHandler",e.getMessage());
        }catch (Throwable e){
            Logger2.log("FilterHandler",e.getMessage());
        }finally {
            // Each close is guarded separately, so an exception closing the reader still lets the
            // stream close and the connection disconnect.
            if (br!=null){
                try {
                    br.close();
                } catch (IOException e) {
                    //ignore;
                }
            }
            if (dos!=null){
                try {
                    dos.close();
                } catch (IOException e) {
                    //ignore
                }
            }
            if (conn!=null){
                conn.disconnect();
            }
        }
    }

    /**
     * Body is "appId=A&timestamp=T&sign=S". S is computed over "appId=A&timestamp=T&" followed by
     * the encoded secret, so the secret itself is never sent.
     */
    private String buildRequestBody(String appId,String secret){
        StringBuilder sb = new StringBuilder();
        // The millisecond timestamp makes each body, and therefore each signature, different
        // between requests.
        sb.append("appId=").append(appId).append("&timestamp=").append(System.currentTimeMillis());
        String originalString = sb.toString();
        String encodeString = encodeForSign(secret);
        String sigStr = originalString+"&"+encodeString;
        String sign = SignUtils.sign(sigStr.getBytes());
        sb.append("&sign=").append(sign);
        return sb.toString();
    }

    private String encodeForSign(String secret){
        return SignUtils.encode(secret.getBytes());
    }

}
