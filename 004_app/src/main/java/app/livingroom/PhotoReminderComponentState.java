/*
 * Holds the camera-roll reminder's state and applies the three update types the component code
 * posts. Type 0 stores the filtered photo list and marks loading finished, type 1 marks the load
 * as started, and type 2 hides the header.
 */
package app.livingroom;

import android.location.Location;
import android.net.Uri;

import com.facebook.litho.annotations.Comparable;
import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PhotoReminderComponentState extends StateContainer {
    @Comparable(type = 3)
    public boolean asyncTasksStarted;
    @Comparable(type = 3)
    public boolean isHidden;
    @Comparable(type = 5)
    public ImmutableList loadedMediaState;
    @Comparable(type = 3)
    public boolean photoLoadFinished;
    @Comparable(type = 3)
    public boolean shouldShow;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objArr = stateUpdate.args;
        // Any other type leaves the state unchanged.
        int i = stateUpdate.type;
        if (i == 0) {
            StateHolder5 stateHolderImpl = new StateHolderImpl();
            stateHolderImpl.set(this.loadedMediaState);
            StateHolder5 stateHolderImpl2 = new StateHolderImpl();
            stateHolderImpl2.set(this.photoLoadFinished);
            // The argument order matches the update built in LoadCameraRollPhotosTask: photos,
            // latitude, longitude, time and handler.
            ImmutableList photos = (ImmutableList) objArr[0];
            float latitude = (Float) objArr[1];
            float longitude = (Float) objArr[2];
            long now = (Long) objArr[3];
            PhotoReminderHandler photoReminderHandler = (PhotoReminderHandler) objArr[4];
            ArrayList arrayList = new ArrayList();
            // Without a location, no photo is kept.
            if (latitude != 0.0f || longitude != 0.0f) {
                Iterator it = photos.iterator();
                while (it.hasNext()) {
                    MediaModel mediaModel = (MediaModel) it.next();
                    // Null entries and entries without a URI are skipped.
                    if (mediaModel != null) {
                        String uri = mediaModel.uri;
                        // Only photos taken within the last seven days.
                        if (uri != null && Uri.parse(uri) != null && now - mediaModel.timestamp < 604800000L) {
                            // Photos whose location can't be extracted are dropped.
                            Location extract = LocationExtractor.extract(Uri.parse(uri));
                            if (extract != null) {
                                // The tolerance comes from the handler's mobile config, and a
                                // photo is kept when both coordinate differences are within it.
                                // For example, with a tolerance of 0.01 and the reminder at (37.0,
                                // -122.0), a photo at (37.005, -122.008) is kept and one at
                                // (37.02, -122.0) is not.
                                double d = photoReminderHandler.locationConfig.getDouble(1127836937093219L);
                                if (!(Math.abs(latitude - extract.getLatitude()) > d) && !(Math.abs(longitude - extract.getLongitude()) > d)) {
                                    arrayList.add(mediaModel);
                                }
                            }
                        }
                    }
                }
            }
            // The list is replaced, not merged, and photoLoadFinished becomes true even when no
            // photo passed.
            stateHolderImpl.set(ImmutableList.copyOf(arrayList));
            stateHolderImpl2.set(true);
            this.loadedMediaState = (ImmutableList) stateHolderImpl.value;
            this.photoLoadFinished = (Boolean) stateHolderImpl2.value;
        } else if (i == 1) {
            StateHolder5 stateHolderImpl3 = new StateHolderImpl();
            stateHolderImpl3.set(this.asyncTasksStarted);
            // Types 1 and 2 set their flag to true unconditionally, and no update here sets either
            // back to false.
            stateHolderImpl3.set(true);
            this.asyncTasksStarted = (Boolean) stateHolderImpl3.value;
        } else if (i == 2) {
            StateHolder5 stateHolderImpl4 = new StateHolderImpl();
            stateHolderImpl4.set(this.isHidden);
            stateHolderImpl4.set(true);
            this.isHidden = (Boolean) stateHolderImpl4.value;
        }
    }
}
