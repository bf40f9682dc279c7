/*
 * Holds the GatekeeperStore and Android Context resolved from the injector once, at construction.
 */
package app.livingroom;

import android.content.Context;

public final class FeedContextHolder {

    public final GatekeeperStore helper;

    public final Context context;

    public FeedContextHolder(InjectorContext lp) {
        this.helper = MobileConfigProvider.get(lp);
        this.context = ContextProvider.get(lp);
    }

}
