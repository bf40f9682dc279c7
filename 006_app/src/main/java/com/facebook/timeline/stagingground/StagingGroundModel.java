/*
 * Holds the working state of the profile picture staging screen and round-trips all of it through
 * a Parcel. writeToParcel and the Parcel constructor walk the fields in one fixed order:
 * mediaType, then the changed-field set, then the rest alphabetically by field name. A field added
 * or moved must go at the same place in both methods, or every later read takes the wrong bytes.
 * Only mediaType and the set are final; every other field is public and can be reassigned.
 */
package com.facebook.timeline.stagingground;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.photos.creativeediting.model.StickerParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * What the profile picture staging screen is working on: the picture as picked and as it now
 * looks, its frame and overlay, the caption, and which parts of the screen the user changed.
 */
public final class StagingGroundModel implements Parcelable {
    /**
     * Typed creator through which Parcel rebuilds a model or makes an array of them.
     */
    public static final Parcelable.Creator<StagingGroundModel> CREATOR = new Parcelable.Creator<StagingGroundModel>() {
        @Override
        public StagingGroundModel createFromParcel(Parcel parcel) {
            return new StagingGroundModel(parcel);
        }

        @Override
        public StagingGroundModel[] newArray(int size) {
            return new StagingGroundModel[size];
        }
    };
    public final int mediaType;
    public String analyticsTag;
    public String caption;
    /**
     * A raw HashSet: duplicates collapse and its iteration order is not fixed, so the list written
     * to the parcel may not follow the order in which items were added.
     */
    public final Set changedFields = new HashSet();
    public Uri currentUri;
    public Object editingState;
    public Uri extraUri;
    public String frameCreditText;
    public boolean frameEnabled;
    public int height;
    public int imageHeight;
    public Uri imageUri;
    public int imageWidth;
    public boolean initialToggleOff;
    public boolean isFrameStaging;
    public String mediaId;
    public int overlayHeight;
    public StickerParams overlayParams;
    public Uri overlayUri;
    public int overlayWidth;
    public String sessionId;
    public boolean shieldEnabled;
    public boolean showPrivacyControl;
    public StickerParams stickerParams;
    public GraphQLTextWithEntities textWithEntities;
    public Uri uriWithoutFrames;
    public int width;

    public StagingGroundModel(int mediaType) {
        this.mediaType = mediaType;
    }

    public StagingGroundModel(Parcel parcel) {
        // readArrayList and readValue need a class loader to rebuild types outside the framework,
        // such as StickerParams and GraphQLTextWithEntities.
        ClassLoader loader = StagingGroundModel.class.getClassLoader();
        this.mediaType = parcel.readInt();
        // The read list is copied into the final set rather than replacing it.
        this.changedFields.addAll(parcel.readArrayList(loader));
        this.analyticsTag = parcel.readString();
        this.caption = parcel.readString();
        // writeValue tags each value with its type, so a null Uri or object comes back as null;
        // readString does the same for null strings.
        this.currentUri = (Uri) parcel.readValue(loader);
        // editingState must hold a type that writeValue supports, such as a Parcelable, or writing
        // the model throws.
        this.editingState = parcel.readValue(loader);
        this.extraUri = (Uri) parcel.readValue(loader);
        this.frameCreditText = parcel.readString();
        // Booleans travel as ints; only 1 reads back as true.
        this.frameEnabled = parcel.readInt() == 1;
        this.height = parcel.readInt();
        this.imageHeight = parcel.readInt();
        this.imageUri = (Uri) parcel.readValue(loader);
        this.imageWidth = parcel.readInt();
        this.initialToggleOff = parcel.readInt() == 1;
        this.isFrameStaging = parcel.readInt() == 1;
        this.mediaId = parcel.readString();
        this.overlayHeight = parcel.readInt();
        this.overlayParams = (StickerParams) parcel.readValue(loader);
        this.overlayUri = (Uri) parcel.readValue(loader);
        this.overlayWidth = parcel.readInt();
        this.sessionId = parcel.readString();
        this.shieldEnabled = parcel.readInt() == 1;
        this.showPrivacyControl = parcel.readInt() == 1;
        this.stickerParams = (StickerParams) parcel.readValue(loader);
        this.textWithEntities = (GraphQLTextWithEntities) parcel.readValue(loader);
        this.uriWithoutFrames = (Uri) parcel.readValue(loader);
        this.width = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mediaType);
        // Copied into an ArrayList because writeList takes a List, not a Set.
        dest.writeList(new ArrayList(this.changedFields));
        dest.writeString(this.analyticsTag);
        dest.writeString(this.caption);
        dest.writeValue(this.currentUri);
        dest.writeValue(this.editingState);
        dest.writeValue(this.extraUri);
        dest.writeString(this.frameCreditText);
        dest.writeInt(this.frameEnabled ? 1 : 0);
        dest.writeInt(this.height);
        dest.writeInt(this.imageHeight);
        dest.writeValue(this.imageUri);
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.initialToggleOff ? 1 : 0);
        dest.writeInt(this.isFrameStaging ? 1 : 0);
        dest.writeString(this.mediaId);
        dest.writeInt(this.overlayHeight);
        dest.writeValue(this.overlayParams);
        dest.writeValue(this.overlayUri);
        dest.writeInt(this.overlayWidth);
        dest.writeString(this.sessionId);
        dest.writeInt(this.shieldEnabled ? 1 : 0);
        dest.writeInt(this.showPrivacyControl ? 1 : 0);
        dest.writeValue(this.stickerParams);
        dest.writeValue(this.textWithEntities);
        dest.writeValue(this.uriWithoutFrames);
        dest.writeInt(this.width);
    }
}
