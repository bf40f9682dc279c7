package app.livingroom;

import com.google.common.base.Objects;
import com.google.common.base.Supplier;

/**
 * The profile an action bar belongs to: its id (a decimal string), the id of the item the bar
 * was opened from (a group or page, 0 for none), the viewer's id and the extras of the profile
 * screen, whose value is the screen's session id.
 */
public final class ProfileActionData extends ProfileActionContext {
    public final String profileId;
    public final long secondaryId;
    public final String viewerId;
    public final Supplier extras;

    public ProfileActionData(String profileId, long secondaryId, String viewerId, Supplier extras) {
        this.profileId = profileId;
        this.secondaryId = secondaryId;
        this.viewerId = viewerId;
        this.extras = extras;
    }

    /** Whether the profile is the viewer's own. */
    public final boolean isOwnProfile() {
        return Objects.equal(this.profileId, this.viewerId);
    }
}
