/*
 * Provides the GroupTemporaryFollowStateProvider for an injection context, along with its
 * apaProvider. Under the class lock, getInstance obtains the static scoped holder and creates the
 * instance only when enter reports that one is needed. It then reads the instance back and
 * releases the holder whatever happens.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class GroupTemporaryFollowStateProvider extends ProviderFactory4 {
    private static ContextScopedInjection $sInjection = null;
    public final APAProviderShape0S0000000 apaProvider;

    public static final GroupTemporaryFollowStateProvider getInstance(InjectorContext injector) {
        GroupTemporaryFollowStateProvider groupTemporaryFollowStateProvider;
        synchronized (GroupTemporaryFollowStateProvider.class) {
            $sInjection = ContextScopedInjection.obtain($sInjection);
            try {
                if ($sInjection.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) $sInjection.getScopeAwareInjector();
                    // Uses the injector handed out by the scope rather than the argument.
                    $sInjection.value = new GroupTemporaryFollowStateProvider(injector2);
                }
                groupTemporaryFollowStateProvider = (GroupTemporaryFollowStateProvider) $sInjection.value;
            } finally {
                $sInjection.release();
            }
        }
        return groupTemporaryFollowStateProvider;
    }

    private GroupTemporaryFollowStateProvider(InjectorContext injector) {
        // 1529 is the number this provider passes, and each provider shown passes its own.
        this.apaProvider = new APAProviderShape0S0000000(injector, 1529);
    }
}
