package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Options of a lead-gen section's fields: the region prefixes its phone fields offer. */
public final class FieldOptions {
    public final ImmutableList regionPrefixes;

    public FieldOptions(ImmutableList regionPrefixes) {
        this.regionPrefixes = regionPrefixes;
    }
}
