/*
 * On a fetched photo URI, builds an edit gallery configuration from it, the session id and the
 * activity, wraps it in an intent with the gallery source, and starts it for a result.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ipc.editgallery.EditGalleryLaunchConfiguration;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Opens the edit gallery on a photo once it is fetched, with request code 10. A failed fetch is
 * logged and opens nothing.
 */
public final class FetchedImageCallback implements FutureCallback<Uri> {
    public final PickerCache cache;
    public final String sessionId;
    public final Activity activity;

    public FetchedImageCallback(PickerCache cache, String sessionId, Activity activity) {
        this.cache = cache;
        this.sessionId = sessionId;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Uri uri) {
        // A missing activity or URI opens nothing and logs nothing, unlike a failed fetch.
        if (activity == null || uri == null) {
            return;
        }
        EditGalleryLaunchConfiguration config = PickerCache.createEditGalleryConfig(uri, null, sessionId, activity);
        Intent intent = EditGalleryIntentFactory.create(activity, EditGallerySourceMapper.map(VisibilityState2.GALLERY_SOURCE), config);
        // Request code 10 is the code the activity gets back in its result callback for this
        // launch.
        IntentLauncher.launchForResult(intent, 10, activity);
    }

    @Override
    public void onFailure(Throwable throwable) {
        Logger2.logError(FetchedImageCallback.class, "Failed to fetch photo for edit gallery", throwable);
    }
}
