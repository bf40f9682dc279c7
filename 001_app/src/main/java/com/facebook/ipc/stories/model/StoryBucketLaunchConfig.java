/*
 * Built from a LaunchConfigBuilder or from a Parcel; both paths end in the private constructor.
 * That constructor fans the bucket id, launch source and bucket type out to their alias fields, so
 * every alias holds the same value as its source. Only ten values cross a parcel; the aliases are
 * not written but are filled again on read. All fields are final. The class does not override
 * equals or hashCode, so comparisons are by identity.
 */
package com.facebook.ipc.stories.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.LaunchConfigBuilder;

/**
 * How the story viewer opens: the bucket it starts at and that bucket's type and index, the surface
 * it is launched from, and the archive date, highlight or notification it is launched for. The
 * viewer's parts read the same values under their own names: the bucket id also as A0B and the
 * initial, current and highlighted bucket, the launch source also as A0H, entry point and (feed)
 * surface, the bucket type as A0A and sourceType, and the index as A02.
 */
public final class StoryBucketLaunchConfig implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor; newArray only sizes arrays.
     */
    public static final Parcelable.Creator<StoryBucketLaunchConfig> CREATOR = new Parcelable.Creator<StoryBucketLaunchConfig>() {
        @Override
        public StoryBucketLaunchConfig createFromParcel(Parcel parcel) {
            return new StoryBucketLaunchConfig(parcel);
        }

        @Override
        public StoryBucketLaunchConfig[] newArray(int size) {
            return new StoryBucketLaunchConfig[size];
        }
    };

    public final String bucketId;
    public final String A0B;
    public final String initialBucketId;
    public final String currentBucketId;
    public final String highlightedBucketId;
    public final String launchSource;
    public final String A0H;
    public final String entryPoint;
    public final String surface;
    public final String feedSurface;
    public final Integer sourceType;
    public final Integer A0A;
    public final int A02;
    public final String traySessionId;
    public final boolean launchFlag;
    public final String archiveDate;
    public final String initialStoryId;
    public final HighlightLaunchConfig highlightLaunchConfig;
    public final NotificationAutoPlayLaunchConfig notificationAutoPlayLaunchConfig;

    public StoryBucketLaunchConfig(LaunchConfigBuilder builder) {
        // The builder's bucketTypeFilter becomes the bucket type, and bucketIndex becomes the
        // index stored as A02.
        this(builder.bucketId, builder.launchSource, builder.bucketTypeFilter, builder.bucketIndex, builder.traySessionId,
                builder.launchFlag, builder.archiveDate, builder.initialStoryId, builder.highlightLaunchConfig,
                builder.notificationAutoPlayLaunchConfig);
    }

    public StoryBucketLaunchConfig(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads run in writeToParcel's order: id,
        // source, type, index, session, flag, date, story id, highlight, notification. The type is
        // read through readValue so that a null Integer survives. The flag is true only for 1.
        // Each nested config is read with its own class loader.
        this(parcel.readString(), parcel.readString(), (Integer) parcel.readValue(Integer.class.getClassLoader()), parcel.readInt(),
                parcel.readString(), parcel.readInt() == 1, parcel.readString(), parcel.readString(),
                (HighlightLaunchConfig) parcel.readParcelable(HighlightLaunchConfig.class.getClassLoader()),
                (NotificationAutoPlayLaunchConfig) parcel.readParcelable(NotificationAutoPlayLaunchConfig.class.getClassLoader()));
    }

    /**
     * Stores each of the ten inputs once. It also copies the id into four aliases, the source into
     * four and the type into one, so the alias fields cannot drift from their source.
     */
    private StoryBucketLaunchConfig(String bucketId, String launchSource, Integer bucketType, int bucketIndex, String traySessionId,
            boolean launchFlag, String archiveDate, String initialStoryId, HighlightLaunchConfig highlightLaunchConfig,
            NotificationAutoPlayLaunchConfig notificationAutoPlayLaunchConfig) {
        this.bucketId = bucketId;
        this.A0B = bucketId;
        this.initialBucketId = bucketId;
        this.currentBucketId = bucketId;
        this.highlightedBucketId = bucketId;
        this.launchSource = launchSource;
        this.A0H = launchSource;
        this.entryPoint = launchSource;
        this.surface = launchSource;
        this.feedSurface = launchSource;
        this.sourceType = bucketType;
        this.A0A = bucketType;
        this.A02 = bucketIndex;
        this.traySessionId = traySessionId;
        this.launchFlag = launchFlag;
        this.archiveDate = archiveDate;
        this.initialStoryId = initialStoryId;
        this.highlightLaunchConfig = highlightLaunchConfig;
        this.notificationAutoPlayLaunchConfig = notificationAutoPlayLaunchConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.bucketId);
        parcel.writeString(this.launchSource);
        // writeValue keeps a null bucket type, which readValue returns as null; writeInt could not
        // carry a null. The aliases are not written, because the constructor fills them again from
        // these values.
        parcel.writeValue(this.sourceType);
        parcel.writeInt(this.A02);
        parcel.writeString(this.traySessionId);
        parcel.writeInt(this.launchFlag ? 1 : 0);
        parcel.writeString(this.archiveDate);
        parcel.writeString(this.initialStoryId);
        // writeParcelable writes the class name, so readParcelable can find the creator with the
        // given loader. A null config is written as null and read back as null.
        parcel.writeParcelable(this.highlightLaunchConfig, flags);
        parcel.writeParcelable(this.notificationAutoPlayLaunchConfig, flags);
    }
}
