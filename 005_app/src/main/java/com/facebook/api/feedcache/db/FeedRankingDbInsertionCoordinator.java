package com.facebook.api.feedcache.db;

import app.livingroom.InjectorLike;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the feed ranking rows waiting to be written while a network fetch is running; A01 writes
 * them once the fetch is over, in the order they were queued.
 */
public final class FeedRankingDbInsertionCoordinator {
    private static volatile FeedRankingDbInsertionCoordinator sInstance;

    private final List<Runnable> pendingInserts = new ArrayList<>();

    public synchronized void enqueue(Runnable insert) {
        this.pendingInserts.add(insert);
    }

    /** Writes every queued row now. */
    public void A01() {
        List<Runnable> inserts;
        synchronized (this) {
            inserts = new ArrayList<>(this.pendingInserts);
            this.pendingInserts.clear();
        }
        for (Runnable insert : inserts) {
            insert.run();
        }
    }

    /** The one coordinator of the app, so that every writer queues on the same one. */
    public static FeedRankingDbInsertionCoordinator A00(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (FeedRankingDbInsertionCoordinator.class) {
                if (sInstance == null) {
                    sInstance = new FeedRankingDbInsertionCoordinator();
                }
            }
        }
        return sInstance;
    }
}
