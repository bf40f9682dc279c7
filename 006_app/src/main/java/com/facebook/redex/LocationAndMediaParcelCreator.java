/*
 * Rebuilds location, map, marketplace, media and video-transcode objects from a Parcel, for one
 * class chosen by a constructor index. Most cases delegate to the class's Parcel constructor. The
 * location case decodes its two fields inline, and the marketplace tab case returns a shared
 * instance. newArray allocates an array of the class at the same index, so the two switches must
 * stay in step.
 */
package com.facebook.redex;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.location.parcelable.ParcelableImmutableLocation;
import com.facebook.maps.delegate.MapOptions;
import com.facebook.marketplace.tab.MarketplaceTab;
import com.facebook.media.model.MediaModel;
import com.facebook.media.model.features.MediaFeatures;
import com.facebook.media.model.features.MediaModelWithFeatures;
import com.facebook.media.model.features.XRayConcept;
import com.facebook.media.transcode.video.VideoEditConfig;
import com.facebook.media.transcode.video.VideoTranscodeParameters;
import com.facebook.media.upload.MediaAttachementBody;
import com.google.common.base.Preconditions;

public class LocationAndMediaParcelCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Index 0 to 9 naming the class this creator serves; other values yield null or an empty
     * Object array.
     */
    public final int creatorType;

    public LocationAndMediaParcelCreator(int i) {
        this.creatorType = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Holds the decoded optional flag for case 0, which can end up true, false or null.
        Boolean bool;
        switch (this.creatorType) {
            case 0:
                // The wrapped Location is read with the framework class loader and must be
                // present. checkNotNull throws NullPointerException if the parcel held null,
                // before the flag byte is read.
                Location location = (Location) parcel.readParcelable(Location.class.getClassLoader());
                Preconditions.checkNotNull(location);
                // The flag is one byte with three states: 0 gives false, 1 gives true, and any
                // other byte, for example 2, gives null.
                byte readByte = parcel.readByte();
                if (readByte != 0) {
                    bool = readByte != 1 ? null : true;
                } else {
                    bool = false;
                }
                return new ParcelableImmutableLocation(location, bool);
            case 1:
                return new MapOptions(parcel);
            case 2:
                // Reads no bytes and returns the INSTANCE field rather than a new object.
                return MarketplaceTab.INSTANCE;
            case 3:
                return new MediaModel(parcel);
            case 4:
                return new MediaFeatures(parcel);
            case 5:
                return new MediaModelWithFeatures(parcel);
            case 6:
                return new XRayConcept(parcel);
            case 7:
                return new VideoEditConfig(parcel);
            case 8:
                return new VideoTranscodeParameters(parcel);
            case 9:
                return new MediaAttachementBody(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.creatorType) {
            case 0:
                return new ParcelableImmutableLocation[i];
            case 1:
                return new MapOptions[i];
            case 2:
                return new MarketplaceTab[i];
            case 3:
                return new MediaModel[i];
            case 4:
                return new MediaFeatures[i];
            case 5:
                return new MediaModelWithFeatures[i];
            case 6:
                return new XRayConcept[i];
            case 7:
                return new VideoEditConfig[i];
            case 8:
                return new VideoTranscodeParameters[i];
            case 9:
                return new MediaAttachementBody[i];
            default:
                return new Object[0];
        }
    }
}
