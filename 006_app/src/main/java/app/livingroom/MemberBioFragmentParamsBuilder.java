package app.livingroom;

/**
 * Collects the values of a group member's bio screen: the member, the group, the bio text, and
 * the surface the screen was opened from.
 */
public final class MemberBioFragmentParamsBuilder {
    public String memberId;
    public String groupId;
    public String bioText;
    public String source;
}
