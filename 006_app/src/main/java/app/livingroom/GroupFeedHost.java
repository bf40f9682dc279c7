package app.livingroom;

/** The group photo feed being loaded: the fragment showing it and the group's name once known. */
public final class GroupFeedHost {
    public final GroupFeedFragment fragment;
    public String groupName;

    public GroupFeedHost(GroupFeedFragment fragment) {
        this.fragment = fragment;
    }
}
