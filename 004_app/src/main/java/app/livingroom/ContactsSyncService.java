/*
 * Holds a one-slot scope snapshot of the injector and a background executor; the after-first-draw
 * setup reads its injector to get the operation factory for the contacts sync.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;

public final class ContactsSyncService implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.composer.protocol.ComposerService";
    public ScopeSnapshot injector;
    public final BackgroundExecutor2 executorService;

    public ContactsSyncService(InjectorContext context) {
        this.injector = new ScopeSnapshot(1, context);
        this.executorService = ExecutorProvider.get(context);
    }
}
