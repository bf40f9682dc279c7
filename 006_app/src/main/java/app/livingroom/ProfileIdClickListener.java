package app.livingroom;

import android.view.View;

/** The manage menu item that opens the download of the memorialized profile's archive. */
public final class ProfileIdClickListener implements View.OnClickListener {
    public final ManageMenuController controller;
    public final long profileId;

    public ProfileIdClickListener(ManageMenuController controller, long profileId) {
        this.controller = controller;
        this.profileId = profileId;
    }

    @Override
    public final void onClick(View view) {
        this.controller.openLegacyContactPage(this.profileId, "archive");
    }
}
