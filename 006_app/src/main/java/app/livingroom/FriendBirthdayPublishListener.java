/*
 * Receives publish broadcasts and acts only on the one whose composer_session_id equals its
 * request id. For that one it logs a campaign entry and an event, then cancels and clears the
 * launcher's stream subscription. The launcher is held weakly, so if it has been collected, the
 * logging still happens and only the cancel is skipped.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Logs the birthday post of a throwback launch once the composer it launched has published, then
 * stops listening for publishes.
 */
public final class FriendBirthdayPublishListener implements BroadcastReceiverCallback {
    public final CampaignLogger logger;
    public final RequestId requestId;
    public final String campaignId;
    public final String campaignType;
    public final String objectId;
    public final String pictureType;
    public final String surface;
    public final String extra;
    /**
     * Weak so this listener does not keep the launcher alive; get may return null.
     */
    public final WeakReference launcherRef;

    public FriendBirthdayPublishListener(CampaignLogger logger, RequestId requestId, String campaignId, String campaignType, String objectId, String pictureType, String surface, String extra, WeakReference launcherRef) {
        this.logger = logger;
        this.requestId = requestId;
        this.campaignId = campaignId;
        this.campaignType = campaignType;
        this.objectId = objectId;
        this.pictureType = pictureType;
        this.surface = surface;
        this.extra = extra;
        this.launcherRef = launcherRef;
    }

    @Override
    public final void onReceive(Context context, Intent intent, PendingResult2 pendingResult) {
        // Publishes of other composers carry another session id.
        if (!this.requestId.value.equals(intent.getStringExtra("composer_session_id"))) {
            return;
        }
        this.logger.logEntry(this.campaignId, this.campaignType, this.pictureType, this.extra);
        this.logger.logEvent(this.objectId, null, this.surface, this.pictureType, -1);
        ThrowbackComposerLauncher launcher = (ThrowbackComposerLauncher) this.launcherRef.get();
        if (launcher != null) {
            // Check, cancel and clear happen under the launcher's lock, so a second matching
            // broadcast finds the subscription already null and does not cancel it again.
            synchronized (launcher) {
                if (launcher.streamSubscription != null) {
                    launcher.streamSubscription.cancel();
                    launcher.streamSubscription = null;
                }
            }
        }
    }
}
