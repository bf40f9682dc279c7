/*
 * Fires the CHANNEL_FEED_VIDEO_PLAYER interstitial through NuxManager when a player event comes
 * from the channel feed origin. getInstance keeps one instance per injection context in a static
 * ContextScopedInjection slot and reaches it only under the class lock.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.ContextScoped;
import com.facebook.interstitial.triggers.InterstitialTrigger;

@ContextScoped
public final class InterstitialController2 {
    private static ContextScopedInjection instance;
    /**
     * Built once at class load and reused on every call.
     */
    private static final InterstitialTrigger trigger = new InterstitialTrigger(InterstitialTrigger.Action.CHANNEL_FEED_VIDEO_PLAYER);
    private final Context context;
    private final NuxManager interstitialController;

    private InterstitialController2(InjectorContext injectorContext) {
        this.interstitialController = NuxManager.getInstance(injectorContext);
        this.context = ContextProvider.get(injectorContext);
    }

    public final void onPlayerEvent(PlayerOrigin playerOrigin) {
        // equals is called on the constant, so a null origin just fails the check without
        // throwing.
        if (PlayerOrigin.CHANNEL_FEED.equals(playerOrigin)) {
            NuxManager.triggerInterstitial(this.interstitialController, this.context, trigger, InterstitialControllerProvider.class, null, null);
        }
    }

    public static final InterstitialController2 getInstance(InjectorContext injectorContext) {
        InterstitialController2 interstitialController2;
        synchronized (InterstitialController2.class) {
            // Under the class lock, the slot is obtained and entered for this context. A new
            // instance is built only when enter returns true, using the scope-aware injector.
            // release runs after success and after any throwable, which is then rethrown.
            instance = ContextScopedInjection.obtain(instance);
            try {
                if (instance.enter(injectorContext)) {
                    injectorContext = (InjectorContext) instance.getScopeAwareInjector();
                    instance.value = new InterstitialController2(injectorContext);
                }
                interstitialController2 = (InterstitialController2) instance.value;
            } catch (Throwable th) {
                instance.release();
                throw th;
            }
            instance.release();
        }
        return interstitialController2;
    }
}
