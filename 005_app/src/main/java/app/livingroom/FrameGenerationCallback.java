package app.livingroom;

/** Hears VideoThumbnailGenerator: the frame at an index was made, or making it failed. */
public interface FrameGenerationCallback {
    void onSuccess(FrameReference frame, int index);

    void onFailure(int index);
}
