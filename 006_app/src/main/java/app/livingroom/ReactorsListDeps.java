package app.livingroom;

import android.content.res.Resources;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What the reactors list rows read: the app's resources, the viewer's id, the scope their services
 * come from, and what opens a tapped reactor's profile.
 */
public final class ReactorsListDeps {
    public final Resources resources;
    public final Provider viewerIdProvider;
    public final ScopeSnapshot scope;
    public final ProfileUriBuilder profileUriBuilder;
    public final DonationLinkHandler navigator;

    public ReactorsListDeps(Resources resources, Provider viewerIdProvider, ScopeSnapshot scope, ProfileUriBuilder profileUriBuilder, DonationLinkHandler navigator) {
        this.resources = resources;
        this.viewerIdProvider = viewerIdProvider;
        this.scope = scope;
        this.profileUriBuilder = profileUriBuilder;
        this.navigator = navigator;
    }

    /** A friend button is shown for a profile that is there and is not the viewer's own. */
    public static boolean shouldShowFriendButton(Object profile, String viewerId) {
        if (!(profile instanceof ProfileNode)) {
            return false;
        }
        String profileId = GSTModelShape1S0000000.A2d((ProfileNode) profile);
        return profileId != null && !profileId.equals(viewerId);
    }
}
