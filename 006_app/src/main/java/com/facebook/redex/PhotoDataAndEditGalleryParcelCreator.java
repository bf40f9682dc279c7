/*
 * Rebuilds ten parcelable types for photo metadata results, album updates, photo sets, the photo
 * animation dialog, the edit gallery and media fetcher rules. The constructor's integer, stored in
 * typeIndex, picks the same type in newArray and createFromParcel. Each case passes the parcel to
 * that type's constructor. The media fetcher rule constructor can throw a checked
 * ClassNotFoundException, which is rethrown unchecked. Indices outside 0 to 9 give an empty Object
 * array or null.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.data.method.FetchPhotosMetadataResult;
import com.facebook.photos.data.method.ModifyAlbumContributorParams;
import com.facebook.photos.data.method.UpdatePhotoAlbumParams;
import com.facebook.photos.data.model.PhotoPlaceholder;
import com.facebook.photos.data.model.PhotoSet;
import com.facebook.photos.dialog.PhotoAnimationDialogLaunchParams;
import com.facebook.photos.editgallery.EditGalleryFragmentController$State;
import com.facebook.photos.editgallery.EditGalleryFragmentManager$UsageParams;
import com.facebook.photos.editgallery.animations.AnimationParam;
import com.facebook.photos.mediafetcher.interfaces.MediaFetcherConstructionRule;

public class PhotoDataAndEditGalleryParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int typeIndex;

    /**
     * Stored without a range check; only 0 through 9 select a type.
     */
    public PhotoDataAndEditGalleryParcelCreator(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Known indices return an array of length i typed to the chosen class; the default returns
        // a zero-length Object array.
        switch (this.typeIndex) {
            case 0:
                return new FetchPhotosMetadataResult[i];
            case 1:
                return new ModifyAlbumContributorParams[i];
            case 2:
                return new UpdatePhotoAlbumParams[i];
            case 3:
                return new PhotoPlaceholder[i];
            case 4:
                return new PhotoSet[i];
            case 5:
                return new PhotoAnimationDialogLaunchParams[i];
            case 6:
                return new EditGalleryFragmentController$State[i];
            case 7:
                return new EditGalleryFragmentManager$UsageParams[i];
            case 8:
                return new AnimationParam[i];
            case 9:
                return new MediaFetcherConstructionRule[i];
            default:
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The case numbers must match those in newArray, since both switches read the same field.
        switch (this.typeIndex) {
            case 0:
                return new FetchPhotosMetadataResult(parcel);
            case 1:
                return new ModifyAlbumContributorParams(parcel);
            case 2:
                return new UpdatePhotoAlbumParams(parcel);
            case 3:
                return new PhotoPlaceholder(parcel);
            case 4:
                return new PhotoSet(parcel);
            case 5:
                return new PhotoAnimationDialogLaunchParams(parcel);
            case 6:
                return new EditGalleryFragmentController$State(parcel);
            case 7:
                return new EditGalleryFragmentManager$UsageParams(parcel);
            case 8:
                return new AnimationParam(parcel);
            case 9:
                // createFromParcel declares no checked exceptions, so a ClassNotFoundException
                // from this constructor is wrapped in a RuntimeException. It reaches the caller
                // with the original exception as its cause.
                try {
                    return new MediaFetcherConstructionRule(parcel);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            default:
                return null;
        }
    }
}
