/*
 * Builds and sends two structured analytics events, one when a job starts and one when it
 * finishes. Each carries the job type, job id, result string and an execution time. Both methods
 * get an event factory from the service locator through the stored injector snapshot and wrap the
 * new event in a typed shape. They write fields and log only when that shape reports the event as
 * sampled.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import javax.inject.Singleton;

@Singleton
public final class AppJobsLogger {
    public static volatile AppJobsLogger instance;
    
    /**
     * Injector snapshot taken in the constructor. Both logging methods pass it to ServiceLocator
     * to resolve the event factory.
     */
    public ScopeSnapshot injector;
    
    public AppJobsLogger(InjectorContext injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final void logJobFinished(String jobType, int jobId, int executionTime, String result) {
        AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, this.injector)).newEvent("appjobs_android_job_finished");
        USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 59);
        // An unsampled event is dropped before any argument is written or anything is logged.
        if (((AnalyticsEventBuilder) shape).isSampled()) {
            shape.withString(result, 438);
            shape.withString(jobType, 202);
            shape.withInteger(jobId, 99);
            ((AnalyticsEventBuilder) shape).addInt("execution_time", executionTime);
            ((AnalyticsEventBuilder) shape).log();
        }
    }
    
    public final void logJobStarted(String jobType, int jobId, int executionTime, String result) {
        AnalyticsEvent3 event = ((AnalyticsEventFactory3) ServiceLocator.get(0, 33628, this.injector)).newEvent("appjobs_android_job_started");
        USLEBaseShape0S0000000 shape = new USLEBaseShape0S0000000(event, 61);
        if (((AnalyticsEventBuilder) shape).isSampled()) {
            shape.withString(result, 438);
            shape.withString(jobType, 202);
            shape.withInteger(jobId, 99);
            shape.withInteger(executionTime, 34);
            ((AnalyticsEventBuilder) shape).log();
        }
    }
}
