package com.facebook.surfaces.fb;

import app.livingroom.InjectorContext;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.inject.Singleton;

/** The jobs that warm surfaces up before they show, run in the order they were queued. */
@Singleton
public final class PrewarmingJobsQueue {
    public static volatile PrewarmingJobsQueue instance;

    public final InjectorContext injector;
    private final ConcurrentLinkedQueue<Runnable> jobs = new ConcurrentLinkedQueue<>();

    public PrewarmingJobsQueue(InjectorContext injector) {
        this.injector = injector;
    }

    public final void add(Runnable job) {
        this.jobs.add(job);
    }

    /** Runs every job queued so far. */
    public final void runPending() {
        Runnable job;
        while ((job = this.jobs.poll()) != null) {
            job.run();
        }
    }
}
