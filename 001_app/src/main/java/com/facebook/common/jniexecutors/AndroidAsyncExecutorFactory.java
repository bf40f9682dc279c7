package com.facebook.common.jniexecutors;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Hands a Java scheduled executor to the native libraries (ranker, analyzer, video service), which
 * run their asynchronous and delayed work on it.
 */
public class AndroidAsyncExecutorFactory {
    private final ScheduledExecutorService executor;

    public AndroidAsyncExecutorFactory(ScheduledExecutorService executor) {
        this.executor = executor;
    }
}
