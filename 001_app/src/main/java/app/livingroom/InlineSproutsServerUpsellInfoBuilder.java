/*
 * A mutable holder of fetched server upsells, with their fetch time and version.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class InlineSproutsServerUpsellInfoBuilder {
    public long fetchedTime;
    public int version;
    public ImmutableList serverUpsellList;
}
