package app.livingroom;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/**
 * Told how a video editor session goes: started, finished with the edited data, or dismissed.
 * The edit gallery reports through VideoEditCallback; its three events map onto these.
 */
public interface VideoEditorListener extends VideoEditCallback {
    void onEditingFinished(VideoCreativeEditingData videoCreativeEditingData, int index, String text, boolean flag);

    void onDismissed(int code);

    void onEditingStarted();

    @Override
    default void onEditDataChanged(VideoCreativeEditingData creativeEditingData, int position, String source, boolean fromUser) {
        onEditingFinished(creativeEditingData, position, source, fromUser);
    }

    @Override
    default void onPositionSelected(int position) {
        onDismissed(position);
    }

    @Override
    default void onHdUpsellConfirmed() {
        onEditingStarted();
    }
}
