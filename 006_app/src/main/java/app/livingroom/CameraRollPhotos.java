/*
 * Photo access state that holds the camera-roll media list the unit renders. It always reports
 * blocking, retryable and reason CAMERA_ROLL. Equality depends only on the list, and the hash also
 * mixes in the constant reason's hash, which stays consistent because every instance has the same
 * reason.
 */
package app.livingroom;

import com.facebook.media.model.MediaModel;
import com.google.common.collect.ImmutableList;

public final class CameraRollPhotos implements PhotoAccessState {

    /**
     * The unit component iterates, sizes and indexes this list without a null check, so it must be
     * non-null when rendered.
     */
    public final ImmutableList<MediaModel> photos;

    public CameraRollPhotos(ImmutableList<MediaModel> photos) {
        this.photos = photos;
    }

    @Override
    public final boolean isBlocking() {
        return true;
    }

    @Override
    public final CreativeLabUnitType getReason() {
        return CreativeLabUnitType.CAMERA_ROLL;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        boolean ans = false;
        if (o != null) {
            if (this == o) {
                ans = true;
            } else if (o instanceof CameraRollPhotos) {
                CameraRollPhotos cameraRollPhotos = (CameraRollPhotos) o;
                if ((photos != null ? photos.equals(cameraRollPhotos.photos)
                        : cameraRollPhotos.photos == null)) ans = true;
            }
        }
        return ans;
    }

    @Override
    public final int hashCode() {
        int result = getReason().hashCode();
        result = 31 * result + (photos != null ? photos.hashCode() : 0);
        return result;
    }
}
