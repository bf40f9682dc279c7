/*
 * Gives each injection context a single FriendRequestAcceptStateProvider whose only job is to
 * expose apaProvider. getInstance locks the class and lets the shared static $sInjection decide
 * whether this context needs a new instance. It then returns whatever value the holder keeps.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FriendRequestAcceptStateProvider extends ProviderFactory4 {
    private static ContextScopedInjection $sInjection = null;
    public final APAProviderShape0S0000000 apaProvider;

    public static final FriendRequestAcceptStateProvider getInstance(InjectorContext injector) {
        FriendRequestAcceptStateProvider friendRequestAcceptStateProvider;
        synchronized (FriendRequestAcceptStateProvider.class) {
            $sInjection = ContextScopedInjection.obtain($sInjection);
            try {
                if ($sInjection.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) $sInjection.getScopeAwareInjector();
                    $sInjection.value = new FriendRequestAcceptStateProvider(injector2);
                }
                friendRequestAcceptStateProvider = (FriendRequestAcceptStateProvider) $sInjection.value;
            } finally {
                // Runs even when construction throws, so the scope entered above is always left.
                $sInjection.release();
            }
        }
        return friendRequestAcceptStateProvider;
    }

    private FriendRequestAcceptStateProvider(InjectorContext injector) {
        // 1523 differs from the numbers the other providers pass.
        this.apaProvider = new APAProviderShape0S0000000(injector, 1523);
    }
}
