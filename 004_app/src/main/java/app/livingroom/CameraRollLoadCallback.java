package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/** Hands the loaded camera roll to the page recommendation media card of the context. */
public final class CameraRollLoadCallback {
    public final ComponentContext componentContext;

    public CameraRollLoadCallback(ComponentContext componentContext) {
        this.componentContext = componentContext;
    }

    /** thumbnails are the camera roll's newest photos, newest first. */
    public void onCameraRollLoaded(ImmutableList thumbnails) {
        PageRecommendationsMediaCardComponent.updateState(this.componentContext, true, thumbnails);
    }
}
