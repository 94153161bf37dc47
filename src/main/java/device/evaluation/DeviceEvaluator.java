/*
 * Rates the device and its current load on small integer levels, where lower means stronger. The
 * inputs are CPU and memory figures, display and GL data, and system CPU, IO and memory counters.
 * initWithHandler must run first to set the context and create the CPU tracker; until then every
 * collector returns a fresh default object and caches nothing. Hardware and device data are
 * gathered once into volatile fields, while load readings and system counters are refreshed on
 * each collect call.
 */
package device.evaluation;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;

import com.alibaba.ha.protocol.lifecycle.AppLifecycleSubject;

import cpu.CpuInfoCollector;
import cpu.CpuTracker;
import app.gl.GlVersionDetector;
import lifecycle.AppLifecycleObserver;
import profile.DeviceProfile;
import stats.SystemStatsReader;

import java.util.HashMap;

public class DeviceEvaluator {
    public static final int LEVEL_HIGH = 0;
    public static final int LEVEL_MEDIUM = 1;
    public static final int LEVEL_LOW = 2;

    public static final int GRADE_A = 0;
    public static final int GRADE_B = 1;
    public static final int GRADE_C = 2;
    public static final int GRADE_D = 3;
    public static final String CPU_TRACK_TICK_KEY = "cpuTrackTick";

    public Handler handler;
    public Context context;
    public volatile DeviceInfo deviceInfo;
    public volatile HardwareScore hardwareScore;
    public volatile CpuTracker cpuTracker;
    public AppLifecycleObserver lifecycleObserver;
    public volatile EvaluationResult evaluationResult;
    public volatile SystemStats systemStats;
    public volatile SystemStatsReader statsReader;

    // CPU相关
    public class HardwareScore {
        public int coreCount = 0;
        public float maxFrequency = 0;
        public int ramSize = -1;
        // 0：高
        // 1：中
        // 2：低
        public int ramLevel = -1;
        // 0：高
        // 1：中
        // 2：低
        public int loadLevel = -1;

        // 百分比
        public float currentLoad = -1.0f;
        // 百分比
        public float usageRate = -1.0f;
    }

    /**
     * totalRam receives the detected GL version as text, and ramLevel receives the level derived
     * from the GL level.
     */
    public class DeviceInfo {
        public float screenSize = 0;
        public int cpuCores = 0;
        public int maxCpuFrequency = 0;
        public String totalRam = "0";
        public int ramLevel = -1;
    }

    public class SystemStats {
        public int memoryScore = -1;  // 内存分数
        public int overallScore = -1; // 综合分数

        public long totalMemory;
        public long freeMemory;
        public long cpuTotal;
        public long cpuIdle;
        public long ioTotal;
        public long ioIdle;
        public long processMemory;
        public long processPrivateMemory;
        public long processSharedMemory;
    }

    /**
     * score and level are set only by setDeviceScore, baseScore is computed once in evaluate, and
     * combinedScore is recomputed by evaluate and refresh.
     */
    public class EvaluationResult {
        /**
         * 外部设置的设备分数
         */
        public int score;
        /**
         * -1: 未初始化 LEVEL_HIGH:强势 LEVEL_MEDIUM:普通 LEVEL_LOW:弱势
         */
        public int level = -1;
        /**
         * 分值：负载
         */
        public int combinedScore = -1;
        /**
         * 分数：基础
         */
        public int baseScore;

        /**
         * 重新采集CPU与设备信息并更新负载分数
         */
        public EvaluationResult refresh() {
            // Re-reads hardware load and device info but not system stats, so the load score uses
            // the overallScore from the last collectSystemStats call. It writes to the evaluator's
            // stored result, which is this object when it came from evaluate.
            if (context == null) {
                return this;
            }
            collectHardwareScore();
            collectDeviceInfo();
            // 负载分数
            getEvaluationResult(DeviceEvaluator.this).combinedScore =
                    Math.round((getSystemStats(DeviceEvaluator.this).overallScore * 0.8f +
                            getHardwareScore(DeviceEvaluator.this).loadLevel * 1.2f) / 2);
            return this;
        }
    }

    public static class InstanceHolder {
        public static DeviceEvaluator instance = new DeviceEvaluator();

        public static DeviceEvaluator getInstance() {
            return instance;
        }
    }

    public DeviceEvaluator() {
    }

    public static EvaluationResult getEvaluationResult(DeviceEvaluator evaluator) {
        return evaluator.evaluationResult;
    }

    public static SystemStats getSystemStats(DeviceEvaluator evaluator) {
        return evaluator.systemStats;
    }

    public static HardwareScore getHardwareScore(DeviceEvaluator evaluator) {
        return evaluator.hardwareScore;
    }

    public static DeviceEvaluator getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 设置CPU统计Tick
     *
     * @param cpuTrackTicMap 统计Tick
     */
    public void applyCpuTrackTick(HashMap<String, String> cpuTrackTicMap) {
        if (cpuTrackTicMap == null) {
            return;
        }

        if (cpuTracker == null) {
            return;
        }

        Long cpuTrackTick;
        // A missing key gives null, which makes Long.valueOf throw. The catch leaves -1, so a
        // missing, non-numeric or explicit -1 value is ignored.
        String tickVal = cpuTrackTicMap.get(CPU_TRACK_TICK_KEY);
        cpuTrackTick = -1L;
        try {
            cpuTrackTick = Long.valueOf(tickVal);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (cpuTrackTick == -1L) {
            return;
        }

        cpuTracker.setTrackTick(cpuTrackTick);
    }

    // 0-1-2
    public final int scoreToLevel(int score, int... thresholds) {
        // Thresholds are expected in descending order, and the result is the index of the first
        // threshold the score reaches. Example: 75 with 90, 60, 20 skips 90 and stops at 60,
        // giving 1; 10 reaches none and gets thresholds.length, 3. -1 passes through as
        // unmeasured, and any other negative score also ends at -1.
        if (-1 == score) {
            return -1;
        }

        int index = -1;
        for (int i = 0; i < thresholds.length; i++) {
            if (score < thresholds[i]) continue;
            index = i;
            break;
        }
        if (index == -1 && score >= 0) {
            index = thresholds.length;
        }
        return index;
    }

    public Context getContext() {
        return context;
    }

    public HardwareScore collectHardwareScore() {
        if (context == null) {
            return new HardwareScore();
        }
        // The static CPU and RAM figures are read only on the first call; later calls reuse them
        // and refresh only the load fields below.
        if (hardwareScore == null) {
            CpuInfoCollector cpuInfoCollector = new CpuInfoCollector();
            cpuInfoCollector.collect();

            if (cpuTracker == null) {
                cpuTracker = new CpuTracker(Process.myPid(), this.handler);
            }

            hardwareScore = new HardwareScore();
            hardwareScore.coreCount = cpuInfoCollector.coreCount; //CPU核数
            hardwareScore.maxFrequency = cpuInfoCollector.maxFrequency; //CPU频率
            hardwareScore.ramSize = cpuInfoCollector.ramSize;
            // Example: ramSize 6 is below 8 but reaches 5, giving level 1; 4 gives 2.
            hardwareScore.ramLevel = this.scoreToLevel(
                    cpuInfoCollector.ramSize,
                    8,
                    5
            );
        }
        hardwareScore.currentLoad = cpuTracker.getCurrentLoad();
        hardwareScore.usageRate = cpuTracker.getUsageRate();
        // Usage is turned into an idle percentage so that a higher value maps to a stronger level.
        // The cast truncates: 10.5% usage gives 89.5, cut to 89, which misses 90 and reaches 60,
        // giving level 1.
        hardwareScore.loadLevel = this.scoreToLevel(
                (int) (100 - hardwareScore.usageRate),
                90,
                60,
                20
        );
        return hardwareScore;
    }

    public DeviceInfo collectDeviceInfo() {
        if (context == null) {
            return new DeviceInfo();
        }
        if (deviceInfo == null) {
            DeviceProfile deviceProfile = DeviceProfile.from(context);
            deviceInfo = new DeviceInfo();
            deviceInfo.screenSize = deviceProfile.screenSize; //屏幕尺寸
            deviceInfo.maxCpuFrequency = deviceProfile.maxCpuFrequency;
            deviceInfo.cpuCores = deviceProfile.cpuCores;

            GlVersionDetector glVersionDetector = new GlVersionDetector();
            glVersionDetector.detect(context);
            deviceInfo.totalRam = String.valueOf(glVersionDetector.glVersion);
            // Example: GL level 7 is below 8 but reaches 6, giving 1.
            deviceInfo.ramLevel = this.scoreToLevel(
                    glVersionDetector.glLevel,
                    8, 6
            );
        }
        return deviceInfo;
    }

    public SystemStats collectSystemStats() {
        if (context == null) {
            return new SystemStats();
        }

        // The reader is created once together with the stats object and reused; the counters are
        // read again on every call.
        if (systemStats == null) {
            systemStats = new SystemStats();
            statsReader = new SystemStatsReader();
        }

        try {
            long[] sysMemInfo = statsReader.readMemoryInfo();
            systemStats.totalMemory = sysMemInfo[0];
            systemStats.freeMemory = sysMemInfo[1];

            long[] cpuTimes = statsReader.readCpuTimes();
            systemStats.cpuTotal = cpuTimes[0];
            systemStats.cpuIdle = cpuTimes[1];
            // A zero total yields -1, which the CPU level below keeps as -1 (unmeasured).
            int cpuIdleValue = systemStats.cpuTotal == 0 ? -1 : (int) (systemStats.cpuIdle * 100.0 / systemStats.cpuTotal);

            long[] ioTimes = statsReader.readIoTimes();
            systemStats.ioTotal = ioTimes[0];
            systemStats.ioIdle = ioTimes[1];
            int ioIdleValue = systemStats.ioTotal == 0 ? -1 : (int) (systemStats.ioIdle * 100.0 / systemStats.ioTotal);

            long[] processMemInfo = statsReader.readProcessMemory(context, Process.myPid());
            systemStats.processMemory = processMemInfo[0];
            systemStats.processPrivateMemory = processMemInfo[1];
            systemStats.processSharedMemory = processMemInfo[2];

            // 计算分数
            systemStats.memoryScore = scoreToLevel(
                    (int) systemStats.totalMemory,
                    5*1024*1024,
                    2560*1024
            );

            int cpuScore = scoreToLevel(
                    cpuIdleValue,
                    70, 50, 30);
            int ioScore = scoreToLevel(
                    ioIdleValue,
                    80, 60, 40);
            // Example: CPU idle 55 gives 1 and IO idle 85 gives 0, so round(0.5) gives 1. If a
            // reader throws, the catch keeps whatever was set before the failure along with the
            // earlier scores.
            systemStats.overallScore = Math.round((cpuScore + ioScore) / 2f);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return systemStats;
    }

    public EvaluationResult evaluate() {
        if (context == null) {
            return new EvaluationResult();
        }

        // The base score is computed only on the first call. Neither branch re-reads objects that
        // are already cached, so a later call changes the load score only if collect methods
        // refreshed those objects in between. Example: overall 1 and load level 1 give (0.8 + 1.2)
        // / 2 = 1.
        if (evaluationResult == null) {
            evaluationResult = new EvaluationResult();
            // 调用模型计算分数
            if (systemStats == null) {
                collectSystemStats();
            }
            if (hardwareScore == null) {
                collectHardwareScore();
            }
            if (deviceInfo == null) {
                collectDeviceInfo();
            }
            // Example: memory 1, hardware RAM level 1 and device level 0 give (0.9 + 1.5 + 0) / 3
            // = 0.8, rounded to 1.
            evaluationResult.baseScore = Math.round((
                    systemStats.memoryScore * 0.9f
                            + hardwareScore.ramLevel * 1.5f
                            + deviceInfo.ramLevel * 0.6f
            ) / 3);

            // 负载分数
            evaluationResult.combinedScore = Math.round((
                    systemStats.overallScore * 0.8f
                            + hardwareScore.loadLevel * 1.2f
            ) / 2);
        } else {
            if (systemStats == null) {
                collectSystemStats();
            }
            if (hardwareScore == null) {
                collectHardwareScore();
            }
            if (deviceInfo == null) {
                collectDeviceInfo();
            }
            // 负载分数
            evaluationResult.combinedScore = Math.round((
                    systemStats.overallScore * 0.8f
                            + hardwareScore.loadLevel * 1.2f
            ) / 2);
        }
        return evaluationResult;
    }

    public void stopCpuTrack() {
        if (cpuTracker == null) {
            return;
        }

        // Passes 0 as the tick, and startCpuTrack restores the tracker's defaultTrackTick.
        cpuTracker.setTrackTick(0);
    }

    public void startCpuTrack() {
        if (cpuTracker == null) {
            return;
        }

        cpuTracker.setTrackTick(cpuTracker.defaultTrackTick);
    }

    public void setDeviceScore(int score) {
        if (evaluationResult == null) {
            // Without a context, evaluate returns an object it does not store, so evaluationResult
            // stays null and the score is dropped.
            evaluate();
        }
        if (evaluationResult != null) {
            evaluationResult.score = score;
            // Example: 85 is below 90 but at least 70, giving LEVEL_MEDIUM; anything under 70,
            // including negatives, gives LEVEL_LOW.
            if (score >= 90) {
                evaluationResult.level = LEVEL_HIGH;
            } else if (score >= 70) {
                evaluationResult.level = LEVEL_MEDIUM;
            } else {
                evaluationResult.level = LEVEL_LOW;
            }
        }
    }

    /**
     * Initialize the application context
     */
    public void init(Application application) {
        initWithHandler(application, null);
    }

    public void initWithHandler(Application application, Handler handler) {
        // Each call replaces the context and handler, but a tracker that already exists keeps the
        // handler it was built with.
        context = application;
        this.handler = handler;
        if (cpuTracker == null) {
            cpuTracker = new CpuTracker(Process.myPid(), this.handler);
        }

        // A new observer is registered on every call, so calling init twice adds two observers.
        lifecycleObserver = new AppLifecycleObserver();
        AppLifecycleSubject.getInstance().addObserver(lifecycleObserver);
    }
}
