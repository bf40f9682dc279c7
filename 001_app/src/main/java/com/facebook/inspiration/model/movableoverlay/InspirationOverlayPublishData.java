/*
 * Groups sixteen overlay descriptions into one immutable value. Some are single objects, such as
 * the poll, event, music, reshare or pages call-to-action info. Others are lists of stickers,
 * reactions, feelings, fundraisers, effects, names and text entities. The value is built by
 * Jackson from JSON, from an OverlayPublishDataBuilder, or from a Parcel. The JSON and builder
 * paths turn every null list into an empty ImmutableList, so the list fields are not null and
 * writeToParcel has a real list to write. equals, hashCode and the Parcel layout all cover the
 * sixteen fields in declaration order.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.OverlayPublishDataBuilder;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.ipc.composer.model.ExternalSongOverlayInfo;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import java.util.List;

public final class InspirationOverlayPublishData implements Parcelable {

    public static final Parcelable.Creator<InspirationOverlayPublishData> CREATOR = new Parcelable.Creator<InspirationOverlayPublishData>() {
        @Override
        public InspirationOverlayPublishData createFromParcel(Parcel parcel) {
            return new InspirationOverlayPublishData(parcel);
        }

        @Override
        public InspirationOverlayPublishData[] newArray(int size) {
            return new InspirationOverlayPublishData[size];
        }
    };

    /**
     * The lists are raw ImmutableList types, so nothing in this class fixes their element types.
     * Whoever reads a list must know which type it was filled with.
     */
    public final ImmutableList answerTypes;
    public final InspirationOverlayEventInfo eventInfo;
    public final ExternalSongOverlayInfo externalSong;
    public final ImmutableList feelings;
    public final InspirationForSaleStickerInfo forSaleSticker;
    public final ImmutableList fundraisers;
    public final InspirationMusicStickerInfo musicSticker;
    public final ImmutableList overlayEffects;
    public final InspirationPagesCtaParams pagesCtaParams;
    public final InspirationPollInfo pollInfo;
    public final ImmutableList reactions;
    public final InspirationReshareInfo reshareInfo;
    public final ImmutableList staticStickers;
    public final ImmutableList stickerNames;
    public final ImmutableList tagStickers;
    public final ImmutableList textEntities;

    /**
     * Each list argument is copied into a new ImmutableList. When the JSON key is absent or null,
     * an empty list is used instead. Later changes to a caller's list therefore do not show here.
     * Guava's copyOf throws a NullPointerException if a list holds a null element. The
     * single-object arguments are stored as given, and null is allowed.
     */
    @JsonCreator
    public InspirationOverlayPublishData(@JsonProperty("answer_types") List answerTypes,
            @JsonProperty("event_info") InspirationOverlayEventInfo eventInfo,
            @JsonProperty("external_song") ExternalSongOverlayInfo externalSong,
            @JsonProperty("feelings") List feelings,
            @JsonProperty("for_sale_sticker") InspirationForSaleStickerInfo forSaleSticker,
            @JsonProperty("fundraisers") List fundraisers,
            @JsonProperty("music_sticker") InspirationMusicStickerInfo musicSticker,
            @JsonProperty("overlay_effects") List overlayEffects,
            @JsonProperty("pages_cta_params") InspirationPagesCtaParams pagesCtaParams,
            @JsonProperty("poll_info") InspirationPollInfo pollInfo,
            @JsonProperty("reactions") List reactions,
            @JsonProperty("reshare_info") InspirationReshareInfo reshareInfo,
            @JsonProperty("static_stickers") List staticStickers,
            @JsonProperty("sticker_names") List stickerNames,
            @JsonProperty("tag_stickers") List tagStickers,
            @JsonProperty("text_entities") List textEntities) {
        // For example, a missing answer_types gives ImmutableList.of() with size 0, while a
        // two-element array gives a new list of size 2.
        this.answerTypes = answerTypes == null ? ImmutableList.of() : ImmutableList.copyOf(answerTypes);
        this.eventInfo = eventInfo;
        this.externalSong = externalSong;
        this.feelings = feelings == null ? ImmutableList.of() : ImmutableList.copyOf(feelings);
        this.forSaleSticker = forSaleSticker;
        this.fundraisers = fundraisers == null ? ImmutableList.of() : ImmutableList.copyOf(fundraisers);
        this.musicSticker = musicSticker;
        this.overlayEffects = overlayEffects == null ? ImmutableList.of() : ImmutableList.copyOf(overlayEffects);
        this.pagesCtaParams = pagesCtaParams;
        this.pollInfo = pollInfo;
        this.reactions = reactions == null ? ImmutableList.of() : ImmutableList.copyOf(reactions);
        this.reshareInfo = reshareInfo;
        this.staticStickers = staticStickers == null ? ImmutableList.of() : ImmutableList.copyOf(staticStickers);
        this.stickerNames = stickerNames == null ? ImmutableList.of() : ImmutableList.copyOf(stickerNames);
        this.tagStickers = tagStickers == null ? ImmutableList.of() : ImmutableList.copyOf(tagStickers);
        this.textEntities = textEntities == null ? ImmutableList.of() : ImmutableList.copyOf(textEntities);
    }

    /**
     * The builder supplies thirteen of the sixteen values. On this path answerTypes is always
     * empty, and externalSong and forSaleSticker are always null. Objects built this way can equal
     * ones from JSON or a Parcel only when those hold the same empty and null values.
     */
    public InspirationOverlayPublishData(OverlayPublishDataBuilder builder) {
        this.answerTypes = ImmutableList.of();
        this.eventInfo = builder.eventInfo;
        this.externalSong = null;
        // The builder's list names differ from the field names: feelingsInfos fills feelings and
        // fundraiserInfos fills fundraisers.
        this.feelings = builder.feelingsInfos == null ? ImmutableList.of() : ImmutableList.copyOf(builder.feelingsInfos);
        this.forSaleSticker = null;
        this.fundraisers = builder.fundraiserInfos == null ? ImmutableList.of() : ImmutableList.copyOf(builder.fundraiserInfos);
        this.musicSticker = builder.musicStickerInfo;
        this.overlayEffects = builder.overlayEffects == null ? ImmutableList.of() : ImmutableList.copyOf(builder.overlayEffects);
        this.pagesCtaParams = builder.pagesCtaParams;
        this.pollInfo = builder.pollInfo;
        // reactionInfos fills reactions and staticStickerInfos fills staticStickers. The same
        // null-to-empty rule applies.
        this.reactions = builder.reactionInfos == null ? ImmutableList.of() : ImmutableList.copyOf(builder.reactionInfos);
        this.reshareInfo = builder.reshareInfo;
        this.staticStickers = builder.staticStickerInfos == null ? ImmutableList.of() : ImmutableList.copyOf(builder.staticStickerInfos);
        this.stickerNames = builder.stickerNames == null ? ImmutableList.of() : ImmutableList.copyOf(builder.stickerNames);
        // tagStickerOverlayInfoList fills tagStickers, and textOverlays fills textEntities.
        this.tagStickers = builder.tagStickerOverlayInfoList == null ? ImmutableList.of() : ImmutableList.copyOf(builder.tagStickerOverlayInfoList);
        this.textEntities = builder.textOverlays == null ? ImmutableList.of() : ImmutableList.copyOf(builder.textOverlays);
    }

    /**
     * Reads the fields in exactly the order that writeToParcel writes them: readArrayList for
     * lists and readValue for single objects. If the two sides fall out of step, each read takes
     * another field's bytes. ImmutableList.copyOf turns each ArrayList that was read into an
     * immutable copy.
     */
    public InspirationOverlayPublishData(Parcel parcel) {
        // readArrayList uses this class's loader to rebuild Parcelable elements. The list it reads
        // is the one writeList wrote from a non-null field.
        this.answerTypes = ImmutableList.copyOf(parcel.readArrayList(InspirationOverlayPublishData.class.getClassLoader()));
        this.eventInfo = (InspirationOverlayEventInfo) parcel.readValue(InspirationOverlayPublishData.class.getClassLoader());
        this.externalSong = (ExternalSongOverlayInfo) parcel.readValue(InspirationOverlayPublishData.class.getClassLoader());
        this.feelings = ImmutableList.copyOf(parcel.readArrayList(InspirationOverlayPublishData.class.getClassLoader()));
        this.forSaleSticker = (InspirationForSaleStickerInfo) parcel.readValue(InspirationOverlayPublishData.class.getClassLoader());
        this.fundraisers = ImmutableList.copyOf(parcel.readArrayList(InspirationOverlayPublishData.class.getClassLoader()));
        this.musicSticker = (InspirationMusicStickerInfo) parcel.readValue(InspirationOverlayPublishData.class.getClassLoader());
        this.overlayEffects = ImmutableList.copyOf(parcel.readArrayList(InspirationOverlayPublishData.class.getClassLoader()));
        this.pagesCtaParams = (InspirationPagesCtaParams) parcel.readValue(InspirationOverlayPublishData.class.getClassLoader());
        this.pollInfo = (InspirationPollInfo) parcel.readValue(InspirationOverlayPublishData.class.getClassLoader());
        this.reactions = ImmutableList.copyOf(parcel.readArrayList(InspirationOverlayPublishData.class.getClassLoader()));
        this.reshareInfo = (InspirationReshareInfo) parcel.readValue(InspirationOverlayPublishData.class.getClassLoader());
        this.staticStickers = ImmutableList.copyOf(parcel.readArrayList(InspirationOverlayPublishData.class.getClassLoader()));
        this.stickerNames = ImmutableList.copyOf(parcel.readArrayList(InspirationOverlayPublishData.class.getClassLoader()));
        this.tagStickers = ImmutableList.copyOf(parcel.readArrayList(InspirationOverlayPublishData.class.getClassLoader()));
        this.textEntities = ImmutableList.copyOf(parcel.readArrayList(InspirationOverlayPublishData.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationOverlayPublishData)) {
            return false;
        }
        InspirationOverlayPublishData other = (InspirationOverlayPublishData) obj;
        // Compares all sixteen fields, in the same order that hashCode folds them, and stops at
        // the first difference.
        return ArgumentChecks.equal(this.answerTypes, other.answerTypes)
                && ArgumentChecks.equal(this.eventInfo, other.eventInfo)
                && ArgumentChecks.equal(this.externalSong, other.externalSong)
                && ArgumentChecks.equal(this.feelings, other.feelings)
                && ArgumentChecks.equal(this.forSaleSticker, other.forSaleSticker)
                && ArgumentChecks.equal(this.fundraisers, other.fundraisers)
                && ArgumentChecks.equal(this.musicSticker, other.musicSticker)
                && ArgumentChecks.equal(this.overlayEffects, other.overlayEffects)
                && ArgumentChecks.equal(this.pagesCtaParams, other.pagesCtaParams)
                && ArgumentChecks.equal(this.pollInfo, other.pollInfo)
                && ArgumentChecks.equal(this.reactions, other.reactions)
                && ArgumentChecks.equal(this.reshareInfo, other.reshareInfo)
                && ArgumentChecks.equal(this.staticStickers, other.staticStickers)
                && ArgumentChecks.equal(this.stickerNames, other.stickerNames)
                && ArgumentChecks.equal(this.tagStickers, other.tagStickers)
                && ArgumentChecks.equal(this.textEntities, other.textEntities);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and mixes in each field in turn. The order changes the result, so it is kept
        // the same as in equals.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.answerTypes);
        hash = ArgumentChecks.hash(hash, this.eventInfo);
        hash = ArgumentChecks.hash(hash, this.externalSong);
        hash = ArgumentChecks.hash(hash, this.feelings);
        hash = ArgumentChecks.hash(hash, this.forSaleSticker);
        hash = ArgumentChecks.hash(hash, this.fundraisers);
        hash = ArgumentChecks.hash(hash, this.musicSticker);
        hash = ArgumentChecks.hash(hash, this.overlayEffects);
        hash = ArgumentChecks.hash(hash, this.pagesCtaParams);
        hash = ArgumentChecks.hash(hash, this.pollInfo);
        hash = ArgumentChecks.hash(hash, this.reactions);
        hash = ArgumentChecks.hash(hash, this.reshareInfo);
        hash = ArgumentChecks.hash(hash, this.staticStickers);
        hash = ArgumentChecks.hash(hash, this.stickerNames);
        hash = ArgumentChecks.hash(hash, this.tagStickers);
        hash = ArgumentChecks.hash(hash, this.textEntities);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Lists go through writeList, which writes the size and then each element with its type
        // tag. Single objects go through writeValue, which also writes a tag and accepts null. A
        // new field must be added at the same position here and in the Parcel constructor.
        parcel.writeList(this.answerTypes);
        parcel.writeValue(this.eventInfo);
        parcel.writeValue(this.externalSong);
        parcel.writeList(this.feelings);
        parcel.writeValue(this.forSaleSticker);
        parcel.writeList(this.fundraisers);
        parcel.writeValue(this.musicSticker);
        parcel.writeList(this.overlayEffects);
        parcel.writeValue(this.pagesCtaParams);
        parcel.writeValue(this.pollInfo);
        parcel.writeList(this.reactions);
        parcel.writeValue(this.reshareInfo);
        parcel.writeList(this.staticStickers);
        parcel.writeList(this.stickerNames);
        parcel.writeList(this.tagStickers);
        parcel.writeList(this.textEntities);
    }
}
