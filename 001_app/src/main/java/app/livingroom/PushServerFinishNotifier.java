package app.livingroom;

import android.os.Bundle;
import android.util.Log;

import javax.inject.Singleton;

/**
 * The job that tells the push server that the device's push registration is complete.
 * Stand-in: the push server (and the FCM service) is not reachable from this host, so each job
 * ends as soon as it starts, without a reschedule.
 */
@Singleton
public final class PushServerFinishNotifier implements ConditionalWorker {
    private static volatile PushServerFinishNotifier instance;

    public static PushServerFinishNotifier create(InjectorContext injector) {
        if (instance == null) {
            synchronized (PushServerFinishNotifier.class) {
                if (instance == null) {
                    instance = new PushServerFinishNotifier();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean start(int jobId, Bundle extras, JobFinishedNotifier notifier) {
        Log.i("PushServerFinishNotifier", "Job " + jobId + ": no push server on this host");
        notifier.notifyJobFinished(false);
        return true;
    }
}
