package app.livingroom;

import android.os.Bundle;
import android.util.Log;

import javax.inject.Singleton;

/**
 * The job that reports a push the device did not want back to the push server.
 * Stand-in: the push server (and the FCM service) is not reachable from this host, so each job
 * ends as soon as it starts, without a reschedule.
 */
@Singleton
public final class PushNegativeFeedbackHandler implements ConditionalWorker {
    private static volatile PushNegativeFeedbackHandler instance;

    public static PushNegativeFeedbackHandler create(InjectorContext injector) {
        if (instance == null) {
            synchronized (PushNegativeFeedbackHandler.class) {
                if (instance == null) {
                    instance = new PushNegativeFeedbackHandler();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean start(int jobId, Bundle extras, JobFinishedNotifier notifier) {
        Log.i("PushNegativeFeedbackHandler", "Job " + jobId + ": no push server on this host");
        notifier.notifyJobFinished(false);
        return true;
    }
}
