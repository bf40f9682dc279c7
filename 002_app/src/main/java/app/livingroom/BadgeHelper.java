/*
 * Holds the injector, badge configuration, context and clock that badge logic works with; it only
 * stores them once, in the constructor.
 */
package app.livingroom;

import android.content.Context;

public class BadgeHelper {
    public final InjectorLike injector;
    public final BadgeConfig badgeConfig;
    public final Context context;
    public final Clock clock;

    public BadgeHelper(InjectorLike injector, BadgeConfig badgeConfig, Context context, Clock clock) {
        this.injector = injector;
        this.badgeConfig = badgeConfig;
        this.context = context;
        this.clock = clock;
    }
}
