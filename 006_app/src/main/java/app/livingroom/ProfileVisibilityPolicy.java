package app.livingroom;

import com.google.common.base.Function;

/**
 * Marks the header shown once a response with data arrives, and passes the response on; the
 * viewer's own header shows even while it has none.
 */
public final class ProfileVisibilityPolicy implements Function {
    public final TimelineViewerState viewerState;
    public final boolean isOwnProfile;

    public ProfileVisibilityPolicy(TimelineViewerState viewerState, boolean isOwnProfile) {
        this.viewerState = viewerState;
        this.isOwnProfile = isOwnProfile;
    }

    @Override
    public Object apply(Object response) {
        this.viewerState.headerVisible = this.isOwnProfile || response != null;
        return response;
    }
}
