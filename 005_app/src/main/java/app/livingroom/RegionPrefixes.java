package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * A region a phone field accepts, by its two-letter code, with the national number prefixes it
 * accepts there (none: any number of the region).
 */
public final class RegionPrefixes {
    public final String regionCode;
    public final ImmutableList prefixes;

    public RegionPrefixes(String regionCode, ImmutableList prefixes) {
        this.regionCode = regionCode;
        this.prefixes = prefixes;
    }
}
