/*
 * Feed unit filter that passes units to the base filter only when a shared preference enables it.
 * Units that are StoryUnitWrapper instances are first unwrapped to their story.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class StoryUnitFilter extends FeedUnitFilterBase {
    private boolean enabled;

    public StoryUnitFilter(FbSharedPreferences fbSharedPreferences, Toaster bannerController) {
        super(bannerController);
        // The preference is read once here, so changing it later has no effect on this instance.
        this.enabled = fbSharedPreferences.Arc(PrefKeys3.UNIT_FILTER_ENABLED, false);
    }

    @Override
    public final void addUnit(FeedUnit feedUnit, long j) {
        if (!this.enabled) {
            return;
        }
        if (feedUnit instanceof StoryUnitWrapper) {
            super.addUnit(((StoryUnitWrapper) feedUnit).getStory(), j);
        } else {
            super.addUnit(feedUnit, j);
        }
    }
}
