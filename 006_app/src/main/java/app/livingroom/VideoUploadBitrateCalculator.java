/*
 * Computes a bitrate value for one video. It derives a number from the frame size when the bundle
 * asks for "raw" quality, and otherwise returns -2 or -1.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;

public final class VideoUploadBitrateCalculator
{
    public final ViewerContextProvider isVideoUploadDisabled;

    private VideoUploadBitrateCalculator(final InjectorContext injector) {
        this.isVideoUploadDisabled = ProviderLookup.get(17951, injector);
    }

    public static final VideoUploadBitrateCalculator create(final InjectorContext injector) {
        return new VideoUploadBitrateCalculator(injector);
    }

    public final int getUploadBitrate(final MediaItem elements, final Bundle bundle) {
        if (bundle != null) {
            // The class loader is set before the bundle is read, so its contents can be
            // unmarshalled.
            bundle.setClassLoader(CreativeEditingData.class.getClassLoader());
        }
        int n;
        if (bundle != null && "raw".equals(bundle.getString("video_upload_quality"))) {
            n = 1;
        }
        else {
            n = 0;
        }
        int n2;
        if (n != 0) {
            // Example for 1280x720: 1280*720*30*4*0.07/1000 = 7741.44, which the cast truncates to
            // 7741.
            n2 = (int)(elements.getMediaData().mWidth * elements.getMediaData().mHeight * 30 * 4 * 0.07 / 1000.0);
        }
        else {
            // Returns -2 when the provider yields true and -1 otherwise; a null bundle also lands
            // here.
            if ((Boolean) this.isVideoUploadDisabled.get()) {
                return -2;
            }
            n2 = -1;
        }
        return n2;
    }
}
