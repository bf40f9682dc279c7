package app.livingroom;

import android.os.Bundle;
import android.util.Log;

import javax.inject.Singleton;

/**
 * The job that fetches this device's FCM token and hands it to the push registration.
 * Stand-in: the push server (and the FCM service) is not reachable from this host, so each job
 * ends as soon as it starts, without a reschedule.
 */
@Singleton
public final class FcmTokenRegistrar implements ConditionalWorker {
    private static volatile FcmTokenRegistrar instance;

    public static FcmTokenRegistrar create(InjectorContext injector) {
        if (instance == null) {
            synchronized (FcmTokenRegistrar.class) {
                if (instance == null) {
                    instance = new FcmTokenRegistrar();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean start(int jobId, Bundle extras, JobFinishedNotifier notifier) {
        Log.i("FcmTokenRegistrar", "Job " + jobId + ": no push server on this host");
        notifier.notifyJobFinished(false);
        return true;
    }
}
