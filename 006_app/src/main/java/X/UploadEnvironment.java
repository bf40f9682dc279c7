/*
 * Gives out one process-wide object holding the application context, created lazily on the first
 * getInstance call.
 */
package X;

import android.content.Context;

import javax.inject.Singleton;

import app.livingroom.ContextProvider;
import app.livingroom.InjectorLike;

/** Where uploads run: the application's context. */
@Singleton
public final class UploadEnvironment {
    private static volatile UploadEnvironment sInstance;
    public final Context context;

    public UploadEnvironment(Context context) {
        this.context = context;
    }

    public static UploadEnvironment getInstance(InjectorLike injector) {
        if (sInstance == null) {
            // Double-checked locking: the volatile field lets the outer check see a fully built
            // object, and the inner check stops two racing threads from each creating one.
            synchronized (UploadEnvironment.class) {
                if (sInstance == null) {
                    // Only the first caller's injector is used; later injectors are ignored.
                    sInstance = new UploadEnvironment(ContextProvider.getAppContext(injector));
                }
            }
        }
        return sInstance;
    }
}
