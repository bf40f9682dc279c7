/*
 * Supplies one FriendRequestCancelStateProvider per injection context, carrying apaProvider. Calls
 * to getInstance are serialized on the class. A new instance is created with the scope-aware
 * injector only when enter reports it, and the stored value is returned either way.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FriendRequestCancelStateProvider extends ProviderFactory4 {
    private static ContextScopedInjection $sInjection = null;
    public final APAProviderShape0S0000000 apaProvider;

    public static final FriendRequestCancelStateProvider getInstance(InjectorContext injector) {
        FriendRequestCancelStateProvider friendRequestCancelStateProvider;
        synchronized (FriendRequestCancelStateProvider.class) {
            $sInjection = ContextScopedInjection.obtain($sInjection);
            try {
                if ($sInjection.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) $sInjection.getScopeAwareInjector();
                    $sInjection.value = new FriendRequestCancelStateProvider(injector2);
                }
                friendRequestCancelStateProvider = (FriendRequestCancelStateProvider) $sInjection.value;
            } finally {
                // Paired with enter and placed in finally, so an exception from the constructor
                // still releases the scope.
                $sInjection.release();
            }
        }
        return friendRequestCancelStateProvider;
    }

    private FriendRequestCancelStateProvider(InjectorContext injector) {
        this.apaProvider = new APAProviderShape0S0000000(injector, 1524);
    }
}
