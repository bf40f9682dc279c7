/*
 * Loads camera-roll photos off the main thread through the handler's photo loader. On completion
 * it posts the list to the component as state update type 0, together with the location, current
 * time and handler taken from PhotoLoadParams, so the state can filter the photos.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class LoadCameraRollPhotosTask extends AsyncImageLoader {
    public final PhotoReminderHandler handler;
    public PhotoLoadParams params;

    public LoadCameraRollPhotosTask(PhotoReminderHandler handler2, PhotoLoadParams photoLoadParams) {
        this.handler = handler2;
        this.params = photoLoadParams;
    }

    public final void onPreExecute() {
    }

    public final void onPostExecute(Object obj) {
        ImmutableList immutableList = (ImmutableList) obj;
        PhotoLoadParams photoLoadParams = this.params;
        // A null result posts no update, so photoLoadFinished stays false and the component keeps
        // showing its empty placeholder.
        if (immutableList != null) {
            ComponentContext componentContext = photoLoadParams.componentContext;
            float f = photoLoadParams.latitude;
            float f2 = photoLoadParams.longitude;
            // The clock is read when loading finishes, not when it started. The state compares
            // each photo's timestamp against this value.
            long now = photoLoadParams.clock.now();
            PhotoReminderHandler photoReminderHandler = photoLoadParams.handler;
            if (componentContext.currentComponent != null) {
                componentContext.updateState(new StateUpdate(0, immutableList, Float.valueOf(f), Float.valueOf(f2), Long.valueOf(now), photoReminderHandler), "updateState:FBPagesPhotoReminderCameraRollComponent.onPhotosLoadedAsync");
            }
        }
    }

    public final Object doInBackground(Object[] objArr) {
        return this.handler.photoLoader.loadPhotos();
    }
}
