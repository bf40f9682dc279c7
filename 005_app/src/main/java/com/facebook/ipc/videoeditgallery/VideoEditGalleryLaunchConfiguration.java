/*
 * Carries every option of a video editor launch in final fields. The public constructor copies
 * them from a VideoEditGalleryConfigBuilder. writeToParcel and the private Parcel constructor move
 * them across a Parcel in one fixed order. Each boolean travels as an int, 1 or 0, and the crop
 * mode travels as its ordinal, or as -1 when it is null. The reader and the writer must stay in
 * step: adding, removing or reordering a field in one needs the same change in the other, or every
 * later field is read from the wrong slot.
 */
package com.facebook.ipc.videoeditgallery;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ImageCropMode;
import app.livingroom.VideoEditGalleryConfigBuilder;

import com.facebook.spherical.video.model.SphericalVideoParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/** How the video editor opens, fixed once built; change it through a new builder. */
public final class VideoEditGalleryLaunchConfiguration implements Parcelable {
    /**
     * Both methods are needed to rebuild instances from a Parcel: createFromParcel calls the
     * private constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<VideoEditGalleryLaunchConfiguration> CREATOR = new Parcelable.Creator<VideoEditGalleryLaunchConfiguration>() {
        @Override
        public VideoEditGalleryLaunchConfiguration createFromParcel(Parcel parcel) {
            return new VideoEditGalleryLaunchConfiguration(parcel);
        }

        @Override
        public VideoEditGalleryLaunchConfiguration[] newArray(int size) {
            return new VideoEditGalleryLaunchConfiguration[size];
        }
    };

    public final ImageCropMode cropMode;
    public final SphericalVideoParams sphericalVideoParams;
    public final String sourceTag;
    public final boolean isTrimEnabled;
    public final boolean isCropEnabled;
    public final boolean allowFilters;
    public final boolean showPreview;
    public final int startPositionMs;
    public final VideoCreativeEditingData videoCreativeEditingData;
    public final String uploadQuality;
    public final boolean enableStickers;
    public final boolean enableMusic;
    public final boolean enableAudio;
    public final boolean enableText;
    public final boolean enableDraw;
    public final boolean enableSkip;
    public final boolean allowRotation;
    public final boolean allowMuting;
    public final boolean lockAspectRatio;
    public final float aspectRatio;
    public final String buttonText;
    public final int enterAnimation;
    public final int exitAnimation;

    /**
     * Copies the builder's values as they are now, so later changes to the builder's own fields do
     * not reach this instance. Objects it refers to, such as the spherical params and the editing
     * data, are shared by reference, not copied.
     */
    public VideoEditGalleryLaunchConfiguration(VideoEditGalleryConfigBuilder builder) {
        this.cropMode = builder.cropMode;
        this.sphericalVideoParams = builder.sphericalVideoParams;
        this.sourceTag = builder.sourceTag;
        this.isTrimEnabled = builder.isTrimEnabled;
        this.isCropEnabled = builder.isCropEnabled;
        this.allowFilters = builder.allowFilters;
        this.showPreview = builder.showPreview;
        this.startPositionMs = builder.startPositionMs;
        this.videoCreativeEditingData = builder.videoCreativeEditingData;
        this.uploadQuality = builder.uploadQuality;
        this.enableStickers = builder.enableStickers;
        this.enableMusic = builder.enableMusic;
        this.enableAudio = builder.enableAudio;
        this.enableText = builder.enableText;
        this.enableDraw = builder.enableDraw;
        this.enableSkip = builder.enableSkip;
        this.allowRotation = builder.allowRotation;
        this.allowMuting = builder.allowMuting;
        this.lockAspectRatio = builder.lockAspectRatio;
        this.aspectRatio = builder.aspectRatio;
        this.buttonText = builder.buttonText;
        this.enterAnimation = builder.enterAnimation;
        this.exitAnimation = builder.exitAnimation;
    }

    private VideoEditGalleryLaunchConfiguration(Parcel parcel) {
        // -1 stands for a null crop mode, as writeToParcel writes it.
        int mode = parcel.readInt();
        // The ordinal is looked up in ImageCropMode.values() as that enum is ordered in the
        // reading build. Reordering the enum changes which mode a parcelled value comes back as.
        // An ordinal past the end throws ArrayIndexOutOfBoundsException.
        this.cropMode = mode < 0 ? null : ImageCropMode.values()[mode];
        // Each nested parcelable is read with its own class's loader; a null that writeParcelable
        // wrote comes back as null.
        this.sphericalVideoParams = parcel.readParcelable(SphericalVideoParams.class.getClassLoader());
        this.sourceTag = parcel.readString();
        // Any nonzero int reads as true, though writeToParcel only ever writes 1 or 0.
        this.isTrimEnabled = parcel.readInt() != 0;
        this.isCropEnabled = parcel.readInt() != 0;
        this.allowFilters = parcel.readInt() != 0;
        this.showPreview = parcel.readInt() != 0;
        this.startPositionMs = parcel.readInt();
        this.videoCreativeEditingData = parcel.readParcelable(VideoCreativeEditingData.class.getClassLoader());
        this.uploadQuality = parcel.readString();
        this.enableStickers = parcel.readInt() != 0;
        this.enableMusic = parcel.readInt() != 0;
        this.enableAudio = parcel.readInt() != 0;
        this.enableText = parcel.readInt() != 0;
        this.enableDraw = parcel.readInt() != 0;
        this.enableSkip = parcel.readInt() != 0;
        this.allowRotation = parcel.readInt() != 0;
        this.allowMuting = parcel.readInt() != 0;
        this.lockAspectRatio = parcel.readInt() != 0;
        // The aspect ratio is read as a float to match writeFloat, so it keeps its exact value.
        this.aspectRatio = parcel.readFloat();
        this.buttonText = parcel.readString();
        this.enterAnimation = parcel.readInt();
        this.exitAnimation = parcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Example: a null crop mode is written as -1, and a mode with ordinal 2 is written as 2,
        // which the reader maps back through values()[2].
        parcel.writeInt(cropMode == null ? -1 : cropMode.ordinal());
        parcel.writeParcelable(sphericalVideoParams, flags);
        parcel.writeString(sourceTag);
        parcel.writeInt(isTrimEnabled ? 1 : 0);
        parcel.writeInt(isCropEnabled ? 1 : 0);
        parcel.writeInt(allowFilters ? 1 : 0);
        parcel.writeInt(showPreview ? 1 : 0);
        parcel.writeInt(startPositionMs);
        // The same flags given to this call are passed on to each nested parcelable.
        parcel.writeParcelable(videoCreativeEditingData, flags);
        parcel.writeString(uploadQuality);
        parcel.writeInt(enableStickers ? 1 : 0);
        parcel.writeInt(enableMusic ? 1 : 0);
        parcel.writeInt(enableAudio ? 1 : 0);
        parcel.writeInt(enableText ? 1 : 0);
        parcel.writeInt(enableDraw ? 1 : 0);
        parcel.writeInt(enableSkip ? 1 : 0);
        parcel.writeInt(allowRotation ? 1 : 0);
        parcel.writeInt(allowMuting ? 1 : 0);
        parcel.writeInt(lockAspectRatio ? 1 : 0);
        parcel.writeFloat(aspectRatio);
        parcel.writeString(buttonText);
        parcel.writeInt(enterAnimation);
        parcel.writeInt(exitAnimation);
    }
}
