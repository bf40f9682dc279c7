/*
 * Rebuilds ten parcelable types for Pandora rendering, photo set backgrounds, picker thumbnails,
 * tagging, gallery content and photo upload events. typeIndex, chosen at construction, selects one
 * type for both methods. With typeIndex 7, newArray(2) gives a MediaUploadFailedEvent array of
 * length 2, and createFromParcel builds a MediaUploadFailedEvent from the parcel. Unknown indices
 * produce an empty Object array or null.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.pandora.common.ui.renderer.PandoraRendererResult;
import com.facebook.photos.photoset.ui.photoset.PandoraCustomizedBackgroundConfig;
import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.facebook.photos.taggablegallery.PhotoGalleryContent;
import com.facebook.photos.tagging.store.TagStoreCopy;
import com.facebook.photos.upload.event.MediaServerProcessingEvent;
import com.facebook.photos.upload.event.MediaUploadEnqueuedEvent;
import com.facebook.photos.upload.event.MediaUploadFailedEvent;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.facebook.photos.upload.operation.UploadInterruptionCause;

public class PhotoUploadParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int typeIndex;

    /**
     * The index is not checked here; a value outside 0 to 9 only shows up as the default results
     * below.
     */
    public PhotoUploadParcelCreator(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // Array length is i for known types and zero in the default case.
        switch (this.typeIndex) {
            case 0:
                return new PandoraRendererResult[i];
            case 1:
                return new PandoraCustomizedBackgroundConfig[i];
            case 2:
                return new Thumbnail[i];
            case 3:
                return new PhotoGalleryContent[i];
            case 4:
                return new TagStoreCopy[i];
            case 5:
                return new MediaServerProcessingEvent[i];
            case 6:
                return new MediaUploadEnqueuedEvent[i];
            case 7:
                return new MediaUploadFailedEvent[i];
            case 8:
                return new MediaUploadSuccessEvent[i];
            case 9:
                return new UploadInterruptionCause[i];
            default:
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Keeps the same case order as newArray. Every case delegates to the type's Parcel
        // constructor, and the default returns null, leaving the parcel unread.
        switch (this.typeIndex) {
            case 0:
                return new PandoraRendererResult(parcel);
            case 1:
                return new PandoraCustomizedBackgroundConfig(parcel);
            case 2:
                return new Thumbnail(parcel);
            case 3:
                return new PhotoGalleryContent(parcel);
            case 4:
                return new TagStoreCopy(parcel);
            case 5:
                return new MediaServerProcessingEvent(parcel);
            case 6:
                return new MediaUploadEnqueuedEvent(parcel);
            case 7:
                return new MediaUploadFailedEvent(parcel);
            case 8:
                return new MediaUploadSuccessEvent(parcel);
            case 9:
                return new UploadInterruptionCause(parcel);
            default:
                return null;
        }
    }
}
