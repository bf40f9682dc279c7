package app.livingroom;

import android.os.Bundle;

/**
 * Work that a job service (GCM task, JobScheduler or alarm based) hands its job to. The worker
 * tells the notifier when the job is done.
 */
public interface ConditionalWorker {
    boolean start(int jobId, Bundle extras, JobFinishedNotifier notifier);

    interface JobFinishedNotifier {
        void notifyJobFinished(boolean needsReschedule);
    }
}
