package app.livingroom;

import android.content.res.Resources;

/**
 * The age text when the audience has no age bounds.
 */
public final class DefaultAgeRangeTextProvider implements TextProvider {
    public final Resources resources;

    public DefaultAgeRangeTextProvider(Resources resources) {
        this.resources = resources;
    }

    @Override
    public final String getText(String... args) {
        return this.resources.getString(R.string.boost_age_range_all);
    }
}
