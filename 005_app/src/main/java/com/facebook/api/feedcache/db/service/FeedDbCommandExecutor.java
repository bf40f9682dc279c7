package com.facebook.api.feedcache.db.service;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the commands that write the feed database, one at a time and in the order they come, off
 * the calling thread.
 */
public final class FeedDbCommandExecutor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void execute(Runnable command) {
        this.executor.execute(command);
    }
}
