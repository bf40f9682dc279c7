package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * Shows the interstitial of a class for a trigger over a view, when it is due.
 */
public final class InterstitialDispatcher {
    private final Context context;
    private final NuxManager nuxManager;

    public InterstitialDispatcher(InjectorContext injector) {
        this.context = ContextProvider.get(injector);
        this.nuxManager = NuxManager.getInstance(injector);
    }

    /** True when the interstitial showed; scopeKey names the surface it shows on. */
    public final boolean dispatch(InterstitialTrigger trigger, Class<?> cls, String scopeKey, View view) {
        return this.nuxManager.show(this.context, trigger, cls, view);
    }
}
