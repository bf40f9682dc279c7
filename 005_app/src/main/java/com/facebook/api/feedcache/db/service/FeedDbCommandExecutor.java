package com.facebook.api.feedcache.db.service;

import app.livingroom.InjectorLike;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the commands that write the feed database, one at a time and in the order they come, off
 * the calling thread.
 */
public final class FeedDbCommandExecutor {
    private static volatile FeedDbCommandExecutor sInstance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(Runnable command) {
        this.executor.execute(command);
    }

    /** The one executor of the app, so that every writer queues on the same one. */
    public static FeedDbCommandExecutor A00(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedDbCommandExecutor.class) {
                if (sInstance == null) {
                    sInstance = new FeedDbCommandExecutor();
                }
            }
        }
        return sInstance;
    }
}
