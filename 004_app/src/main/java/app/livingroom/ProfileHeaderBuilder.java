/*
 * Carries a props object and one required prop name, "profileId", with a BitSet sized for that
 * single prop.
 */
package app.livingroom;

import java.util.BitSet;

public final class ProfileHeaderBuilder extends PropsBase {
    public RecentFriendListContentProps props;
    public final String[] requiredPropNames = {"profileId"};
    public final BitSet requiredProps = new BitSet(1);
}
