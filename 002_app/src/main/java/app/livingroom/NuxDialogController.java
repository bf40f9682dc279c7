/*
 * Holds the living room NUX dialog for one context scope and decides whether a dialog is still
 * due. shouldShowNux reads two shown-flags, which NuxEventSubscriber sets as it builds the info
 * dialog and then the settings dialog. dismissDialog logs and closes whichever dialog is held.
 */
package app.livingroom;

import android.app.Dialog;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class NuxDialogController {
    private static ContextScopedInjection instanceCache;
    public ScopeSnapshot injector;
    public Dialog dialog;
    public String payeeId;

    private NuxDialogController(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    /**
     * Under the class lock, a new controller is built with the scope-aware injector only when
     * entering the scope reports that one is needed; otherwise the cached instance is returned.
     * The scope is released on both the normal and the failing path.
     */
    public static final NuxDialogController getInstance(InjectorContext injectorContext) {
        synchronized (NuxDialogController.class) {
            ContextScopedInjection scope = instanceCache = ContextScopedInjection.obtain(instanceCache);
            ContextScopedInjection current;
            NuxDialogController nuxDialogController;
            try {
                if (scope.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instanceCache.getScopeAwareInjector();
                    instanceCache.instance = new NuxDialogController(scopedContext);
                }
                current = instanceCache;
                nuxDialogController = (NuxDialogController) current.instance;
            } catch (Throwable th) {
                instanceCache.release();
                throw th;
            }
            current.release();
            return nuxDialogController;
        }
    }

    public final void dismissDialog() {
        if (this.dialog != null) {
            ((BackgroundPlaybackLogger) ServiceLocator.get(1, 33089, this.injector)).logEvent("nux_full_screen_dismissed", this.payeeId, StringTable.getString(38));
            // NuxDismissListener hears the dismissal after the field is cleared below, so it logs
            // no second, user-reason dismissal but still runs its restore.
            this.dialog.dismiss();
            this.dialog = null;
        }
    }

    /**
     * Examples: with the info flag unset the result is true, whatever else is set. With the info
     * flag set, the NUX key set and the settings flag unset, it is true. Once the settings flag is
     * set, it stays false.
     */
    public final boolean shouldShowNux() {
        if (!((NuxPreferences) ServiceLocator.get(0, 25186, this.injector)).prefs.getBoolean(NuxPreferences.INFO_SHOWN_KEY, false)) {
            return true;
        }
        // After the info dialog, only the settings dialog is left, and only once
        NuxPreferences nuxPreferences = (NuxPreferences) ServiceLocator.get(0, 25186, this.injector);
        return nuxPreferences.prefs.getBoolean(NuxKeys.NUX_KEY, false) && !nuxPreferences.prefs.getBoolean(NuxPreferences.SETTINGS_SHOWN_KEY, false);
    }
}
