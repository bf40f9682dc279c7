package app.livingroom;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/**
 * Told how a video editor session goes: started, finished with the edited data, or dismissed.
 */
public interface VideoEditorListener {
    void onEditingFinished(VideoCreativeEditingData videoCreativeEditingData, int index, String text, boolean flag);

    void onDismissed(int code);

    void onEditingStarted();
}
