/*
 * Acts as one Parcelable.Creator for ten types used in photo editing and album requests, choosing
 * the type by the integer passed to the constructor. Both newArray and createFromParcel switch on
 * that same typeIndex. An instance built with 3, for example, makes PersistableRect arrays and
 * PersistableRect objects read through that class's Parcel constructor. An index outside 0 to 9
 * makes newArray return an empty Object array and createFromParcel return null, without reading
 * from the parcel.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.creativeediting.model.SwipeableParams;
import com.facebook.photos.creativeediting.model.TextParams;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;
import com.facebook.photos.data.method.CreatePhotoAlbumParams;
import com.facebook.photos.data.method.CreateSharedPhotoAlbumParams;
import com.facebook.photos.data.method.CropProfilePictureParams;
import com.facebook.photos.data.method.FetchPhotosMetadataParams;

public class CreativeEditingAndAlbumParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int typeIndex;

    /**
     * The index is final, so an instance serves one type for its whole life.
     */
    public CreativeEditingAndAlbumParcelCreator(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Known indices use i as the array length; the fallback ignores i and returns a
        // zero-length array.
        switch (this.typeIndex) {
            case 0:
                return new SwipeableParams[i];
            case 1:
                return new TextParams[i];
            case 2:
                return new VideoTrimParams[i];
            case 3:
                return new PersistableRect[i];
            case 4:
                return new CreativeLabParams[i];
            case 5:
                return new PhotoToolsParams[i];
            case 6:
                return new CreatePhotoAlbumParams[i];
            case 7:
                return new CreateSharedPhotoAlbumParams[i];
            case 8:
                return new CropProfilePictureParams[i];
            case 9:
                return new FetchPhotosMetadataParams[i];
            default:
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Case numbers here must line up with newArray above, since both read the same typeIndex.
        // Each case leaves the field layout to the type's own Parcel constructor.
        switch (this.typeIndex) {
            case 0:
                return new SwipeableParams(parcel);
            case 1:
                return new TextParams(parcel);
            case 2:
                return new VideoTrimParams(parcel);
            case 3:
                return new PersistableRect(parcel);
            case 4:
                return new CreativeLabParams(parcel);
            case 5:
                return new PhotoToolsParams(parcel);
            case 6:
                return new CreatePhotoAlbumParams(parcel);
            case 7:
                return new CreateSharedPhotoAlbumParams(parcel);
            case 8:
                return new CropProfilePictureParams(parcel);
            case 9:
                return new FetchPhotosMetadataParams(parcel);
            default:
                return null;
        }
    }
}
