/*
 * Keeps a single FriendRequestDeleteStateProvider for each injection context so its apaProvider
 * can be shared. getInstance holds the class lock throughout and creates the instance only when
 * $sInjection.enter returns true. It then reads the value back from $sInjection.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FriendRequestDeleteStateProvider extends ProviderFactory4 {
    private static ContextScopedInjection $sInjection = null;
    public final APAProviderShape0S0000000 apaProvider;

    public static final FriendRequestDeleteStateProvider getInstance(InjectorContext injector) {
        FriendRequestDeleteStateProvider friendRequestDeleteStateProvider;
        synchronized (FriendRequestDeleteStateProvider.class) {
            $sInjection = ContextScopedInjection.obtain($sInjection);
            try {
                if ($sInjection.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) $sInjection.getScopeAwareInjector();
                    // Constructed with the injector the scope supplies, not the one passed in.
                    $sInjection.value = new FriendRequestDeleteStateProvider(injector2);
                }
                friendRequestDeleteStateProvider = (FriendRequestDeleteStateProvider) $sInjection.value;
            } finally {
                // Placed in finally so the release follows every enter, even on failure.
                $sInjection.release();
            }
        }
        return friendRequestDeleteStateProvider;
    }

    private FriendRequestDeleteStateProvider(InjectorContext injector) {
        this.apaProvider = new APAProviderShape0S0000000(injector, 1525);
    }
}
