/*
 * Reads two experiment values for the loading-more footer, a boolean and a colour. Each is
 * memoized in a boxed field where null means it has not been read yet.
 */
package app.livingroom;

import android.content.Context;

public final class GroupsLoadingMoreConfig {
    public final Context context;
    public final GatekeeperStore gatekeepers;

    private Integer cachedMaxCount;
    private Boolean cachedEnabled;

    public static final GroupsLoadingMoreConfig create(final InjectorLike injectorLike) {
        return new GroupsLoadingMoreConfig(injectorLike);
    }

    public GroupsLoadingMoreConfig(final InjectorLike injectorLike) {
        this.context = ContextProvider.getContext(injectorLike);
        this.gatekeepers = MobileConfigProvider.get(injectorLike);
    }

    // Lazily resolved and cached for later calls.
    public final int getMaxCount() {
        if (this.cachedMaxCount == null) {
            // The experiment string is parsed as a colour, with a colour resource read through the
            // context as the fallback argument. The result is cached whatever it is, so later
            // changes to the experiment value are not seen by this instance.
            this.cachedMaxCount = ColorUtil.parseColor(((ExperimentConfig3) this.gatekeepers).getString(848969005531757L), ColorResolver.getColor(this.context, 2131099823));
        }
        return this.cachedMaxCount;
    }

    public final boolean isFeatureEnabled() {
        if (this.cachedEnabled == null) {
            this.cachedEnabled = ((ExperimentConfig3) this.gatekeepers).getBoolean(286019052246840L);
        }
        return this.cachedEnabled;
    }

}
