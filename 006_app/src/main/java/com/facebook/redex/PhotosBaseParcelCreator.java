/*
 * Rebuilds ten parcelable types used across photo features, from album fetch and gallery logging
 * parameters to photo and video items, face boxes and tags, chosen by typeIndex in both methods.
 * Nine cases hand the parcel to a type's own constructor. LocalPhoto is assembled here: tags are
 * read, then an optional face box list. Each tag whose target is a FaceBox is then pointed at the
 * face box with the same id from that list, so tags and the photo share those objects. An index
 * outside 0 to 9 gives an empty Object array or null.
 */
package com.facebook.redex;

import app.livingroom.ListFactory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.albums.protocols.FetchSingleAlbumParams;
import com.facebook.photos.base.analytics.params.MediaGalleryLoggingParams;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.base.photos.LocalPhoto;
import com.facebook.photos.base.photos.PhotoFetchInfo;
import com.facebook.photos.base.tagging.FaceBox;
import com.facebook.photos.base.tagging.FaceBoxStub;
import com.facebook.photos.base.tagging.Tag;
import com.facebook.photos.base.tagging.TagPoint;
import com.facebook.photos.base.tagging.TagTarget;

import java.util.ArrayList;
import java.util.Iterator;

public class PhotosBaseParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int typeIndex;

    public PhotosBaseParcelCreator(int i) {
        this.typeIndex = i;
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new FetchSingleAlbumParams[i];
            case 1:
                return new MediaGalleryLoggingParams[i];
            case 2:
                return new PhotoItem[i];
            case 3:
                return new VideoItem[i];
            case 4:
                return new LocalPhoto[i];
            case 5:
                return new PhotoFetchInfo[i];
            case 6:
                return new FaceBox[i];
            case 7:
                return new FaceBoxStub[i];
            case 8:
                return new Tag[i];
            case 9:
                return new TagPoint[i];
            default:
                return new Object[0];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new FetchSingleAlbumParams(parcel);
            case 1:
                return new MediaGalleryLoggingParams(parcel);
            case 2:
                return new PhotoItem(parcel);
            case 3:
                return new VideoItem(parcel);
            case 4: {
                // The tag count is read first; zero or a negative count leaves the tag list empty.
                int readInt = parcel.readInt();
                ArrayList tags = ListFactory.newArrayList();
                for (int i = 0; i < readInt; i++) {
                    tags.add((Tag) parcel.readParcelable(Tag.class.getClassLoader()));
                }
                int readInt2 = parcel.readInt();
                // faceBoxes stays null only for a count of exactly -1. Any other negative count
                // gives an empty list, and the LocalPhoto receives whichever result was produced.
                ArrayList faceBoxes = null;
                // A count of -1 means no face box list was written.
                if (readInt2 != -1) {
                    faceBoxes = ListFactory.newArrayList();
                    for (int i2 = 0; i2 < readInt2; i2++) {
                        faceBoxes.add((FaceBox) parcel.readParcelable(FaceBox.class.getClassLoader()));
                    }
                }
                // Point each tag at the matching deserialized face box, if any.
                Iterator it = tags.iterator();
                while (it.hasNext()) {
                    Tag tag = (Tag) it.next();
                    TagTarget tagTarget = tag.target;
                    // Only FaceBox targets are replaced, and only when a list was read. The first
                    // face box with an equal id wins, and a target with no match keeps its own
                    // separately read FaceBox.
                    if (faceBoxes != null && tagTarget instanceof FaceBox) {
                        FaceBox faceBox = (FaceBox) tagTarget;
                        Iterator it2 = faceBoxes.iterator();
                        while (it2.hasNext()) {
                            FaceBox faceBox2 = (FaceBox) it2.next();
                            if (faceBox.id.equals(faceBox2.id)) {
                                tagTarget = faceBox2;
                                break;
                            }
                        }
                    }
                    // Assigned for every tag, so unmatched tags get their original target back.
                    tag.target = tagTarget;
                }
                // Arguments evaluate left to right, so the long is read after the tags and face
                // boxes and before the constructor gets the parcel. With counts 2 then -1, two
                // tags are read, no face boxes, and both targets stay as read.
                return new LocalPhoto(parcel, parcel.readLong(), tags, faceBoxes);
            }
            case 5:
                return new PhotoFetchInfo(parcel);
            case 6:
                return new FaceBox(parcel);
            case 7:
                return new FaceBoxStub(parcel);
            case 8:
                return new Tag(parcel);
            case 9:
                return new TagPoint(parcel);
            default:
                return null;
        }
    }
}
