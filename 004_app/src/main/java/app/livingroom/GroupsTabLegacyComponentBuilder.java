/*
 * Holds the component being built and a one-bit required set, named topUnitType, which fromBundle
 * checks.
 */
package app.livingroom;

import java.util.BitSet;

public final class GroupsTabLegacyComponentBuilder extends ComponentPropsBase {
    public GroupsTabLegacyComponent component;
    public final String[] propNames = new String[]{"topUnitType"};
    public final BitSet requiredProps = new BitSet(1);
}
