package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The extra values a mask effect's share configuration passes on.
 */
public final class MaskMapProvider {
    public final ImmutableMap values;

    public MaskMapProvider(ImmutableMap values) {
        this.values = values;
    }
}
