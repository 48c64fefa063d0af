package com.syteto.sanFangDelivery.utils.BluePrint.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 打印线程池
 * Runs print jobs off the UI thread. Each job (open the port, send, close) is one task; a job that
 * waits on a slow printer does not hold up the next one, which gets its own worker.
 */
public class ThreadPool {

    private static ThreadPool threadPool;

    private final ExecutorService executor;

    private ThreadPool() {
        executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "printThread");
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
