package app.livingroom;

import android.view.View;

/** A manage menu item that opens a uri made of its format and the profile's id. */
public final class OpenUriClickListener implements View.OnClickListener {
    public final ManageMenuController controller;
    public final String uriFormat;
    public final long profileId;

    public OpenUriClickListener(ManageMenuController controller, String uriFormat, long profileId) {
        this.controller = controller;
        this.uriFormat = uriFormat;
        this.profileId = profileId;
    }

    @Override
    public final void onClick(View view) {
        this.controller.openUri(String.format(this.uriFormat, this.profileId));
    }
}
