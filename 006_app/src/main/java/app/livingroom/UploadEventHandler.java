/*
 * User-scoped owner of an Android Handler bound to a looper obtained when it is constructed. The
 * event filter and the uploader post messages to it, and UploadEventCallback handles them one at a
 * time in posting order.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class UploadEventHandler {

    /**
     * Message what codes: the event filter produces the first three, and the uploader sends
     * GIVE_UP_UPLOAD with a path as payload.
     */
    public static final int ENQUEUE = 0;
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;
    public static final int GIVE_UP_UPLOAD = 3;

    private static UserScopedInjection scopeHelper;
    public ScopeSnapshot injectors;
    public final Handler handler;

    private UploadEventHandler(InjectorContext context, Looper looper) {
        this.injectors = new ScopeSnapshot(2, context);
        // The callback keeps a reference to this owner so it can reach its injectors.
        this.handler = new Handler(looper, new UploadEventCallback(this));
    }

    public static final UploadEventHandler getInstance(InjectorContext context) {
        UserScopedInjection injection;
        UploadEventHandler eventHandler;
        synchronized (UploadEventHandler.class) {
            scopeHelper = UserScopedInjection.obtain(scopeHelper);
            try {
                if (scopeHelper.enter(context)) {
                    context = (InjectorContext) scopeHelper.getScopeAwareInjector();
                    // The looper comes from ExecutorProvider.getMainHandler, so every upload
                    // message is handled on that handler's thread.
                    scopeHelper.value = new UploadEventHandler(context, ExecutorProvider.getMainHandler(context).getLooper());
                }
                injection = scopeHelper;
                eventHandler = (UploadEventHandler) injection.value;
            } catch (Throwable th) {
                scopeHelper.release();
                throw th;
            }
            injection.release();
            return eventHandler;
        }
    }
}
