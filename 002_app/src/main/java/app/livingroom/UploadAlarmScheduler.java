/*
 * A single retry Runnable is posted to a main-looper Handler. scheduleRetry() removes whatever
 * retry is pending before posting it again, so only the latest schedule stays. The retry reads
 * uploadManager when it fires and does nothing while it is still unset.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.photos.upload.manager.UploadManager;

import javax.inject.Singleton;

/**
 * Starts a retry of the failed uploads at the time last scheduled (wall clock ms); scheduling
 * again replaces it, and -1 only clears it. uploadManager is set once the manager exists.
 */
@Singleton
public final class UploadAlarmScheduler {
    private static volatile UploadAlarmScheduler sInstance;
    public final ScopeSnapshot scope;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            UploadManager manager;
            // The manager is read under the scheduler's lock and then called outside it, so the
            // retry never holds the lock.
            synchronized (UploadAlarmScheduler.this) {
                manager = uploadManager;
            }
            if (manager != null) {
                UploadManager.retryFailedUploads(manager, "UploadAlarmScheduler");
            }
        }
    };
    public UploadManager uploadManager;

    public UploadAlarmScheduler(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }

    public static UploadAlarmScheduler getInstance(InjectorLike injector) {
        // The outer check skips the lock once the instance exists, and the inner check keeps two
        // racing callers from both creating one. The injector passed on later calls is ignored.
        if (sInstance == null) {
            synchronized (UploadAlarmScheduler.class) {
                if (sInstance == null) {
                    sInstance = new UploadAlarmScheduler(injector);
                }
            }
        }
        return sInstance;
    }

    public synchronized void scheduleRetry(long alarmTime) {
        // Removing first drops any earlier schedule, including when alarmTime is negative.
        handler.removeCallbacks(retry);
        if (alarmTime >= 0) {
            // For an alarm 3000 ms ahead the delay is 3000 ms; a time already past is clamped to
            // 0, so the retry runs on the next loop.
            handler.postDelayed(retry, Math.max(0L, alarmTime - System.currentTimeMillis()));
        }
    }
}
