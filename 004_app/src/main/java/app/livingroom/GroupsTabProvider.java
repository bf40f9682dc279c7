package app.livingroom;

/** The profile queue of the dating groups and events tabs (8957), which their profile screens step through. */
public final class GroupsTabProvider {
    public final ProfileQueue queue = new ProfileQueue();
}
