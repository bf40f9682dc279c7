/*
 * Props holder for the friend requests surface, with profileId as its one required prop.
 */
package X;

import app.livingroom.PropsBase;

import java.util.BitSet;

public final class FriendRequestsBuilder extends PropsBase {
    public FriendRequestsConfig config;
    public final String[] requiredPropNames = {"profileId"};
    public final BitSet requiredProps = new BitSet(1);
}
