/*
 * Click handler for the discard dialog's positive button. It logs a save attempt to the camera
 * roll and enqueues the primary media with the editing controller for export. Then it tells the
 * callback to keep editing and logs a confirmed-discard event.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.net.Uri;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.MediaItem;
import com.google.common.collect.ImmutableList;

public final class DiscardConfirmListener2 implements DialogInterface.OnClickListener {
    public final DiscardPrompt owner;
    public final ComposerMedia media;
    public final DiscardCallback callback;

    public DiscardConfirmListener2(DiscardPrompt owner, ComposerMedia media, DiscardCallback callback) {
        this.owner = owner;
        this.media = media;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaItem mediaItem = media.mediaItem;
        InspirationLogger logger = (InspirationLogger) ServiceLocator.get(
                4, 18181, owner.contextHolder
        );
        AnalyticsEvent7 actionSource = AnalyticsEvent7.TAP_CONFIRM_BUTTON;
        // The destination list names only the camera roll, which matches the single enqueue below.
        logger.logSaveAttempted(actionSource, ImmutableList.of("camera_roll"));

        // Save the captured media to the camera roll before leaving
        CreativeEditingController editingController = (CreativeEditingController) ServiceLocator.get(
                1, 18022, owner.contextHolder
        );
        Uri uri = mediaItem.getUri();
        // The media type is passed as the export type to both the params factory and enqueue.
        Integer mediaIndex = mediaItem.getMediaType();
        // CreativeEditingImageTask passes null in this position; this enqueue instead hands over a
        // holder of the owning prompt.
        DiscardOwnerHolder holder = new DiscardOwnerHolder(owner);
        ExportParamsFactory paramsFactory = (ExportParamsFactory) ServiceLocator.get(
                4, 17655, editingController.context
        );
        CreativeEditingController.enqueue(editingController, uri, mediaIndex,
                paramsFactory.create(mediaIndex, true, true), true, holder);
        // The callback is told to keep editing here, while the event logged below is
        // DISCARD_CONFIRMED.
        callback.onKeepEditing();

        InspirationLogger.logEvent(
                (InspirationLogger) ServiceLocator.get(
                        4, 18181, owner.contextHolder
                ), DiscardAction.DISCARD_CONFIRMED, null
        );
    }

}
