/*
 * Returns the FriendRequestSendStateProvider bound to an injection context, creating it once and
 * exposing apaProvider. The class lock covers obtain, enter, construction and release, so these
 * steps never interleave between threads.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class FriendRequestSendStateProvider extends ProviderFactory4 {
    private static ContextScopedInjection $sInjection = null;
    public final APAProviderShape0S0000000 apaProvider;

    public static final FriendRequestSendStateProvider getInstance(InjectorContext injector) {
        FriendRequestSendStateProvider friendRequestSendStateProvider;
        synchronized (FriendRequestSendStateProvider.class) {
            $sInjection = ContextScopedInjection.obtain($sInjection);
            try {
                if ($sInjection.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) $sInjection.getScopeAwareInjector();
                    $sInjection.value = new FriendRequestSendStateProvider(injector2);
                }
                friendRequestSendStateProvider = (FriendRequestSendStateProvider) $sInjection.value;
            } finally {
                // Releasing in finally keeps enter and release paired when the constructor throws.
                $sInjection.release();
            }
        }
        return friendRequestSendStateProvider;
    }

    private FriendRequestSendStateProvider(InjectorContext injector) {
        // Its number, 1526, is used by this provider alone among those shown.
        this.apaProvider = new APAProviderShape0S0000000(injector, 1526);
    }
}
