package app.livingroom;

import java.util.BitSet;

/** Builds TimelineSectionsProps: bit 0 marks the surface set, bit 1 the page id. */
public final class TimelineSectionsPropsBuilder {
    public final String[] requiredPropNames = {"surface", "pageId"};
    public final BitSet required = new BitSet(2);
    public final TimelineSectionsProps props = new TimelineSectionsProps();
    public final TabComponentContext context;

    public TimelineSectionsPropsBuilder(TabComponentContext context) {
        this.context = context;
    }
}
