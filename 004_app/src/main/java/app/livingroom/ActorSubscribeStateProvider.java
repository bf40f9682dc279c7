/*
 * Keeps one ActorSubscribeStateProvider per injection context and exposes its apaProvider.
 * getInstance serializes callers on the class lock. It builds a new instance only when the scoped
 * injection reports a fresh entry, and otherwise returns the stored one.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ActorSubscribeStateProvider extends ProviderFactory4 {
    private static ContextScopedInjection $sInjection = null;
    public final APAProviderShape0S0000000 apaProvider;

    public static final ActorSubscribeStateProvider getInstance(InjectorContext injector) {
        ActorSubscribeStateProvider actorSubscribeStateProvider;
        synchronized (ActorSubscribeStateProvider.class) {
            $sInjection = ContextScopedInjection.obtain($sInjection);
            try {
                if ($sInjection.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) $sInjection.getScopeAwareInjector();
                    $sInjection.value = new ActorSubscribeStateProvider(injector2);
                }
                actorSubscribeStateProvider = (ActorSubscribeStateProvider) $sInjection.value;
            } finally {
                // Released in finally so the scope is left even if the constructor throws.
                $sInjection.release();
            }
        }
        return actorSubscribeStateProvider;
    }

    private ActorSubscribeStateProvider(InjectorContext injector) {
        // Receives the scope-aware injector from getInstance, not the caller's injector.
        this.apaProvider = new APAProviderShape0S0000000(injector, 1516);
    }
}
