/*
 * This TextProvider formats the stored minimum and maximum ages, given as ready-made strings, into
 * the boost_age_range resource string.
 */
package app.livingroom;

import android.content.res.Resources;

/**
 * The audience's age range, e.g. "Ages 18–65+".
 */
public final class AgeRangeTextProvider implements TextProvider {
    public final Resources resources;
    public final String minAge;
    public final String maxAge;

    public AgeRangeTextProvider(Resources resources, String minAge, String maxAge) {
        this.resources = resources;
        this.minAge = minAge;
        this.maxAge = maxAge;
    }

    @Override
    public final String getText(String... args) {
        // The varargs are ignored; the text depends only on the constructor's values and the
        // current resources.
        return this.resources.getString(R.string.boost_age_range, this.minAge, this.maxAge);
    }
}
