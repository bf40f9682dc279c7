package app.livingroom;

/**
 * What the member profile header of a group shows: the member (userId, profileId), the group
 * (sectionId), whether it uses the new layout, how long its data may be cached and its tracking
 * tag.
 */
public final class MemberHeaderArgs extends ModuleProvider2 {
    public String userId;
    public String sectionId;
    public String profileId;
    public boolean useNewLayout;
    public long cacheTtl;
    public String trackingTag;

    public MemberHeaderArgs() {
        super("MemberHeaderArgs");
    }
}
