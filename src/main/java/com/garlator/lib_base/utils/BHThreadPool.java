/*
 * A single eagerly created instance hands each Runnable to the shared ThreadPoolManager and
 * returns its Future, which callers can use to wait for or cancel the task.
 */
package com.garlator.lib_base.utils;

import java.util.concurrent.Future;

import app.util.ThreadPoolManager;

/**
 * 后台任务线程池：commitTask 把任务交给共用的 ThreadPoolManager，返回任务的 Future。
 */
public class BHThreadPool {

    private static final BHThreadPool INSTANCE = new BHThreadPool();

    private BHThreadPool() {
    }

    public static BHThreadPool getInstance() {
        return INSTANCE;
    }

    public Future<?> commitTask(Runnable task) {
        return ThreadPoolManager.getInstance().submit(task);
    }
}
