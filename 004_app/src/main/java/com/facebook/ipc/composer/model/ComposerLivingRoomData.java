/*
 * Immutable holder for living-room composer settings: several strings, two optional Long ids, an
 * opt-out flag, a main video, and two lists of pre-selected videos, one of ids and one of models.
 * Instances come from ComposerLivingRoomDataBuilder, from JSON through the annotated serializer
 * and deserializer, or from a Parcel written by writeToParcel. livingRoomName and both lists are
 * required. The remaining reference fields may be null and go into the Parcel behind a 0 or 1
 * presence flag. equals and hashCode both cover all twelve fields in the same order.
 */
package com.facebook.ipc.composer.model;

import app.livingroom.ArgumentChecks;
import app.livingroom.ComposerLivingRoomDataBuilder;
import app.livingroom.ComposerLivingRoomDataCreator;
import app.livingroom.IntentExtras;
import app.livingroom.LivingRoomContentItemModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

@JsonDeserialize(using = ComposerLivingRoomData$Deserializer.class)
@JsonSerialize(using = ComposerLivingRoomData$Serializer.class)
public final class ComposerLivingRoomData implements Parcelable {
    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator CREATOR = new ComposerLivingRoomDataCreator();
    public final String configType;
    public final String creationSource;
    /**
     * Boxed so that an absent id (null) stays distinct from 0, both in equals and in the Parcel
     * flag.
     */
    public final Long groupId;
    public final boolean hasUserOptedOutOfPrePopulation;
    /**
     * Required: the builder constructor checks it, and writeToParcel writes it with no presence
     * flag.
     */
    public final String livingRoomName;
    public final LivingRoomContentItemModel mainVideo;
    public final Long pageId;
    public final String playerOrigin;
    /**
     * Both lists are required to be non-null, and the Parcel form stores each as a count followed
     * by its items.
     */
    public final ImmutableList preSelectedVideoIds;
    public final ImmutableList preSelectedVideos;
    public final String targetName;
    public final String trailingName;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // z starts true, so the same reference returns true at once. A different type or any
        // mismatched field falls through to z = false.
        boolean z = true;
        if (this != obj) {
            if (obj instanceof ComposerLivingRoomData) {
                ComposerLivingRoomData composerLivingRoomData = (ComposerLivingRoomData) obj;
                if (ArgumentChecks.equal(this.configType, composerLivingRoomData.configType)) {
                    if (ArgumentChecks.equal(this.creationSource, composerLivingRoomData.creationSource)) {
                        if (ArgumentChecks.equal(this.groupId, composerLivingRoomData.groupId)) {
                            if (this.hasUserOptedOutOfPrePopulation == composerLivingRoomData.hasUserOptedOutOfPrePopulation) {
                                if (ArgumentChecks.equal(this.livingRoomName, composerLivingRoomData.livingRoomName)) {
                                    if (ArgumentChecks.equal(this.mainVideo, composerLivingRoomData.mainVideo)) {
                                        if (ArgumentChecks.equal(this.pageId, composerLivingRoomData.pageId)) {
                                            if (ArgumentChecks.equal(this.playerOrigin, composerLivingRoomData.playerOrigin)) {
                                                if (ArgumentChecks.equal(this.preSelectedVideoIds, composerLivingRoomData.preSelectedVideoIds)) {
                                                    if (ArgumentChecks.equal(this.preSelectedVideos, composerLivingRoomData.preSelectedVideos)) {
                                                        if (ArgumentChecks.equal(this.targetName, composerLivingRoomData.targetName)) {
                                                            if (ArgumentChecks.equal(this.trailingName, composerLivingRoomData.trailingName)) {
                                                                return z;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them. The boolean is mixed in through
        // hashBoolean, applied to the running hash after groupId.
        return ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashBoolean(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(ArgumentChecks.hashCombine(1, this.configType), this.creationSource), this.groupId), this.hasUserOptedOutOfPrePopulation), this.livingRoomName), this.mainVideo), this.pageId), this.playerOrigin), this.preSelectedVideoIds), this.preSelectedVideos), this.targetName), this.trailingName);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each nullable field is written as 0 for null, or as 1 followed by the value; the Parcel
        // constructor tests for 0 in the same order.
        if (this.configType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.configType);
        }
        if (this.creationSource == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.creationSource);
        }
        if (this.groupId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The Long is unboxed for writeLong, which is safe here only because the null case was
            // handled by the flag above.
            parcel.writeLong(this.groupId.longValue());
        }
        // The boolean is stored as 1 or 0; the reader treats only 1 as true.
        parcel.writeInt(this.hasUserOptedOutOfPrePopulation ? 1 : 0);
        // No presence flag is written, because the constructor guarantees livingRoomName is
        // non-null.
        parcel.writeString(this.livingRoomName);
        if (this.mainVideo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            IntentExtras.writeParcelable(parcel, this.mainVideo);
        }
        if (this.pageId == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(this.pageId.longValue());
        }
        if (this.playerOrigin == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.playerOrigin);
        }
        // Each list is written as its size followed by its items, so the reader can size its array
        // first.
        parcel.writeInt(this.preSelectedVideoIds.size());
        Iterator it2 = this.preSelectedVideoIds.iterator();
        while (it2.hasNext()) {
            parcel.writeString((String) it2.next());
        }
        parcel.writeInt(this.preSelectedVideos.size());
        Iterator it3 = this.preSelectedVideos.iterator();
        while (it3.hasNext()) {
            IntentExtras.writeParcelable(parcel, (LivingRoomContentItemModel) it3.next());
        }
        if (this.targetName == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.targetName);
        }
        // trailingName is the last value in the Parcel, so the early return skips nothing.
        if (this.trailingName == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(this.trailingName);
    }

    /**
     * Builder fields are copied under different names: profileType becomes configType,
     * autoOpenComposer becomes hasUserOptedOutOfPrePopulation, composerVideo becomes mainVideo,
     * sessionId becomes playerOrigin and configType becomes trailingName.
     */
    public ComposerLivingRoomData(ComposerLivingRoomDataBuilder composerLivingRoomDataBuilder) {
        this.configType = composerLivingRoomDataBuilder.profileType;
        this.creationSource = composerLivingRoomDataBuilder.creationSource;
        this.groupId = composerLivingRoomDataBuilder.groupId;
        this.hasUserOptedOutOfPrePopulation = composerLivingRoomDataBuilder.autoOpenComposer;
        String livingRoomName = composerLivingRoomDataBuilder.livingRoomName;
        ArgumentChecks.checkNotNull(livingRoomName, "livingRoomName");
        this.livingRoomName = livingRoomName;
        this.mainVideo = composerLivingRoomDataBuilder.composerVideo;
        this.pageId = composerLivingRoomDataBuilder.pageId;
        this.playerOrigin = composerLivingRoomDataBuilder.sessionId;
        ImmutableList preSelectedVideoIds = composerLivingRoomDataBuilder.preSelectedVideoIds;
        ArgumentChecks.checkNotNull(preSelectedVideoIds, "preSelectedVideoIds");
        this.preSelectedVideoIds = preSelectedVideoIds;
        ImmutableList preSelectedVideos = composerLivingRoomDataBuilder.preSelectedVideos;
        ArgumentChecks.checkNotNull(preSelectedVideos, "preSelectedVideos");
        this.preSelectedVideos = preSelectedVideos;
        this.targetName = composerLivingRoomDataBuilder.targetName;
        // This matches the deserializer's case 11, which fills builder.configType from the
        // StringTable.$const$string(44) key that the serializer writes trailingName under.
        this.trailingName = composerLivingRoomDataBuilder.configType;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; any change to one method needs
     * the same change in the other.
     */
    public ComposerLivingRoomData(Parcel parcel) {
        // i is the loop counter for the second list further down.
        int i = 0;
        if (parcel.readInt() == 0) {
            this.configType = null;
        } else {
            this.configType = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.creationSource = null;
        } else {
            this.creationSource = parcel.readString();
        }
        if (parcel.readInt() == 0) {
            this.groupId = null;
        } else {
            this.groupId = Long.valueOf(parcel.readLong());
        }
        boolean z = true;
        // Only an exact 1 gives true; 0 or any other value gives false.
        if (parcel.readInt() != 1) {
            z = false;
        }
        this.hasUserOptedOutOfPrePopulation = z;
        // Read with no flag, mirroring the unflagged write of the required name.
        this.livingRoomName = parcel.readString();
        if (parcel.readInt() == 0) {
            this.mainVideo = null;
        } else {
            this.mainVideo = (LivingRoomContentItemModel) IntentExtras.readParcelable(parcel);
        }
        if (parcel.readInt() == 0) {
            this.pageId = null;
        } else {
            this.pageId = Long.valueOf(parcel.readLong());
        }
        if (parcel.readInt() == 0) {
            this.playerOrigin = null;
        } else {
            this.playerOrigin = parcel.readString();
        }
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        for (int i2 = 0; i2 < readInt; i2++) {
            strArr[i2] = parcel.readString();
        }
        // ImmutableList.copyOf does not accept null elements, so every id read here must be
        // non-null.
        this.preSelectedVideoIds = ImmutableList.copyOf(strArr);
        int readInt2 = parcel.readInt();
        LivingRoomContentItemModel[] livingRoomContentItemModelArr = new LivingRoomContentItemModel[readInt2];
        // This uses the counter declared at the top of the constructor, which is still 0 here.
        while (i < readInt2) {
            livingRoomContentItemModelArr[i] = (LivingRoomContentItemModel) IntentExtras.readParcelable(parcel);
            i++;
        }
        this.preSelectedVideos = ImmutableList.copyOf(livingRoomContentItemModelArr);
        if (parcel.readInt() == 0) {
            this.targetName = null;
        } else {
            this.targetName = parcel.readString();
        }
        // The last flag and value in the Parcel; nothing is read after this.
        if (parcel.readInt() == 0) {
            this.trailingName = null;
        } else {
            this.trailingName = parcel.readString();
        }
    }
}
