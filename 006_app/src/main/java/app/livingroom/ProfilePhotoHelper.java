package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.photos.base.photos.PhotoFetchInfo;

/**
 * Hands the photo picked on an album screen back to the screen that opened it for a profile picture
 * or cover photo: the album's activity ends with the photo as its result.
 */
public final class ProfilePhotoHelper {
    /** The photo picked, by id and shown image; withCrop asks the caller to let the viewer crop it. */
    public final void openPhoto(long photoId, Uri imageUri, BaseFragment fragment, PhotoFetchInfo fetchInfo, boolean withCrop) {
        Intent result = new Intent();
        result.putExtra("photo_id", photoId);
        result.putExtra("image_uri", imageUri);
        result.putExtra("photo_fetch_info", fetchInfo);
        result.putExtra("needs_crop", withCrop);
        finishWith(fragment.getHostActivity(), result);
    }

    /** The photo picked as the new profile picture of the profile sourceId. */
    public final void editProfilePicture(GraphQLPhoto photo, long sourceId, Activity activity, boolean isProfilePhotoShielded, boolean hasDesignOnProfilePhoto) {
        Intent result = new Intent();
        BundleUtil.putParcelable(result, "photo", photo);
        result.putExtra("profile_id", sourceId);
        result.putExtra("is_profile_photo_shielded", isProfilePhotoShielded);
        result.putExtra("has_design_on_profile_photo", hasDesignOnProfilePhoto);
        finishWith(activity, result);
    }

    /** The photo picked as the new cover photo of the viewer viewerId. */
    public final void editCoverPhoto(GraphQLPhoto photo, Activity activity, long viewerId) {
        Intent result = new Intent();
        BundleUtil.putParcelable(result, "photo", photo);
        result.putExtra("profile_id", viewerId);
        finishWith(activity, result);
    }

    private static void finishWith(Activity activity, Intent result) {
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }
}
