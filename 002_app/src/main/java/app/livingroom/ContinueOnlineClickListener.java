/*
 * Handles taps on the pending plugin's continue button. When the plugin is attached and the
 * composer's event timer has expired, it logs the acceptance and sets presence to ONLINE. A tap at
 * any other time is ignored.
 */
package app.livingroom;

import android.view.View;

public final class ContinueOnlineClickListener implements View.OnClickListener {
    public final PendingPlugin pendingPlugin;

    public ContinueOnlineClickListener(PendingPlugin pendingPlugin) {
        this.pendingPlugin = pendingPlugin;
    }

    @Override
    public final void onClick(View view) {
        FacecastPlugin plugin = this.pendingPlugin;
        if (plugin.attached && ((BroadcastHost) plugin.host).composer.eventTimer.expired) {
            this.pendingPlugin.analyticsLogger.log("buzz.continue_online_accepted_later");
            ((BroadcastHost) ((FacecastPlugin) this.pendingPlugin).host).getPresenceManager().setState(PresenceStatus.ONLINE, null);
        }
    }
}
