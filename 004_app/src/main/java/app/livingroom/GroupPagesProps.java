package app.livingroom;

/** The group whose pages a fetch loads. */
public final class GroupPagesProps {
    public String groupId;
}
