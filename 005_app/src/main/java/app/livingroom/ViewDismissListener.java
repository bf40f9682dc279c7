/*
 * Attachment callback that, when any view is dismissed, flags the channel feed controller
 * dismissed and calls notifyDismissed on it.
 */
package app.livingroom;

import android.view.View;

public final class ViewDismissListener
implements AttachmentCallback {
    public final ChannelFeedController controller;

    public ViewDismissListener(ChannelFeedController pChannelFeedController) {
        this.controller = pChannelFeedController;
    }

    @Override
    public final void onDismissed(View view) {
        ChannelFeedController controller = this.controller;
        // The flag is set before the notify call, so the notification runs with the flag already
        // set.
        controller.dismissed = true;
        ChannelFeedController.notifyDismissed(controller);
    }
}
