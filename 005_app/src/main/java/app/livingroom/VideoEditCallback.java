/*
 * Callbacks from the video edit gallery for changed edit data, a confirmed HD upsell and a
 * selected position.
 */
package app.livingroom;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

public interface VideoEditCallback {
    void onEditDataChanged(VideoCreativeEditingData creativeEditingData, int position, String source, boolean fromUser);

    void onHdUpsellConfirmed();

    void onPositionSelected(int position);
}
