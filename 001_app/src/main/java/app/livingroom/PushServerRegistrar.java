package app.livingroom;

import android.os.Bundle;
import android.util.Log;

import javax.inject.Singleton;

/**
 * The job that registers this device's push token with the push server.
 * Stand-in: the push server (and the FCM service) is not reachable from this host, so each job
 * ends as soon as it starts, without a reschedule.
 */
@Singleton
public final class PushServerRegistrar implements ConditionalWorker {
    private static volatile PushServerRegistrar instance;

    public static PushServerRegistrar create(InjectorContext injector) {
        if (instance == null) {
            synchronized (PushServerRegistrar.class) {
                if (instance == null) {
                    instance = new PushServerRegistrar();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean start(int jobId, Bundle extras, JobFinishedNotifier notifier) {
        Log.i("PushServerRegistrar", "Job " + jobId + ": no push server on this host");
        notifier.notifyJobFinished(false);
        return true;
    }
}
