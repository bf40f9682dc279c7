package app.livingroom;

import android.net.Uri;

/** A darkroom highlight shown as an animation: its frames, the video made of them, and undoing it. */
public interface DarkroomAnimation {
    void generateAnimation();

    void prepareAnimationFile();

    Uri getCachedVideoUri();

    void onReset();

    void onRevertToOriginal();

    void publishAnimationData();

    void cleanup();
}
