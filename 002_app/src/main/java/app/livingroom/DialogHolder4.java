/*
 * Context-scoped holder of a Dialog field, which the constructor does not set, and a ScopeSnapshot
 * made with 3 from the injector context.
 */
package app.livingroom;

import android.app.Dialog;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class DialogHolder4 {
    public static ContextScopedInjection instance;
    public Dialog mBadgingExceptionMonitorDialog;
    public ScopeSnapshot mInjectorSnapshot;

    public DialogHolder4(InjectorContext injectorContext) {
        this.mInjectorSnapshot = new ScopeSnapshot(3, injectorContext);
    }
}
