/*
 * Carries the profile picture staging screen's launch options between Android components as a
 * Parcelable. The builder constructor copies each option from StagingGroundLaunchConfigBuilder.
 * writeToParcel flattens the options in one fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Booleans travel as the ints 1 or 0,
 * nullable objects go through writeValue or writeParcelable, and changedFields goes out as a list
 * and comes back as a set. changedFields records which options were set on the builder, and
 * getTitleResId and getTitle use it to choose between titleResId and the screen's built-in title.
 */
package com.facebook.ipc.profile.stagingground;

import app.livingroom.StagingGroundLaunchConfigBuilder;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * How the profile picture staging screen is opened: the picture and its edits, the frame, and which
 * parts of the screen show. Handed to the screen in its intent.
 */
public final class StagingGroundLaunchConfig implements Parcelable {
    /**
     * Android rebuilds instances through this creator, and createFromParcel defers to the Parcel
     * constructor, so that constructor's read order is the other half of writeToParcel's wire
     * format.
     */
    public static final Parcelable.Creator<StagingGroundLaunchConfig> CREATOR = new Parcelable.Creator<StagingGroundLaunchConfig>() {
        @Override
        public StagingGroundLaunchConfig createFromParcel(Parcel parcel) {
            return new StagingGroundLaunchConfig(parcel);
        }

        @Override
        public StagingGroundLaunchConfig[] newArray(int size) {
            return new StagingGroundLaunchConfig[size];
        }
    };
    public final String analyticsTag;
    public final long expirationTime;
    public final String frameCreditText;
    public final int frameType;
    public final Uri imageUri;
    public final boolean isEditOnly;
    public final boolean showBottomBar;
    public final boolean showDefaultFrames;
    public final boolean showPrivacyControl;
    public final boolean showShareOption;
    public final boolean showTextOverlay;
    public final boolean showTitleBar;
    public final StickerParams stickerParams;
    public final String photoDescription;
    public final boolean isFrameEnabled;
    public final String photoCaption;
    public final String sessionId;
    public final boolean showProfileSwitch;
    public final int layoutMode;
    public final CreativeEditingData creativeEditingData;
    public final VideoCreativeEditingData videoCreativeEditingData;
    public final Uri overlayUri;
    /**
     * Nullable; it only counts when changedFields also holds "titleResId" (see getTitleResId).
     */
    public final Integer titleResId;
    /**
     * The names of the options that were set on the builder, held in a HashSet of this object's
     * own.
     */
    public final Set changedFields;
    public final String entryPoint;
    public final Uri mediaUri;
    public final String mediaId;
    public final boolean isVideo;
    public final boolean allowsLocalMedia;
    public final int videoDuration;
    public final boolean isFrameStaging;
    public final boolean shieldStatus;
    public final int mediaType;
    public final int width;
    public final int height;

    /**
     * Each field is assigned straight from the builder except changedFields, which is copied into
     * a new HashSet, so later changes to the builder's set don't reach this object; object fields
     * such as stickerParams or creativeEditingData refer to the same instances the builder holds.
     * A null changedFields on the builder throws in the HashSet constructor.
     */
    public StagingGroundLaunchConfig(StagingGroundLaunchConfigBuilder builder) {
        this.analyticsTag = builder.analyticsTag;
        this.expirationTime = builder.expirationTime;
        this.frameCreditText = builder.frameCreditText;
        this.frameType = builder.frameType;
        this.imageUri = builder.imageUri;
        this.isEditOnly = builder.isEditOnly;
        this.showBottomBar = builder.showBottomBar;
        this.showDefaultFrames = builder.showDefaultFrames;
        this.showPrivacyControl = builder.showPrivacyControl;
        this.showShareOption = builder.showShareOption;
        this.showTextOverlay = builder.showTextOverlay;
        this.showTitleBar = builder.showTitleBar;
        this.stickerParams = builder.stickerParams;
        this.photoDescription = builder.photoDescription;
        this.isFrameEnabled = builder.isFrameEnabled;
        this.photoCaption = builder.photoCaption;
        this.sessionId = builder.sessionId;
        this.showProfileSwitch = builder.showProfileSwitch;
        this.layoutMode = builder.layoutMode;
        this.creativeEditingData = builder.creativeEditingData;
        this.videoCreativeEditingData = builder.videoCreativeEditingData;
        this.overlayUri = builder.overlayUri;
        this.titleResId = builder.titleResId;
        this.changedFields = new HashSet(builder.changedFields);
        this.entryPoint = builder.entryPoint;
        this.mediaUri = builder.mediaUri;
        this.mediaId = builder.mediaId;
        this.isVideo = builder.isVideo;
        this.allowsLocalMedia = builder.allowsLocalMedia;
        this.videoDuration = builder.videoDuration;
        this.isFrameStaging = builder.isFrameStaging;
        this.shieldStatus = builder.shieldStatus;
        this.mediaType = builder.mediaType;
        this.width = builder.width;
        this.height = builder.height;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: adding, removing or moving a
     * field on one side without the other misaligns every value read after it. This class's loader
     * serves every nested Parcelable and value.
     */
    public StagingGroundLaunchConfig(Parcel parcel) {
        ClassLoader loader = StagingGroundLaunchConfig.class.getClassLoader();
        this.analyticsTag = parcel.readString();
        this.expirationTime = parcel.readLong();
        this.frameCreditText = parcel.readString();
        this.frameType = parcel.readInt();
        this.imageUri = (Uri) parcel.readParcelable(loader);
        // Only the value 1 reads as true, and writeToParcel writes only 1 or 0.
        this.isEditOnly = parcel.readInt() == 1;
        this.showBottomBar = parcel.readInt() == 1;
        this.showDefaultFrames = parcel.readInt() == 1;
        this.showPrivacyControl = parcel.readInt() == 1;
        this.showShareOption = parcel.readInt() == 1;
        this.showTextOverlay = parcel.readInt() == 1;
        this.showTitleBar = parcel.readInt() == 1;
        // readValue pairs with writeValue, which tags the type and so allows null, unlike the
        // plain primitive reads around it.
        this.stickerParams = (StickerParams) parcel.readValue(loader);
        this.photoDescription = parcel.readString();
        this.isFrameEnabled = parcel.readInt() == 1;
        this.photoCaption = parcel.readString();
        this.sessionId = parcel.readString();
        this.showProfileSwitch = parcel.readInt() == 1;
        this.layoutMode = parcel.readInt();
        this.creativeEditingData = (CreativeEditingData) parcel.readValue(loader);
        this.videoCreativeEditingData = (VideoCreativeEditingData) parcel.readValue(loader);
        this.overlayUri = (Uri) parcel.readParcelable(loader);
        this.titleResId = (Integer) parcel.readValue(loader);
        // The list writeToParcel built from the set is turned back into a HashSet, so the contains
        // lookup in getTitleResId keeps working on the receiving side.
        this.changedFields = new HashSet(parcel.readArrayList(loader));
        this.entryPoint = parcel.readString();
        this.mediaUri = (Uri) parcel.readParcelable(loader);
        this.mediaId = parcel.readString();
        this.isVideo = parcel.readInt() == 1;
        this.allowsLocalMedia = parcel.readInt() == 1;
        this.videoDuration = parcel.readInt();
        this.isFrameStaging = parcel.readInt() == 1;
        this.shieldStatus = parcel.readInt() == 1;
        this.mediaType = parcel.readInt();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    /**
     * The title the screen shows; 0 until one was set through the builder.
     */
    public final int getTitleResId() {
        // Both conditions are needed before the Integer is unboxed: the name must be in
        // changedFields and the value non-null. For example, a builder that recorded titleResId
        // but left it null still yields 0 here instead of throwing on unboxing.
        return this.changedFields.contains("titleResId") && this.titleResId != null ? this.titleResId : 0;
    }

    /**
     * The title bar's title: the one set through the builder, else the staging screen's own.
     */
    public final int getTitle() {
        // A result of 0 from getTitleResId means no title was chosen, so a title id of 0 can never
        // be used; the fallback is the staging screen's own string resource.
        return getTitleResId() != 0 ? getTitleResId() : 2131831403;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format the Parcel constructor reads; keep the two methods
        // in step.
        dest.writeString(this.analyticsTag);
        dest.writeLong(this.expirationTime);
        dest.writeString(this.frameCreditText);
        dest.writeInt(this.frameType);
        dest.writeParcelable(this.imageUri, flags);
        // Booleans are written as 1 or 0, matching the reader's == 1 test.
        dest.writeInt(this.isEditOnly ? 1 : 0);
        dest.writeInt(this.showBottomBar ? 1 : 0);
        dest.writeInt(this.showDefaultFrames ? 1 : 0);
        dest.writeInt(this.showPrivacyControl ? 1 : 0);
        dest.writeInt(this.showShareOption ? 1 : 0);
        dest.writeInt(this.showTextOverlay ? 1 : 0);
        dest.writeInt(this.showTitleBar ? 1 : 0);
        dest.writeValue(this.stickerParams);
        dest.writeString(this.photoDescription);
        dest.writeInt(this.isFrameEnabled ? 1 : 0);
        dest.writeString(this.photoCaption);
        dest.writeString(this.sessionId);
        dest.writeInt(this.showProfileSwitch ? 1 : 0);
        dest.writeInt(this.layoutMode);
        dest.writeValue(this.creativeEditingData);
        dest.writeValue(this.videoCreativeEditingData);
        dest.writeParcelable(this.overlayUri, flags);
        dest.writeValue(this.titleResId);
        // Parcel has no set writer, so the set goes out as a new ArrayList; its HashSet iteration
        // order is not fixed, which does no harm because the reader rebuilds a set.
        dest.writeList(new ArrayList(this.changedFields));
        dest.writeString(this.entryPoint);
        dest.writeParcelable(this.mediaUri, flags);
        dest.writeString(this.mediaId);
        dest.writeInt(this.isVideo ? 1 : 0);
        dest.writeInt(this.allowsLocalMedia ? 1 : 0);
        dest.writeInt(this.videoDuration);
        dest.writeInt(this.isFrameStaging ? 1 : 0);
        dest.writeInt(this.shieldStatus ? 1 : 0);
        dest.writeInt(this.mediaType);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }
}
