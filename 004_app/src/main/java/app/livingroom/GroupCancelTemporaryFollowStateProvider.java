/*
 * Hands out one GroupCancelTemporaryFollowStateProvider per injection context, whose apaProvider
 * is its only state. getInstance synchronizes on the class and reuses the static $sInjection
 * holder. It builds a new instance with the scope-aware injector when enter says so, and returns
 * the held value.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class GroupCancelTemporaryFollowStateProvider extends ProviderFactory4 {
    private static ContextScopedInjection $sInjection = null;
    public final APAProviderShape0S0000000 apaProvider;

    public static final GroupCancelTemporaryFollowStateProvider getInstance(InjectorContext injector) {
        GroupCancelTemporaryFollowStateProvider groupCancelTemporaryFollowStateProvider;
        synchronized (GroupCancelTemporaryFollowStateProvider.class) {
            $sInjection = ContextScopedInjection.obtain($sInjection);
            try {
                if ($sInjection.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) $sInjection.getScopeAwareInjector();
                    $sInjection.value = new GroupCancelTemporaryFollowStateProvider(injector2);
                }
                groupCancelTemporaryFollowStateProvider = (GroupCancelTemporaryFollowStateProvider) $sInjection.value;
            } finally {
                // Done in finally, so an exception during construction still leaves the scope.
                $sInjection.release();
            }
        }
        return groupCancelTemporaryFollowStateProvider;
    }

    private GroupCancelTemporaryFollowStateProvider(InjectorContext injector) {
        // Uses 1530, while GroupTemporaryFollowStateProvider uses 1529.
        this.apaProvider = new APAProviderShape0S0000000(injector, 1530);
    }
}
