/*
 * Holds one fixed thread pool for general tasks and one single-thread scheduled executor, both
 * created when the holder class first builds the shared instance. The static methods and
 * shutdownAll use that shared instance, while execute and submit(Runnable) use the pool of the
 * object they are called on.
 */
package app.util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public class ThreadPoolManager {
	
	public ExecutorService executorService;

	// 用于执行定时任务
	public ScheduledThreadPoolExecutor scheduledExecutor;

	public ThreadPoolManager(){
		if(executorService == null){
			// Twice the core count, so a 4-core device gets 8 threads.
			int threadCount = Runtime.getRuntime().availableProcessors() * 2;
			executorService = Executors.newFixedThreadPool(threadCount);
			// Tasks rejected by this executor, such as those scheduled after shutdown, are dropped
			// without an exception.
			scheduledExecutor = new ScheduledThreadPoolExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
		}
	}

	public static final ThreadPoolManager getInstance(){
		return SingletonHolder.getInstance();
	}

	/**
	 * 定时任务
	 * @return ScheduledThreadPoolExecutor
	 */
	public static final ScheduledThreadPoolExecutor getScheduledExecutor() {
		return getInstance().scheduledExecutor;
	}

	public void execute(Runnable command) {
		executorService.execute(command);
	}

	public Future<?> submit(Runnable task) {
		return executorService.submit(task);
	}

	public static <T> Future<T> submit(Callable<T> task) {
		return getInstance().executorService.submit(task);
	}

	/**
	 * shutdownNow interrupts running tasks and drops queued ones; afterwards the fixed pool throws
	 * RejectedExecutionException on new work, while the scheduled executor discards it.
	 */
	public synchronized void shutdownAll() {
		getInstance().executorService.shutdownNow();
		getInstance().scheduledExecutor.shutdownNow();
	}

	/**
	 * The JVM initializes this class once, on first use, so the shared instance is built lazily
	 * and only once, even with several threads.
	 */
	public static final class SingletonHolder {
		public static final ThreadPoolManager instance = new ThreadPoolManager();

		public static ThreadPoolManager getInstance() {
			return instance;
		}
	}
}
