package app.livingroom;

/**
 * Where a message bubble sits in its group of messages from one sender, as
 * MessageGrouping.getBubblePosition gives it. Compared by identity: a group's only message is
 * VisibilityState2.GROUP_SINGLE and its first one VisibilityState2.GROUP_FIRST, the values the row
 * decorators test for.
 */
public final class GroupingPosition {
    /** Groups with neither neighbour: a group of one. */
    public static final Integer NONE = VisibilityState2.GROUP_SINGLE;
    /** Groups with the next message only: the first of its group. */
    public static final Integer WITH_NEXT = VisibilityState2.GROUP_FIRST;
    /** Groups with both neighbours: inside its group. */
    public static final Integer WITH_BOTH = new Integer(1659);
    /** Groups with the previous message only: the last of its group. */
    public static final Integer WITH_PREVIOUS = new Integer(1660);

    private GroupingPosition() {
    }
}
