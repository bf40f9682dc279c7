/*
 * Holds the props under construction and a three-bit flag set whose indices follow the
 * propertyNames order.
 */
package app.livingroom;

import java.util.BitSet;

public final class GemstoneSetUpCommunitiesPropsBuilder extends ComponentPropsBase {
    public final String[] propertyNames = {"communityCount", "communityType", "loggingData"};
    public GemstoneSetUpCommunitiesProps props;
    public final BitSet setFlags = new BitSet(3);
}
