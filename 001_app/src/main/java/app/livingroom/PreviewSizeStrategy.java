package app.livingroom;

import java.util.List;

/**
 * Chooses the preview size, and the photo and video sizes that go with it, from the sizes a camera
 * supports, for a screen of the given size and rotation.
 */
public interface PreviewSizeStrategy {
    MusicSessionBundle selectPreviewPhoto(List photoSizes, List previewSizes, CaptureSettings surfaceHint, int screenWidth, int screenHeight, int rotation);

    MusicSessionBundle selectVideoPreview(List videoSizes, List previewSizes, CaptureSettings surfaceHint, int screenWidth, int screenHeight, int rotation);

    MusicSessionBundle selectPreviewVideoPhoto(List photoSizes, List videoSizes, List previewSizes, CaptureSettings surfaceHint, CaptureSettings surfaceHint2, int screenWidth, int screenHeight, int rotation);

    MusicSessionBundle selectPreviewOnly(List previewSizes, int screenWidth, int screenHeight, int rotation);
}
