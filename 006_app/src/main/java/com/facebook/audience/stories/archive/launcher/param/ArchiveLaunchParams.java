/*
 * Carries the stories archive launch settings between components as a parcelable. newBuilder seeds
 * a builder with the type, launch source and owner, and the builder-taking constructor copies it.
 * writeToParcel and the parcel constructor move the same seven fields in the same order.
 */
package com.facebook.audience.stories.archive.launcher.param;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ArchiveLaunchParamsBuilder;
import app.livingroom.ArchiveType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What the stories archive opens with: whose archive (a user's or a page's), the surface that
 * opened it, whether new stories are saved to it automatically, and the owner and viewer ids.
 */
public final class ArchiveLaunchParams implements Parcelable {
    public final String launchSource;
    public final ArchiveType archiveType;
    public final boolean autoSave;
    public final String ownerId;
    public final String source;
    public final String userId;
    public final Set extras;

    public ArchiveLaunchParams(ArchiveLaunchParamsBuilder builder) {
        this.launchSource = builder.launchSource;
        this.archiveType = builder.archiveType;
        this.autoSave = builder.autoSave;
        this.ownerId = builder.ownerId;
        this.source = builder.source;
        this.userId = builder.userId;
        // builder.extras must not be null. It is copied into an unmodifiable set, so later changes
        // to the builder do not reach it.
        this.extras = Collections.unmodifiableSet(new HashSet(builder.extras));
    }

    public ArchiveLaunchParams(Parcel parcel) {
        this.launchSource = parcel.readString();
        // The ordinal must match ArchiveType's order on the writing side; an unknown one throws
        // ArrayIndexOutOfBoundsException.
        this.archiveType = ArchiveType.values()[parcel.readInt()];
        // Only 1 reads as true; writeToParcel writes 1 or 0.
        this.autoSave = parcel.readInt() == 1;
        this.ownerId = parcel.readString();
        this.source = parcel.readString();
        this.userId = parcel.readString();
        ArrayList<String> names = new ArrayList<>();
        parcel.readStringList(names);
        this.extras = Collections.unmodifiableSet(new HashSet(names));
    }

    /** A builder for an archive of archiveType owned by ownerId, opened from launchSource. */
    public static ArchiveLaunchParamsBuilder newBuilder(ArchiveType archiveType, String launchSource, String ownerId) {
        ArchiveLaunchParamsBuilder builder = new ArchiveLaunchParamsBuilder();
        builder.archiveType = archiveType;
        builder.launchSource = launchSource;
        builder.ownerId = ownerId;
        return builder;
    }

    public ArchiveType getArchiveType() {
        return this.archiveType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.launchSource);
        // archiveType must not be null here, or ordinal throws NullPointerException.
        parcel.writeInt(this.archiveType.ordinal());
        parcel.writeInt(this.autoSave ? 1 : 0);
        parcel.writeString(this.ownerId);
        parcel.writeString(this.source);
        parcel.writeString(this.userId);
        ArrayList<String> names = new ArrayList<>();
        // Each extra is written as String.valueOf of it, so a non-string element comes back as its
        // text and a null one as "null".
        for (Object name : this.extras) {
            names.add(String.valueOf(name));
        }
        parcel.writeStringList(names);
    }
}
