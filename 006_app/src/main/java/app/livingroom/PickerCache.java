package app.livingroom;

import android.app.Activity;
import android.net.Uri;

import com.facebook.ipc.editgallery.EditGalleryLaunchConfiguration;
import com.facebook.ipc.editgallery.EditGalleryZoomCropParams;

import java.util.ArrayList;

/**
 * What the media picker keeps for its scope: the fetcher of full-size photos for the edit
 * gallery, and the edit gallery settings a picked photo opens with.
 */
public final class PickerCache {
    public static ScopedInstanceHolder instanceHolder;
    public final CropImageFetcher cropController;

    public PickerCache(InjectorContext context) {
        this.cropController = new CropImageFetcher(context);
    }

    /** Opens the photo in crop mode, zoomed to fit, under the picker's session. */
    public static EditGalleryLaunchConfiguration createEditGalleryConfig(Uri photoUri, String photoId, String sessionId, Activity activity) {
        return new EditGalleryLaunchConfiguration(photoUri, photoId, CropMode.CROP, CropDefaults.ZOOM_CROP, new ArrayList(), false, true, sessionId, true, null, null, EmptyLists.EMPTY, new EditGalleryZoomCropParams(new ZoomCropParamsBuilder()), true, false);
    }
}
