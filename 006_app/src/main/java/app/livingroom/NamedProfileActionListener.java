/*
 * A click opens the legacy contact page for profileId through the controller, passing
 * "profile_picture" as the page argument.
 */
package app.livingroom;

import android.view.View;

/** The manage menu item that opens the memorialized profile's picture settings. */
public final class NamedProfileActionListener implements View.OnClickListener {
    public final ManageMenuController controller;
    public final String profileName;
    public final long profileId;

    public NamedProfileActionListener(ManageMenuController controller, String profileName, long profileId) {
        this.controller = controller;
        this.profileName = profileName;
        this.profileId = profileId;
    }

    @Override
    public final void onClick(View view) {
        // Opens at once; unlike the removal item, no confirmation dialog comes first.
        this.controller.openLegacyContactPage(this.profileId, "profile_picture");
    }
}
