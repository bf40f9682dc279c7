package app.livingroom;

/**
 * The viewer's membership in the group a live video plays in, as a Constants value
 * (CAN_REQUEST_TO_JOIN and the others), set when the group's membership is fetched.
 */
public final class GroupMembershipChecker {
    public Integer membershipStatus;
    public boolean stale = true;

    /** The membership as last fetched; refresh marks it to be fetched again. */
    public final Integer getMembershipStatus(boolean refresh) {
        if (refresh) {
            this.stale = true;
        }
        return this.membershipStatus;
    }
}
