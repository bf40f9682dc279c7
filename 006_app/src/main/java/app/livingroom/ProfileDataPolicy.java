package app.livingroom;

import com.google.common.base.Function;

/**
 * Keeps each fetched header response in the viewer state, with whether it is the viewer's own
 * profile, and passes it on.
 */
public final class ProfileDataPolicy implements Function {
    public final TimelineViewerState viewerState;
    public final boolean isOwnProfile;

    public ProfileDataPolicy(TimelineViewerState viewerState, boolean isOwnProfile) {
        this.viewerState = viewerState;
        this.isOwnProfile = isOwnProfile;
    }

    @Override
    public Object apply(Object response) {
        this.viewerState.headerData = response;
        this.viewerState.isOwnProfile = this.isOwnProfile;
        return response;
    }
}
