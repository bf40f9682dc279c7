/*
 * Bundles the simple picker's launch options and carries them through an Android parcel. The
 * constructor sets the final fields. gridOffset, returnSelectionOnCancel, pageData, targetData,
 * enableCameraFormats and useEditGallery are plain mutable fields set after construction, and they
 * are parceled too. writeToParcel and the Parcel constructor share one fixed order: enums as
 * ordinals with -1 for null, four and then three booleans packed into two arrays, nested
 * configurations as Parcelables, and the target data as values.
 */
package com.facebook.ipc.simplepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.ComposerLaunchAction;
import app.livingroom.PickerType;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;

/**
 * Everything the simple picker is launched with: where it was opened from, what happens with the
 * picked media, the composer it may hand on to and the grid's own configuration.
 */
public final class SimplePickerLauncherConfiguration implements Parcelable {
    /**
     * Android rebuilds instances through this creator, which calls the private Parcel constructor.
     */
    public static final Parcelable.Creator<SimplePickerLauncherConfiguration> CREATOR = new Parcelable.Creator<SimplePickerLauncherConfiguration>() {
        @Override
        public SimplePickerLauncherConfiguration createFromParcel(Parcel parcel) {
            return new SimplePickerLauncherConfiguration(parcel);
        }

        @Override
        public SimplePickerLauncherConfiguration[] newArray(int size) {
            return new SimplePickerLauncherConfiguration[size];
        }
    };

    public final Integer source;
    public final ComposerLaunchAction launchAction;
    public final ComposerConfiguration composerConfiguration;
    public final SimplePickerConfiguration pickerConfiguration;
    public final PickerType pickerType;
    public final Integer pickerStyle;
    public final Integer mediaMode;
    public final boolean pickerMode;
    public final boolean embedded;
    public final boolean inspirationCameraEnabled;
    public final boolean openInspirationCamera;
    // Handed back to the caller as the result's caller_info extra.
    public final Parcelable callerInfo;
    /** How far down the grid is shifted, in pixels. */
    public int gridOffset;
    /** A cancel hands back the media picked, as done does. */
    public boolean returnSelectionOnCancel;
    /** The page and the target the camera opened from the picker posts to; null for none. */
    public ComposerPageTargetData pageData;
    public ComposerTargetData targetData;
    /** The camera opened from the picker offers its formats. */
    public boolean enableCameraFormats;
    /** Done opens the picked media in the editor before the composer. */
    public boolean useEditGallery;

    /**
     * Stores each argument as given, nulls included. The mutable fields after callerInfo start at
     * 0, false or null until the caller assigns them.
     */
    public SimplePickerLauncherConfiguration(Integer source, ComposerLaunchAction launchAction, ComposerConfiguration composerConfiguration, SimplePickerConfiguration pickerConfiguration, PickerType pickerType, Integer pickerStyle, Integer mediaMode, boolean pickerMode, boolean embedded, boolean inspirationCameraEnabled, boolean openInspirationCamera, Parcelable callerInfo) {
        this.source = source;
        this.launchAction = launchAction;
        this.composerConfiguration = composerConfiguration;
        this.pickerConfiguration = pickerConfiguration;
        this.pickerType = pickerType;
        this.pickerStyle = pickerStyle;
        this.mediaMode = mediaMode;
        this.pickerMode = pickerMode;
        this.embedded = embedded;
        this.inspirationCameraEnabled = inspirationCameraEnabled;
        this.openInspirationCamera = openInspirationCamera;
        this.callerInfo = callerInfo;
    }

    /**
     * Reads in writeToParcel's order, using this class's loader for each nested object.
     */
    private SimplePickerLauncherConfiguration(Parcel parcel) {
        ClassLoader loader = SimplePickerLauncherConfiguration.class.getClassLoader();
        this.source = (Integer) parcel.readValue(loader);
        int action = parcel.readInt();
        // -1 marks a null action; any other value is an ordinal, so 0 gives the first
        // ComposerLaunchAction constant.
        this.launchAction = action < 0 ? null : ComposerLaunchAction.values()[action];
        // readParcelable is generic, so no cast is written; the object comes back as the class
        // that was written, loaded through this class's loader.
        this.composerConfiguration = parcel.readParcelable(loader);
        this.pickerConfiguration = parcel.readParcelable(loader);
        int type = parcel.readInt();
        this.pickerType = type < 0 ? null : PickerType.values()[type];
        this.pickerStyle = (Integer) parcel.readValue(loader);
        this.mediaMode = (Integer) parcel.readValue(loader);
        // Four entries, matching the first boolean array writeToParcel writes.
        boolean[] flags = new boolean[4];
        parcel.readBooleanArray(flags);
        this.pickerMode = flags[0];
        this.embedded = flags[1];
        this.inspirationCameraEnabled = flags[2];
        this.openInspirationCamera = flags[3];
        this.callerInfo = parcel.readParcelable(loader);
        // gridOffset and the fields read after it are set after construction but still cross the
        // parcel, so the receiver sees any value the sender assigned before writing.
        this.gridOffset = parcel.readInt();
        // A second, three-entry array whose length and order must match the second array written.
        boolean[] options = new boolean[3];
        parcel.readBooleanArray(options);
        this.returnSelectionOnCancel = options[0];
        this.enableCameraFormats = options[1];
        this.useEditGallery = options[2];
        // These were written with writeValue, so either may be null; the casts hold only while
        // writeToParcel writes these same types.
        this.pageData = (ComposerPageTargetData) parcel.readValue(loader);
        this.targetData = (ComposerTargetData) parcel.readValue(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.source);
        // A null action is written as -1, which no ordinal can be.
        parcel.writeInt(this.launchAction == null ? -1 : this.launchAction.ordinal());
        parcel.writeParcelable(this.composerConfiguration, flags);
        parcel.writeParcelable(this.pickerConfiguration, flags);
        parcel.writeInt(this.pickerType == null ? -1 : this.pickerType.ordinal());
        parcel.writeValue(this.pickerStyle);
        parcel.writeValue(this.mediaMode);
        parcel.writeBooleanArray(new boolean[] {this.pickerMode, this.embedded, this.inspirationCameraEnabled, this.openInspirationCamera});
        parcel.writeParcelable(this.callerInfo, flags);
        parcel.writeInt(this.gridOffset);
        // Keep this order in step with the options array the Parcel constructor reads.
        parcel.writeBooleanArray(new boolean[] {this.returnSelectionOnCancel, this.enableCameraFormats, this.useEditGallery});
        parcel.writeValue(this.pageData);
        parcel.writeValue(this.targetData);
    }
}
