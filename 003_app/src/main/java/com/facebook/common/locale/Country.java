/*
 * Resolves ISO-style country codes to shared Country instances through one static
 * LocaleMemberCache. Two-letter codes go through a loading cache, three-letter codes through a
 * lazily supplied immutable map, and anything else is rejected with an exception.
 */
package com.facebook.common.locale;

import app.livingroom.LocaleMemberCache;
import app.livingroom.LocaleMemberCacheHolder;
import app.livingroom.StringUtil2;

import android.os.Parcelable;

import com.facebook.redex.MergedParcelableCreator;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.util.Locale;
import java.util.concurrent.ExecutionException;

public final class Country extends LocaleMember {
    private static final LocaleMemberCache sMemberCache = new LocaleMemberCache();
    /**
     * Static fields initialize in textual order, so sMemberCache must stay declared above these
     * constants or fromCode would read a null cache.
     */
    public static final Country UNITED_STATES = fromCode("US");
    public static final Country INDIA = fromCode("IN");
    public static final Parcelable.Creator CREATOR = new MergedParcelableCreator(4);

    public Country(Locale locale) {
        super(locale);
    }

    public static Country fromCode(String code) {
        LocaleMemberCacheHolder holder = sMemberCache;
        LocaleMember member;
        if (code != null && code.length() == 2) {
            try {
                member = holder.alpha2Cache.get(code);
            } catch (ExecutionException ex) {
                // Checked loading failures are rethrown unchecked, so callers never handle
                // ExecutionException.
                throw Throwables.propagate(ex);
            }
            return (Country) member;
        } else if (code != null && code.length() == 3)
        {
            // A three-letter code missing from the map returns null rather than throwing.
            member = (LocaleMember) ((ImmutableMap) holder.alpha3Map.get()).get(code);
            return (Country) member;
        }
        // Reached for null and for any length other than 2 or 3, such as "USA1".
        throw new IllegalArgumentException(StringUtil2.join("Not a legal code: ", code));
    }
}
