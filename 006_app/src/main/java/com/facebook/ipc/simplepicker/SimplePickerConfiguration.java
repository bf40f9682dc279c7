/*
 * Holds the options for the media picker grid, built from a PickerConfig plus a source and a
 * starting selection, and carries them between components as a Parcelable. The public constructor
 * combines several PickerConfig flags: a single hideCamera flag, for example, switches off both
 * the camera and its tile. The private Parcel constructor restores the stored values without
 * combining them again. Twelve booleans travel packed in one array, the format enum goes by
 * ordinal with -1 for null, and the selection goes as a list; getSelectionMode and
 * getMediaQueryType turn the stored flags into the mode values the grid uses.
 */
package com.facebook.ipc.simplepicker;

import android.os.Parcel;
import android.os.Parcelable;

import app.livingroom.CreativeFormat;
import app.livingroom.MediaQueryType;
import app.livingroom.PickerConfig;
import app.livingroom.VisibilityState2;

import com.google.common.collect.ImmutableList;

/**
 * What the simple picker grid offers: multi or single selection, videos, camera, and the selection
 * it starts with.
 */
public final class SimplePickerConfiguration implements Parcelable {
    /**
     * The only way to rebuild an instance from a parcel, since the Parcel constructor is private.
     */
    public static final Parcelable.Creator<SimplePickerConfiguration> CREATOR = new Parcelable.Creator<SimplePickerConfiguration>() {
        @Override
        public SimplePickerConfiguration createFromParcel(Parcel parcel) {
            return new SimplePickerConfiguration(parcel);
        }

        @Override
        public SimplePickerConfiguration[] newArray(int size) {
            return new SimplePickerConfiguration[size];
        }
    };

    public final Integer source;
    public final boolean multiSelectEnabled;
    public final boolean videoEnabled;
    public final boolean cameraEnabled;
    public final boolean previewEnabled;
    public final boolean closeOnSelect;
    public final boolean showCameraTile;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean hideEditing;
    public final boolean cropEnabled;
    public final boolean albumsEnabled;
    public final boolean highlightSelection;
    public final int maxSelectionCount;
    public final int minSelectionCount;
    public final Integer mediaType;
    public final Integer gridMode;
    public final ImmutableList initialSelection;
    public final CreativeFormat initialFormat;
    public final boolean slideshowEnabled;
    public final int minSlideshowCount;
    public final int maxSlideshowCount;
    public final boolean alternateNextButton;
    public final int initialPosition;
    public final boolean useFrontCamera;

    /**
     * cameraEnabled and showCameraTile each need their own flag on and hideCamera off, and
     * showHeader needs showHeader on and hideHeader off. highlightSelection takes
     * allowMultiSelect, so highlighting follows multi-selection. initialSelection is kept as
     * given, null included.
     */
    public SimplePickerConfiguration(Integer source, PickerConfig config, ImmutableList initialSelection) {
        this.source = source;
        this.multiSelectEnabled = config.allowMultiSelect;
        this.videoEnabled = config.videoEnabled;
        this.cameraEnabled = config.cameraEnabled && !config.hideCamera;
        this.previewEnabled = config.previewEnabled;
        this.closeOnSelect = config.closeOnSelect;
        this.showCameraTile = config.showCameraTile && !config.hideCamera;
        this.showHeader = config.showHeader && !config.hideHeader;
        this.showFooter = config.showFooter;
        this.hideEditing = config.hideEditing;
        this.cropEnabled = config.cropEnabled;
        this.albumsEnabled = config.albumsEnabled;
        this.highlightSelection = config.allowMultiSelect;
        this.maxSelectionCount = config.maxSelectionCount;
        this.minSelectionCount = config.minSelectionCount;
        this.mediaType = config.mediaType;
        this.gridMode = config.gridMode;
        this.initialSelection = initialSelection;
        this.initialFormat = config.initialFormat;
        this.slideshowEnabled = config.slideshowEnabled;
        this.minSlideshowCount = config.minSlideshowCount;
        this.maxSlideshowCount = config.maxSlideshowCount;
        this.alternateNextButton = config.alternateNextButton;
        this.initialPosition = config.initialPosition;
        this.useFrontCamera = config.useFrontCamera;
    }

    private SimplePickerConfiguration(Parcel parcel) {
        this.source = (Integer) parcel.readValue(Integer.class.getClassLoader());
        // The length must equal the twelve entries writeToParcel packs, because readBooleanArray
        // fills an array of the stored size.
        boolean[] flags = new boolean[12];
        parcel.readBooleanArray(flags);
        // Each index matches the entry's position in writeToParcel's array; index 5, for example,
        // is showCameraTile on both sides.
        this.multiSelectEnabled = flags[0];
        this.videoEnabled = flags[1];
        this.cameraEnabled = flags[2];
        this.previewEnabled = flags[3];
        this.closeOnSelect = flags[4];
        this.showCameraTile = flags[5];
        this.showHeader = flags[6];
        this.showFooter = flags[7];
        this.hideEditing = flags[8];
        this.cropEnabled = flags[9];
        this.albumsEnabled = flags[10];
        this.highlightSelection = flags[11];
        this.maxSelectionCount = parcel.readInt();
        this.minSelectionCount = parcel.readInt();
        this.mediaType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        this.gridMode = (Integer) parcel.readValue(Integer.class.getClassLoader());
        java.util.ArrayList selection = parcel.readArrayList(SimplePickerConfiguration.class.getClassLoader());
        // A null selection, which writeList writes as null, stays null here instead of becoming an
        // empty list.
        this.initialSelection = selection == null ? null : ImmutableList.copyOf(selection);
        int format = parcel.readInt();
        // -1 stands for a null format and any other value is an ordinal, so both ends must share
        // the same order of CreativeFormat constants.
        this.initialFormat = format < 0 ? null : CreativeFormat.values()[format];
        // The later booleans travel as single ints, outside the packed array, and any nonzero
        // value reads as true.
        this.slideshowEnabled = parcel.readInt() != 0;
        this.minSlideshowCount = parcel.readInt();
        this.maxSlideshowCount = parcel.readInt();
        this.alternateNextButton = parcel.readInt() != 0;
        this.initialPosition = parcel.readInt();
        this.useFrontCamera = parcel.readInt() != 0;
    }

    public final CreativeFormat getInitialFormat() {
        return this.initialFormat;
    }

    public final Integer getSelectionMode() {
        // Multi mode whenever multiSelectEnabled is on, otherwise the default mode.
        return this.multiSelectEnabled ? VisibilityState2.MULTI_MODE : VisibilityState2.DEFAULT_MODE;
    }

    /** Photos only when videos are off or only photos were asked for; videos only when asked for. */
    public final MediaQueryType getMediaQueryType() {
        // The video check comes first, so a mediaType of VIDEO gives VIDEO_ONLY even when
        // videoEnabled is false. A null mediaType fails both equals checks and falls through to
        // the later tests.
        if (VisibilityState2.VIDEO.equals(this.mediaType)) {
            return MediaQueryType.VIDEO_ONLY;
        }
        // Example: with videoEnabled true and a null mediaType the result is ALL; with
        // videoEnabled false and the same mediaType it is PHOTO_ONLY.
        if (!this.videoEnabled || VisibilityState2.PHOTO.equals(this.mediaType)) {
            return MediaQueryType.PHOTO_ONLY;
        }
        return MediaQueryType.ALL;
    }

    /** The kinds of media the grid offers. */
    public final MediaQueryType getSupportedMediaType() {
        // Delegates, so any change to getMediaQueryType changes this result too.
        return getMediaQueryType();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.source);
        // The order of this array fixes the indices the Parcel constructor reads. A new flag must
        // be added here, given a matching index there, and counted in the reader's array length.
        parcel.writeBooleanArray(new boolean[] {this.multiSelectEnabled, this.videoEnabled, this.cameraEnabled, this.previewEnabled, this.closeOnSelect, this.showCameraTile, this.showHeader, this.showFooter, this.hideEditing, this.cropEnabled, this.albumsEnabled, this.highlightSelection});
        parcel.writeInt(this.maxSelectionCount);
        parcel.writeInt(this.minSelectionCount);
        parcel.writeValue(this.mediaType);
        parcel.writeValue(this.gridMode);
        // writeList accepts a null selection, and the reader turns it back into null.
        parcel.writeList(this.initialSelection);
        // A null format is written as -1 so the reader can tell it apart from ordinal 0.
        parcel.writeInt(this.initialFormat == null ? -1 : this.initialFormat.ordinal());
        parcel.writeInt(this.slideshowEnabled ? 1 : 0);
        parcel.writeInt(this.minSlideshowCount);
        parcel.writeInt(this.maxSlideshowCount);
        parcel.writeInt(this.alternateNextButton ? 1 : 0);
        parcel.writeInt(this.initialPosition);
        parcel.writeInt(this.useFrontCamera ? 1 : 0);
    }
}
