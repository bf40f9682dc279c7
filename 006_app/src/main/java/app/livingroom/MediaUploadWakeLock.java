/*
 * Lazily creates one application-wide partial wake lock tagged MediaUploader, using the
 * application injector's context. The volatile field is checked outside the class lock, then
 * ScopeGuard.acquire is consulted inside it. Only a non-null guard leads to construction, and the
 * guard is released even if construction throws.
 */
package app.livingroom;

import android.content.Context;
import android.os.PowerManager;

import javax.inject.Singleton;

@Singleton
public final class MediaUploadWakeLock {

    public static volatile MediaUploadWakeLock instance;

    public PowerManager.WakeLock wakeLock;

    private MediaUploadWakeLock(Context context) {
        wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK,
                        "MediaUploader");
        // Not reference counted, so one release frees the lock however many acquires came before.
        wakeLock.setReferenceCounted(false);
    }

    public static final MediaUploadWakeLock getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (MediaUploadWakeLock.class) {
                ScopeGuard guard = ScopeGuard.acquire(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext injector = injectorContext.getApplicationInjector();
                        instance = new MediaUploadWakeLock(ContextProvider.getContext(injector));
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }
}
