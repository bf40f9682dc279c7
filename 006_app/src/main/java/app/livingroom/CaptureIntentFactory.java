package app.livingroom;

import android.content.Intent;
import android.provider.MediaStore;

/** Makes the intents that ask the device camera for a photo or a video, and their request codes. */
public final class CaptureIntentFactory {
    private static final int IMAGE_CAPTURE_REQUEST_CODE = 2001;
    private static final int VIDEO_CAPTURE_REQUEST_CODE = 2002;

    public final Intent createIntent(CaptureType captureType) {
        return new Intent(captureType == CaptureType.VIDEO ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
    }

    public static int getRequestCode(CaptureType captureType) {
        return captureType == CaptureType.VIDEO ? VIDEO_CAPTURE_REQUEST_CODE : IMAGE_CAPTURE_REQUEST_CODE;
    }
}
