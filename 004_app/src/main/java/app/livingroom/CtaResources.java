/*
 * Holds the Android context resolved from the injector, used for resource strings.
 */
package app.livingroom;

import android.content.Context;

public final class CtaResources {
    public final Context context;

    public CtaResources(InjectorContext lp) {
        this.context = ContextProvider.getContext(lp);
    }
}
