package com.facebook.api.feedcache.liveprivacy;

import app.livingroom.Clock;
import app.livingroom.ExecutorProvider;
import app.livingroom.InjectorLike;
import app.livingroom.SlowStartTask;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Lets the live privacy subscriptions grow slowly after the app comes to the foreground: the
 * limit starts at 20 and SlowStartTask raises it every five seconds until it reaches 200, each
 * time running the registered sync task again. Leaving the foreground stops the raising.
 */
public final class SlowStartSubscriptions {
    private static volatile SlowStartSubscriptions sInstance;
    public final Clock clock = Clock.SYSTEM;
    public final Executor executor;
    private final ScheduledExecutorService scheduler;
    private final Runnable slowStartTask = new SlowStartTask(this);
    private ScheduledFuture<?> scheduled;
    /** The sync run whenever the limit rises; set by the privacy handler. */
    public Runnable task;
    public boolean running;
    public long lastIncreaseTime;
    public int subscriptionLimit = 20;

    private SlowStartSubscriptions(InjectorLike injector) {
        this.executor = ExecutorProvider.getBackgroundExecutor(injector);
        this.scheduler = ExecutorProvider.getScheduledExecutor(injector);
    }

    public static SlowStartSubscriptions getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SlowStartSubscriptions.class) {
                if (sInstance == null) {
                    sInstance = new SlowStartSubscriptions(injector);
                }
            }
        }
        return sInstance;
    }

    /** Starts over from the first step of the limit and syncs at once. */
    public synchronized void start() {
        this.running = true;
        this.subscriptionLimit = 20;
        this.lastIncreaseTime = this.clock.now();
        if (this.task != null) {
            this.executor.execute(this.task);
        }
        updateSchedule(this);
    }

    /**
     * Runs SlowStartTask every five seconds while the slow start is running and the limit is below
     * 200, and cancels it otherwise. Callers hold the lock of subscriptions.
     */
    public static void updateSchedule(SlowStartSubscriptions subscriptions) {
        boolean wanted = subscriptions.running && subscriptions.subscriptionLimit < 200;
        if (wanted && subscriptions.scheduled == null) {
            subscriptions.scheduled = subscriptions.scheduler.scheduleWithFixedDelay(subscriptions.slowStartTask, 5000, 5000, TimeUnit.MILLISECONDS);
        } else if (!wanted && subscriptions.scheduled != null) {
            subscriptions.scheduled.cancel(false);
            subscriptions.scheduled = null;
        }
    }
}
