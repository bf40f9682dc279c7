package com.facebook.common.jobscheduler.compatmodule;

import app.livingroom.ConditionalWorker;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Bundle;

/**
 * JobScheduler service: hands each started job's id and extras to its worker, and finishes the
 * job (rescheduled if the worker asks) when the worker says it is done.
 */
public abstract class FbJobServiceCompat extends JobService {

    public abstract ConditionalWorker getJobWorker();

    @Override
    public boolean onStartJob(final JobParameters params) {
        Bundle extras = new Bundle(params.getExtras());
        return getJobWorker().start(params.getJobId(), extras, new ConditionalWorker.JobFinishedNotifier() {
            @Override
            public void notifyJobFinished(boolean needsReschedule) {
                jobFinished(params, needsReschedule);
            }
        });
    }

    /** A job stopped before its worker finished is run again. */
    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
