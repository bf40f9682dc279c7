/*
 * Relays edit gallery callbacks to the staging ground controller reached through the holder. Each
 * position or edit change logs a preview event and asks the controller to refresh; an edit change
 * also replaces the controller's editing data.
 */
package app.livingroom;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

public final class StagingGroundEditListener implements VideoEditCallback {
    public final StagingGroundHolder holder;

    public StagingGroundEditListener(StagingGroundHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPositionSelected(int position) {
        ProfileVideoLogger.logEvent(holder.controller.profileVideoLogger, "android_profile_video_staging_ground_preview", "makeTemporary|setCaption");
        holder.controller.notifyChanged();
    }

    @Override
    public void onHdUpsellConfirmed() {
    }

    @Override
    public void onEditDataChanged(VideoCreativeEditingData editingData, int index, String source, boolean edited) {
        ProfileVideoLogger.logEvent(holder.controller.profileVideoLogger, "android_profile_video_staging_ground_preview", "makeTemporary|setCaption");
        // The new data is stored before notifyChanged so that the refresh sees it.
        holder.controller.editingData = editingData;
        holder.controller.notifyChanged();
    }
}
