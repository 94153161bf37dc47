package com.garlator.lib_base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 后台任务线程池：commitTask 把任务交给共用的线程池，返回任务的 Future。
 */
public class BHThreadPool {

    private static final BHThreadPool INSTANCE = new BHThreadPool();

    private final ExecutorService executor =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);

    private BHThreadPool() {
    }

    public static BHThreadPool getInstance() {
        return INSTANCE;
    }

    public Future<?> commitTask(Runnable task) {
        return executor.submit(task);
    }
}
