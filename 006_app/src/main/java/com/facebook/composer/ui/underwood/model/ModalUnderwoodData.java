/*
 * Carries the modal attachment editor's input between components through Android parcels and
 * serves it back through the ModalUnderwoodInput getters. An instance is built once, from a
 * builder or from a parcel, and its fields are final afterwards. writeToParcel writes the nine
 * fields in declaration order and the parcel constructor reads them in that same order; adding a
 * field means adding it at the same position on both sides.
 */
package com.facebook.composer.ui.underwood.model;

import app.livingroom.ModalUnderwoodDataBuilder;
import app.livingroom.ModalUnderwoodInput;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.collect.ImmutableList;

/**
 * What the modal attachment editor opens on: the composer's attachments, the one selected, the
 * capabilities the modal may use, and the composer's session, configuration and targets.
 */
public final class ModalUnderwoodData implements ModalUnderwoodInput, Parcelable {
    /**
     * Android finds this field by name when it rebuilds the data; createFromParcel hands straight
     * to the parcel constructor and newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<ModalUnderwoodData> CREATOR = new Parcelable.Creator<ModalUnderwoodData>() {
        @Override
        public ModalUnderwoodData createFromParcel(Parcel parcel) {
            return new ModalUnderwoodData(parcel);
        }

        @Override
        public ModalUnderwoodData[] newArray(int size) {
            return new ModalUnderwoodData[size];
        }
    };

    public final ImmutableList attachments;
    public final boolean attachmentOnly;
    public final ImmutableList capabilityValues;
    public final ComposerConfiguration configuration;
    public final ComposerPageTargetData pageTargetData;
    public final int selectedIndex;
    public final String sessionId;
    public final ImmutableList taggedUsers;
    public final ComposerTargetData targetData;

    public ModalUnderwoodData(ModalUnderwoodDataBuilder builder) {
        // The builder's lists are stored as they are, without a copy.
        this.attachments = builder.attachments;
        this.attachmentOnly = builder.attachmentOnly;
        this.capabilityValues = builder.capabilityValues;
        this.configuration = builder.configuration;
        this.pageTargetData = builder.pageTargetData;
        this.selectedIndex = builder.selectedIndex;
        this.sessionId = builder.sessionId;
        this.taggedUsers = builder.taggedUsers;
        this.targetData = builder.targetData;
    }

    /** Reads in the order writeToParcel writes. */
    public ModalUnderwoodData(Parcel parcel) {
        ClassLoader loader = ModalUnderwoodData.class.getClassLoader();
        // Lists must be non-null with no null elements when written, since a null list reads back
        // as null and copyOf then throws, as it does on null elements.
        this.attachments = ImmutableList.copyOf(parcel.readArrayList(loader));
        // Only 1 counts as true, matching the 1 or 0 that writeToParcel stores.
        this.attachmentOnly = parcel.readInt() == 1;
        this.capabilityValues = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.configuration = (ComposerConfiguration) parcel.readParcelable(loader);
        this.pageTargetData = (ComposerPageTargetData) parcel.readParcelable(loader);
        // selectedIndex sits after the two parcelables and before the session id; moving it on one
        // side only would feed the int into the wrong read.
        this.selectedIndex = parcel.readInt();
        this.sessionId = parcel.readString();
        this.taggedUsers = ImmutableList.copyOf(parcel.readArrayList(loader));
        this.targetData = (ComposerTargetData) parcel.readParcelable(loader);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeList writes each element with writeValue, so every element must be of a type the
        // parcel can write.
        dest.writeList(this.attachments);
        dest.writeInt(this.attachmentOnly ? 1 : 0);
        dest.writeList(this.capabilityValues);
        dest.writeParcelable(this.configuration, flags);
        dest.writeParcelable(this.pageTargetData, flags);
        dest.writeInt(this.selectedIndex);
        dest.writeString(this.sessionId);
        dest.writeList(this.taggedUsers);
        dest.writeParcelable(this.targetData, flags);
    }

    /**
     * The getters return the stored references directly, so callers share these immutable lists
     * with this instance.
     */
    @Override
    public final ImmutableList getAttachments() {
        return this.attachments;
    }

    @Override
    public final ImmutableList getCapabilityValues() {
        return this.capabilityValues;
    }

    @Override
    public final ComposerConfiguration getComposerConfiguration() {
        return this.configuration;
    }

    @Override
    public final ComposerPageTargetData getPageTargetData() {
        return this.pageTargetData;
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final ImmutableList getTaggedUsers() {
        return this.taggedUsers;
    }

    @Override
    public final ComposerTargetData getTargetData() {
        return this.targetData;
    }

    @Override
    public final boolean isAttachmentOnly() {
        return this.attachmentOnly;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }
}
