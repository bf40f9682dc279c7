/*
 * Registers ANDROID_PROFILE_PHOTO_WATERMARK with the quick-promotion render code and builds a new
 * ProfilePhotoWatermarkView on each createView call.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.quickpromotion.model.CustomRenderType;

public final class ProfilePhotoWatermarkRenderer implements CustomRenderFactory {
    public static final ProfilePhotoWatermarkRenderer create() {
        return new ProfilePhotoWatermarkRenderer();
    }

    @Override
    public final CustomRenderType getRenderType() {
        return CustomRenderType.ANDROID_PROFILE_PHOTO_WATERMARK;
    }

    @Override
    public final View createView(Context context) {
        return new ProfilePhotoWatermarkView(context);
    }
}
