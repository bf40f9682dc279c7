package app.livingroom;

import java.util.BitSet;

/** Fills in a member header's args after binding them to the component context. */
public final class MemberHeaderProps extends ComponentPropsBase {
    public final String[] requiredPropNames = {"sectionId", "trackingTag", "profileId", "userId"};
    public final BitSet requiredProps = new BitSet(4);
    public MemberHeaderArgs args;
}
