/*
 * Builds each member the holder's two- and three-letter lookups return as a Country, from the
 * region-only locale the holder passes in.
 */
package app.livingroom;

import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;

import java.util.Locale;

/**
 * The cache of countries.
 */
public final class LocaleMemberCache extends LocaleMemberCacheHolder {
    @Override
    protected LocaleMember create(Locale locale) {
        return new Country(locale);
    }
}
