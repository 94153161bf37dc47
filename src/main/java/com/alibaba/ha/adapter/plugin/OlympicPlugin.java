/*
 * Wires the Olympic monitoring library into the error reporter, starting once per plugin instance.
 * `start` first loads sampling rates into `samplingRateMap`: the cached preference or
 * `DEFAULT_SAMPLE`, then a remote value from `EmasSettingService`, which replaces the map and the
 * cache when it parses. It then registers a `ViolationSubject` observer and installs thread, VM
 * and performance detection policies. Each reported violation is sampled by its type; a violation
 * that hits is turned into a `BizErrorModule` and sent through `BizErrorReporter`.
 */
package com.alibaba.ha.adapter.plugin;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.adapter.service.olympic.OlympicSamplingRate;
import com.alibaba.ha.bizerrorreporter.BizErrorReporter;
import com.alibaba.ha.bizerrorreporter.module.AggregationType;
import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;
import com.alibaba.ha.protocol.AliHaParam;
import com.alibaba.ha.protocol.AliHaPlugin;
import com.alibaba.sdk.android.settingservice.EmasSettingService;
import com.alibaba.sdk.android.settingservice.SettingCallback;
import com.taobao.monitor.olympic.OlympicPerformanceCompat;
import com.taobao.monitor.olympic.OlympicThreadCompat;
import com.taobao.monitor.olympic.OlympicVmCompat;
import com.taobao.monitor.olympic.ViolationError;
import com.taobao.monitor.olympic.common.ActivityManagerProxy;
import com.taobao.monitor.olympic.common.Global;
import com.taobao.monitor.olympic.logger.Logger;
import com.taobao.monitor.olympic.plugins.strictmode.ViolationSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OlympicPlugin implements AliHaPlugin {
    public static final String TAG = "OlympicPlugin";

    /**
     * Built-in sampling JSON used when no rate is cached. Each entry maps a violation type to a
     * `[max, ceil]` pair, e.g. `[1000,1]` for `HA_RESOURCE_LEAK`, which `hitSampling` keeps about
     * 1 in 1000 times.
     */
    public static final String DEFAULT_SAMPLE = "{\"filterConfigs\":[{\"type\":\"HA_RESOURCE_LEAK\",\"ratio\":[1000,1]},{\"type\":\"HA_MAIN_THREAD_IO\",\"ratio\":[500,1]},{\"type\":\"HA_BIG_BITMAP\",\"ratio\":[200,1]},{\"type\":\"HA_MAIN_THREAD_BLOCK\",\"ratio\":[100,1]},{\"type\":\"HA_MEM_LEAK\",\"ratio\":[50,1]}]}";
    public AtomicBoolean enabling = new AtomicBoolean(false);

    /**
     * Keyed by violation type. Written only by `parseSample` and replaced as a whole, never edited
     * in place; a type with no entry is always sampled in.
     */
    public Map<String, OlympicSamplingRate> samplingRateMap = null;

    @Override
    public String getName() {
        return Plugin.olympic.name();
    }

    @Override
    public void start(AliHaParam aliHaParam) {
        Context context = aliHaParam.context;
        if (context == null) {
            Log.i("AliHaAdapter", "init olympic failed. context is null.");
            return;
        }
        try {
            // Only the first `start` with a non-null context initialises. An exception thrown
            // partway still leaves the flag true.
            if (enabling.compareAndSet(false, true)) {
                // Runs before `initOlympic` so that `samplingRateMap` is filled before the
                // observer can receive a violation.
                initSample(aliHaParam);
                initOlympic(context, aliHaParam.initAsync);
            }
        } catch (Exception e) {
            Log.i("AliHaAdapter", "init olympic exception. " + e.getMessage());
        }
    }

    private void initOlympic(Context context, boolean initAsync) {
        Global.instance().setContext(context);
        ActivityManagerProxy.instance(initAsync);

        Logger.setDebug(AliHaAdapter.getInstance().isOpenDebug());
        // Called for each violation the policies below detect: it drops or keeps the violation by
        // sampling, then converts and sends it.
        ViolationSubject.instance().setObserver(new ViolationSubject.Observer() {
            @Override
            public void onViolation(ViolationError error) {
                // Log lines print the stored ratio string, or `default [1, 1]` for a type with no
                // entry, which is always kept.
                if (!hitSampling(error.getType())) {
                    OlympicSamplingRate rate = samplingRateMap.get(error.getType());
                    Logger.d(TAG, "not hit sample, type: " + error.getType() + ", sample rate: "
                            + (rate != null ? rate.sampling_rate : "default [1, 1]"));
                    return;
                } else {
                    OlympicSamplingRate rate = samplingRateMap.get(error.getType());
                    Logger.d(TAG, "hit sample, type: " + error.getType() + ", sample rate: "
                            + (rate != null ? rate.sampling_rate : "default [1, 1]"));
                }

                final Context context = Global.instance().context();
                BizErrorModule module = violation2BizError(error);
                BizErrorReporter.getInstance().send(context, module);
            }

            // Fills a report from the violation. `exceptionCode` is the message with any UID
            // masked. `exceptionDetail` is set only when there is no throwable, since a throwable
            // carries its own stack. `args` records the ratio that admitted the report.
            private BizErrorModule violation2BizError(ViolationError error) {
                BizErrorModule module = new BizErrorModule();
                module.businessType = error.getType();
                module.errorType = getErrorType(error.getType());
                Throwable throwable = error.getThrowable();
                String stackTrace = error.getStackTrace();
                // Errors with a throwable or stack text aggregate by stack; the rest aggregate by
                // content.
                if (throwable != null || !TextUtils.isEmpty(stackTrace)) {
                    module.aggregationType = AggregationType.STACK;
                } else {
                    module.aggregationType = AggregationType.CONTENT;
                }
                // Type name followed by milliseconds of uptime, so two reports of one type differ
                // unless they fall in the same millisecond.
                module.exceptionId = module.businessType + SystemClock.uptimeMillis();
                module.exceptionCode = createKey(error);
                if (throwable == null) {
                    module.exceptionDetail = createDetail(error);
                }
                module.throwable = throwable;
                module.thread = null;
                module.exceptionVersion = "1.0.0";
                module.exceptionArg1 = "arg1";
                module.exceptionArg2 = "arg2";
                module.exceptionArg3 = "arg3";
                Map<String, String> hashMap = new HashMap<>();
                OlympicSamplingRate rate = samplingRateMap.get(error.getType());
                hashMap.put("sample_ratio", rate != null ? rate.sampling_rate : "[1,1]");
                module.args = hashMap;
                return module;
            }

            // Masks the characters after "UID" so that messages differing only in the id share a
            // key. For "denied for UID 10123 on x", the prefix drops the char before "UID", the
            // text resumes 9 chars after it, and the result is "denied for UID XXXXX  on x". Index
            // errors, such as "UID" at position 0, go to `Logger.throwException`, and the message
            // is returned unmasked.
            private String createKey(ViolationError error) {
                String message = error.getExceptionMessage();
                if (message != null) {
                    int index = message.indexOf("UID");
                    if (index != -1) {
                        try {
                            final String prefix = message.substring(0, index - 1);

                            message = prefix + " UID XXXXX " + message.substring(index + 9);
                        } catch (Exception e) {
                            Logger.throwException(e);
                        }
                    }
                }
                return message;
            }

            // Prefers the stack text, falling back to the violation message when the stack is null
            // or empty.
            private String createDetail(ViolationError error) {
                String stack = error.getStackTrace();
                return TextUtils.isEmpty(stack) ? error.getMessage() : stack;
            }

            // Maps the known type names to fixed numeric codes; any other type, including ones in
            // the sampling config that are not listed here, gets 0.
            private int getErrorType(String type) {
                switch (type) {
                    case "HA_RESOURCE_LEAK":
                        return 9;
                    case "HA_MAIN_THREAD_IO":
                        return 6;
                    case "HA_BIG_BITMAP":
                        return 7;
                    case "HA_MAIN_THREAD_BLOCK":
                        return 5;
                    case "HA_MEM_LEAK":
                        return 4;
                    case "HA_SECURITY_GUARD":
                        return 11;
                    default:
                        return 0;
                }
            }
        });

        // Each of the three policies adds log penalties only when the adapter's debug mode is on;
        // detection itself runs either way.
        OlympicThreadCompat.Policy.Builder threadBuilder = new OlympicThreadCompat.Policy.Builder();
        threadBuilder.detectCustomSlowCalls()
                .detectResourceMismatches()
                .detectUnbufferedIo();
        if (AliHaAdapter.getInstance().isOpenDebug()) {
            threadBuilder.penaltyLog();
        }
        OlympicThreadCompat.setPolicy(threadBuilder.build());

        OlympicVmCompat.Policy.Builder vmBuilder = new OlympicVmCompat.Policy.Builder();
        vmBuilder.detectNonSdkApiUsage()
                .detectContentUriWithoutPermission()
                .detectLeakedClosableObjects()
                .detectLeakedRegistrationObjects()
                .detectLeakedSqlLiteObjects();
        if (AliHaAdapter.getInstance().isOpenDebug()) {
            vmBuilder.penaltyLog();
        }
        OlympicVmCompat.setPolicy(vmBuilder.build());

        OlympicPerformanceCompat.Policy.Builder builder = new OlympicPerformanceCompat.Policy.Builder();
        builder.detectActivityLeaked()
                .detectMainThreadBlocked()
                .detectMultiBindService()
                .detectMultiRegisterReceiver()
                .detectOverBitmap();
        if (AliHaAdapter.getInstance().isOpenDebug()) {
            builder.penaltyLog();
        }
        OlympicPerformanceCompat.setPerformancePolicy(builder.build());
    }

    /**
     * The local cache is parsed first, so a rate map exists at once. The remote fetch in
     * `updateSample` may replace it later from its callback.
     */
    private void initSample(AliHaParam aliHaParam) {
        SharedPreferences sp = aliHaParam.context.getSharedPreferences("emas_crash_sample",
                        Context.MODE_PRIVATE);
        String sample = sp.getString("crash_sampling_rate", DEFAULT_SAMPLE);
        parseSample(sample);

        updateSample(aliHaParam);
    }

    /**
     * Fetches "crash_sampling_rate" for this app key. A successful, non-empty value that parses
     * both replaces the live map and is cached for the next start; a failure leaves both
     * unchanged.
     */
    private void updateSample(final AliHaParam aliHaParam) {
        EmasSettingService service = EmasSettingService.getInstance(aliHaParam.appKey, "crash");
        service.setAppSecret(aliHaParam.appSecret)
                .setContext(aliHaParam.context)
                .setApplication(aliHaParam.application);
        service.getObject("crash_sampling_rate", String.class, new SettingCallback<String>() {
            @Override
            public void onSuccess(String aString, String s1) {
                // `parseSample` runs before the write, so a value that does not parse is never
                // cached.
                if (!TextUtils.isEmpty(s1) && parseSample(s1)) {
                    SharedPreferences sp = aliHaParam.context.getSharedPreferences("emas_crash_sample",
                            Context.MODE_PRIVATE);
                    sp.edit().putString("crash_sampling_rate", s1).apply();
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Returns true and swaps in a new map only when "filterConfigs" is a non-empty array. A JSON
     * error, including a non-numeric ratio element, returns false and keeps the current map.
     */
    private boolean parseSample(String sample) {
        if (TextUtils.isEmpty(sample)) {
            return false;
        }
        try {
            JSONObject configJSONOBJ = new JSONObject(sample);
            JSONArray samplesArr = configJSONOBJ.optJSONArray("filterConfigs");
            if (samplesArr != null && samplesArr.length() > 0) {
                Map<String, OlympicSamplingRate> temp = new HashMap<>();
                // Entries that are not objects, or lack a type or a two-element ratio, are
                // skipped. If none qualify, the map becomes empty and every type is then always
                // sampled in.
                for (int i = 0; i != samplesArr.length(); ++i) {
                    JSONObject tempJSONOBJ = samplesArr.optJSONObject(i);
                    if (tempJSONOBJ != null) {
                        String type = tempJSONOBJ.optString("type");
                        JSONArray ratio = tempJSONOBJ.optJSONArray("ratio");
                        if (!TextUtils.isEmpty(type) && ratio != null && ratio.length() == 2) {
                            OlympicSamplingRate rate = new OlympicSamplingRate();
                            // `ratio.toString()` keeps the JSON text, e.g. "[500,1]", for logs and
                            // the report's `sample_ratio`.
                            rate.sampling_rate = ratio.toString();
                            rate.sampling_max_ceil = ratio.getInt(0);
                            rate.sampling_ceil = ratio.getInt(1);
                            // The floor is always 0, so a hit means a draw below `sampling_ceil`.
                            rate.sampling_floor = 0;
                            temp.put(type, rate);
                        }
                    }
                }
                samplingRateMap = temp;
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Types with no configured rate return true, so they are always reported.
     */
    private boolean hitSampling(String type) {
        OlympicSamplingRate rate = samplingRateMap.get(type);
        if (rate != null) {
            return hitSampling(rate);
        }
        return true;
    }

    /**
     * Draws from 0 to `sampling_max_ceil` minus 1 and hits when the draw is below `sampling_ceil`.
     * For `[100,1]`, only a draw of 0 hits, about 1%; for `[100,5]`, draws 0 to 4 hit, 5%.
     */
    private boolean hitSampling(OlympicSamplingRate rate) {
        Random random = new Random();
        int result = random.nextInt(rate.sampling_max_ceil);
        return result >= rate.sampling_floor && result < rate.sampling_ceil;
    }
}
