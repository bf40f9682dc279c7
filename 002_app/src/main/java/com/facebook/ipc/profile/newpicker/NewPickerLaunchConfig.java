/*
 * Holds the options the media picker is opened with and carries them across components as a
 * Parcelable. The builder constructor copies a few choices from the builder and fixes the rest.
 * The parcel constructor restores every field in the exact order writeToParcel writes them, so a
 * config keeps its values after being parcelled. getTitle chooses between the title resource and
 * the plain title using fieldNames, the set of builder fields marked as set.
 */
package com.facebook.ipc.profile.newpicker;

import app.livingroom.NewPickerLaunchConfigBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * How the new media picker is opened: what it shows, which modes are on, and where the picked
 * media goes next. Handed to the picker activities in their intent and to their fragments in
 * their arguments.
 */
public final class NewPickerLaunchConfig implements Parcelable {
    public static final Parcelable.Creator<NewPickerLaunchConfig> CREATOR = new Parcelable.Creator<NewPickerLaunchConfig>() {
        @Override
        public NewPickerLaunchConfig createFromParcel(Parcel parcel) {
            return new NewPickerLaunchConfig(parcel);
        }

        @Override
        public NewPickerLaunchConfig[] newArray(int size) {
            return new NewPickerLaunchConfig[size];
        }
    };
    public final boolean showCamera;
    public final String title;
    public final String customTitle;
    public final int titleResId;
    public final String editMode;
    public final boolean containsVideos;
    public final boolean allowMultiSelect;
    public final int thumbnailShape;
    public final String source;
    public final String analyticsSource;
    public final String sessionId;
    public final boolean editGalleryEnabled;
    public final boolean multiSelectEnabled;
    public final boolean stagingGroundEnabled;
    public final boolean collageEnabled;
    public final boolean featuredEnabled;
    public final boolean tabsEnabled;
    public final StagingGroundLaunchConfig stagingGroundLaunchConfig;
    public final Set<String> fieldNames;

    public NewPickerLaunchConfig(NewPickerLaunchConfigBuilder builder) {
        this.showCamera = builder.showCamera;
        this.title = builder.title;
        // Builder-made configs always start with no custom title, multi-select off and thumbnail
        // shape 0; only the parcel constructor can bring other values for these.
        this.customTitle = null;
        this.titleResId = builder.titleResId;
        this.editMode = builder.editMode;
        this.containsVideos = builder.allowVideos;
        this.allowMultiSelect = false;
        this.thumbnailShape = 0;
        this.stagingGroundLaunchConfig = builder.stagingGroundLaunchConfig;
        // The picker's session is the staging ground's session when one is handed on.
        this.sessionId = builder.stagingGroundLaunchConfig == null ? null : builder.stagingGroundLaunchConfig.sessionId;
        // Both source and analyticsSource take the edit mode, so for builder-made configs they
        // always equal editMode.
        this.source = builder.editMode;
        this.analyticsSource = builder.editMode;
        // Every feature switch except staging ground is off for builder-made configs; staging
        // ground is on exactly when a staging-ground config was handed on.
        this.editGalleryEnabled = false;
        this.multiSelectEnabled = false;
        this.stagingGroundEnabled = builder.stagingGroundLaunchConfig != null;
        this.collageEnabled = false;
        this.featuredEnabled = false;
        this.tabsEnabled = false;
        // Copied into a new set so later changes to the builder's collection do not reach this
        // config.
        this.fieldNames = new HashSet<>(builder.fieldNames);
    }

    public NewPickerLaunchConfig(Parcel parcel) {
        // Booleans travel as ints, with 1 for true; any other value reads back as false.
        this.showCamera = parcel.readInt() == 1;
        this.title = parcel.readString();
        this.customTitle = parcel.readString();
        this.titleResId = parcel.readInt();
        this.editMode = parcel.readString();
        this.containsVideos = parcel.readInt() == 1;
        this.allowMultiSelect = parcel.readInt() == 1;
        this.thumbnailShape = parcel.readInt();
        this.source = parcel.readString();
        this.analyticsSource = parcel.readString();
        this.sessionId = parcel.readString();
        this.editGalleryEnabled = parcel.readInt() == 1;
        this.multiSelectEnabled = parcel.readInt() == 1;
        this.stagingGroundEnabled = parcel.readInt() == 1;
        this.collageEnabled = parcel.readInt() == 1;
        this.featuredEnabled = parcel.readInt() == 1;
        this.tabsEnabled = parcel.readInt() == 1;
        // A leading int says whether a staging-ground config follows. With 0 nothing more is read
        // for it; otherwise the nested config's fields are read directly from this same parcel.
        this.stagingGroundLaunchConfig = parcel.readInt() == 0 ? null : new StagingGroundLaunchConfig(parcel);
        ArrayList<String> names = new ArrayList<>();
        parcel.readStringList(names);
        // The list's order is lost and duplicates collapse into one entry.
        this.fieldNames = new HashSet<>(names);
    }

    /** The title bar text: the title resource's string where it is marked set, else the title that was set, or none. */
    public final String getTitle() {
        // The marker decides, not the resource id's value. When fieldNames contains "titleResId",
        // the resource string wins even if title is also set; without the marker, title is
        // returned, possibly null.
        if (this.fieldNames.contains("titleResId")) {
            // Resolves the string through the current application, so this needs a running
            // application and a valid string resource id.
            return android.app.ActivityThread.currentApplication().getString(this.titleResId);
        }
        return this.title;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.showCamera ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeString(this.customTitle);
        parcel.writeInt(this.titleResId);
        parcel.writeString(this.editMode);
        parcel.writeInt(this.containsVideos ? 1 : 0);
        parcel.writeInt(this.allowMultiSelect ? 1 : 0);
        parcel.writeInt(this.thumbnailShape);
        parcel.writeString(this.source);
        parcel.writeString(this.analyticsSource);
        parcel.writeString(this.sessionId);
        parcel.writeInt(this.editGalleryEnabled ? 1 : 0);
        parcel.writeInt(this.multiSelectEnabled ? 1 : 0);
        parcel.writeInt(this.stagingGroundEnabled ? 1 : 0);
        parcel.writeInt(this.collageEnabled ? 1 : 0);
        parcel.writeInt(this.featuredEnabled ? 1 : 0);
        parcel.writeInt(this.tabsEnabled ? 1 : 0);
        // Written as a presence flag followed by the nested fields, not through writeParcelable,
        // which is why the reader checks the int before constructing.
        if (this.stagingGroundLaunchConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.stagingGroundLaunchConfig.writeToParcel(parcel, flags);
        }
        // Converted to a list because the set cannot be written directly; the order is whatever
        // the set iterates in.
        parcel.writeStringList(new ArrayList<>(this.fieldNames));
    }
}
