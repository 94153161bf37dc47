/*
 * Counts elapsed seconds with a Handler task that reposts itself, and reports the time once a
 * second as mm:ss along with the raw second count. start records the start time and posts the
 * first tick at once, which reports 00:00. Each tick reposts itself after 1000 ms. stop removes
 * the pending task, and reset also reports zero.
 */
package com.garlator.lib_base.utils;

import android.os.Handler;

/**
 * 功能：计时器类
 */
public class StopwatchTimer {
    // 开始毫秒数
    public long startTime;
    // 是否运行
    public boolean running = false;
    public TickListener listener;
    // 用于计时的Handler和Runnable
    public Handler handler;
    public Runnable tickTask;

    public StopwatchTimer(TickListener listener) {
        this.listener = listener;
        // new Handler() binds to the current thread's Looper, so the timer must be built on a
        // thread that has one, and every tick runs on that thread.
        this.handler = new Handler();
        // 计时器入口
        this.tickTask = new Runnable() {
            @Override
            public void run() {
                // 计时1s一次
                long currentTime = System.currentTimeMillis();
                // Elapsed time comes from the wall clock rather than from a count of ticks, so
                // late posts do not build up drift.
                long elapsedTimeMs = (currentTime - startTime);
                // 每隔1秒回调一次
                long elapsedTime = elapsedTimeMs / 1000;
                if (listener != null) {
                    String formattedTime = formatTime(elapsedTime);
                    listener.onTick(formattedTime, elapsedTime);
                }
                handler.postDelayed(this, 1000); // 1000ms = 1s per tick
            }
        };
    }

    // 格式化时间
    public final String formatTime(long totalSeconds) {
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;
        // Minutes have no upper limit: 3725 seconds gives "62:05".
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 获取是否运行状态
     * */
    public boolean isRunning() {
        return running;
    }

    // 重置计时器
    public void reset() {
        stop();
        if (listener != null) {
            listener.onTick("00:00", 0);
        }
    }

    // 启动计时
    public void start() {
        if (!running) {
            startTime = System.currentTimeMillis();
            handler.post(tickTask);
            running = true;
        }
    }

    // 停止计时
    public void stop() {
        if (running) {
            handler.removeCallbacks(tickTask);
            running = false;
        }
    }

    // 计时监听器
    public interface TickListener {
        // 时间格式00:00，秒数
        void onTick(String timeFormat, long seconds);
    }
}
