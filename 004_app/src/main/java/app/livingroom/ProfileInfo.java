package app.livingroom;

/** The profile a timeline shows: whose it is, who is looking at it, and its kind (a MediaItemType value). */
public final class ProfileInfo {
    public final String profileId;
    public final String viewerId;
    public final Integer profileType;

    public ProfileInfo(String profileId, String viewerId, Integer profileType) {
        this.profileId = profileId;
        this.viewerId = viewerId;
        this.profileType = profileType;
    }

    /** Whether the viewer is looking at their own profile. */
    public boolean isSelfProfile() {
        return this.profileId != null && this.profileId.equals(this.viewerId);
    }
}
