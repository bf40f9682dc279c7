/*
 * Shows category-colored debug messages in an overlay window and hides it after a quiet period.
 * show cancels any pending hide, posts a ShowMessageRunnable that adds the message to an
 * OverlayTextView, creating and attaching the view on first use, and then reposts
 * HideOverlayRunnable. Both runnables go through the same handler, so they run in the order they
 * were posted. They share the controller's window manager, context and weakly held view, and
 * isLoggable lets callers test a category before showing anything.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import com.facebook.prefs.shared.FbSharedPreferences;

import java.lang.ref.WeakReference;

import javax.inject.Singleton;

@Singleton
public final class DebugOverlayController {
    private static volatile DebugOverlayController sInstance;

    /**
     * Builds the instance once under the class lock. When ScopeGuard.enter returns null, nothing
     * is built and the current value is returned, which may still be null.
     */
    public static final DebugOverlayController getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (DebugOverlayController.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        sInstance = new DebugOverlayController(ResourcesProvider.getWindowManager(applicationInjector), ContextProvider.getContext(applicationInjector), MainHandlerModule.provideMainHandler(), PrefsProvider.getPreferences(applicationInjector), DataHelper.getInstance(applicationInjector));
                    }
                    finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    private final Runnable hideRunnable;
    public final WindowManager windowManager;
    public WeakReference overlayView;
    public final Context context;
    public final Handler handler;
    private final FbSharedPreferences preferences;
    private final DataHelper featureGate;

    private DebugOverlayController(WindowManager windowManager, Context context, Handler handler, FbSharedPreferences preferences, DataHelper featureGate) {
        this.hideRunnable = new HideOverlayRunnable(this);
        this.windowManager = windowManager;
        this.context = context;
        this.handler = handler;
        this.preferences = preferences;
        this.featureGate = featureGate;
    }

    public final boolean isLoggable(LogCategory category) {
        // True only when the feature gate is on and the preference whose key is the root key
        // extended with the category label is set; an unset preference counts as false.
        return this.featureGate.isEnabled() && this.preferences.getBoolean((PrefKey2)((PrefKey)PrefKeyFactory.ROOT).extend(category.label), false);
    }

    public static void show(final DebugOverlayController debugOverlayController, LogCategory category, String string) {
        // Removing the pending hide first restarts the timer on every message, so an earlier hide
        // cannot clear a newer message.
        debugOverlayController.handler.removeCallbacks(debugOverlayController.hideRunnable);
        debugOverlayController.handler.post(new ShowMessageRunnable(debugOverlayController, category, string));
        // Hide the overlay 8 seconds after the last message.
        debugOverlayController.handler.postDelayed(debugOverlayController.hideRunnable, 8000L);
    }

}
