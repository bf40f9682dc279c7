package app.livingroom;

/** The row that loads more of a list, retrying for its target when tapped. */
public final class MemberItem {
    public final MemberActionTarget target;

    public MemberItem(MemberActionTarget target) {
        this.target = target;
    }
}
