/*
 * Describes one sticker on a canvas: its box and transform, its interaction flags, its type and
 * ids, and optional per-kind details such as a poll, music or a reshare. Instances come from a
 * StickerParamsBuilder or from a parcel. Both constructors end by deriving the same values: the
 * aliases, fetchable from the reshare details, and isExtended from eight of the detail objects.
 * The OverlayGeometry getters expose the geometry and flags. writeToParcel and the parcel
 * constructor share one fixed field order, while equals and hashCode leave out trackingInfo,
 * fromSuggestion and the derived fields.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.InspirationStickerType;
import app.livingroom.OverlayGeometry;
import app.livingroom.StickerParamsBuilder;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** A sticker placed on a story: where it sits, its kind, and the details of the kind it is. */
public final class InspirationStickerParams implements OverlayGeometry, Parcelable {

    /**
     * Android finds this field by name and uses it to rebuild stickers from a parcel and to make
     * typed arrays.
     */
    public static final Parcelable.Creator<InspirationStickerParams> CREATOR = new Parcelable.Creator<InspirationStickerParams>() {
        @Override
        public InspirationStickerParams createFromParcel(Parcel parcel) {
            return new InspirationStickerParams(parcel);
        }

        @Override
        public InspirationStickerParams[] newArray(int size) {
            return new InspirationStickerParams[size];
        }
    };

    public final int width;
    public final int height;
    public final PersistableRect rect;
    public final float scale;
    public final float xOffset;
    public final float yOffset;
    public final float widthScale;
    public final float heightScale;
    public final double rotation;
    public final int layerId;
    public final int sortIndex;
    public final boolean editable;
    public final boolean movable;
    public final boolean rotatable;
    public final boolean scalable;
    public final boolean tappable;
    /**
     * assets and overlayItems are always empty when built from a builder; only a parcel can carry
     * items in them.
     */
    public final ImmutableList assets;
    public final ImmutableList overlayItems;
    public final InspirationStickerType stickerType;
    public final String stickerId;
    public final String stickerAssetId;
    public final String stickerName;
    public final String text;
    public final String tagCreationSource;
    public final boolean isAccessibilityEnabled;
    public final boolean hasNullEntry;
    public final String tag;
    public final String caption;
    /** For name stickers, the contact whose name was picked. */
    public final String contactName;
    /** The composer session the sticker was placed in. */
    public final String sessionId;
    public final ImmutableList drawableParams;
    public final ImmutableList stickerItems;
    public final ImmutableList tags;
    public final InspirationEventInfo eventInfo;
    public final InspirationFeelingsInfo feelingsInfo;
    public final InspirationFundraiserInfo fundraiserInfo;
    public final InspirationMusicStickerInfo musicInfo;
    public final InspirationStickerNameInfo nameInfo;
    public final InspirationPollInfo pollInfo;
    public final InspirationReshareInfo reshareInfo;
    /** A reshared sticker, whose image is fetched from the reshared post. */
    public final boolean fetchable;
    public final InspirationStaticStickerInfo staticStickerInfo;
    public final InspirationTimeStickerInfo timeInfo;
    public final InspirationWeatherInfo weatherInfo;
    public final InspirationStickerLocationInfo locationInfo;
    /** The same value as musicInfo, under the name some callers use. */
    public final InspirationMusicStickerInfo musicStickerInfo;
    /** stickerName, stickerItems and sortIndex under the names the loggers use. */
    public final String name;
    public final ImmutableList stickerList;
    public final int index;
    /**
     * The sticker shows live info beside its image (a poll, an event, music, the time, the weather,
     * a place, a fundraiser or a reshare), which is drawn when it is placed.
     */
    public final boolean isExtended;
    /** How the sticker came to be offered, as logged; null when not from a suggestion. */
    public final String trackingInfo;
    /** Whether the user added the sticker by tapping a suggestion. */
    public final boolean fromSuggestion;

    /**
     * Reads every stored field in the exact order writeToParcel writes it, then derives the fields
     * that are never parceled. Any reordering must be made on both sides at once, or every later
     * read shifts.
     */
    public InspirationStickerParams(Parcel parcel) {
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        // readValue uses this class's loader to find the Parcelable classes named in the parcel. A
        // rect written as null reads back as null.
        this.rect = (PersistableRect) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.scale = parcel.readFloat();
        this.xOffset = parcel.readFloat();
        this.yOffset = parcel.readFloat();
        this.widthScale = parcel.readFloat();
        this.heightScale = parcel.readFloat();
        this.rotation = parcel.readDouble();
        this.layerId = parcel.readInt();
        this.sortIndex = parcel.readInt();
        // Flags travel as ints, and only 1 reads as true here.
        this.editable = parcel.readInt() == 1;
        this.movable = parcel.readInt() == 1;
        this.rotatable = parcel.readInt() == 1;
        this.scalable = parcel.readInt() == 1;
        this.tappable = parcel.readInt() == 1;
        // Each list is read into a fresh ArrayList and then frozen, so after a parcel read all
        // five list fields are non-null ImmutableLists. Every element must be non-null, since
        // ImmutableList.copyOf rejects nulls.
        ArrayList assetsValues = new ArrayList();
        parcel.readList(assetsValues, InspirationStickerParams.class.getClassLoader());
        this.assets = ImmutableList.copyOf(assetsValues);
        ArrayList overlayItemsValues = new ArrayList();
        parcel.readList(overlayItemsValues, InspirationStickerParams.class.getClassLoader());
        this.overlayItems = ImmutableList.copyOf(overlayItemsValues);
        // The sticker type goes through readValue rather than a flag and ordinal pair, so it needs
        // no separate null marker.
        this.stickerType = (InspirationStickerType) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.stickerId = parcel.readString();
        this.stickerAssetId = parcel.readString();
        this.stickerName = parcel.readString();
        this.text = parcel.readString();
        this.tagCreationSource = parcel.readString();
        this.isAccessibilityEnabled = parcel.readInt() == 1;
        this.hasNullEntry = parcel.readInt() == 1;
        this.tag = parcel.readString();
        this.caption = parcel.readString();
        this.contactName = parcel.readString();
        this.sessionId = parcel.readString();
        ArrayList drawableParamsValues = new ArrayList();
        parcel.readList(drawableParamsValues, InspirationStickerParams.class.getClassLoader());
        this.drawableParams = ImmutableList.copyOf(drawableParamsValues);
        ArrayList stickerItemsValues = new ArrayList();
        parcel.readList(stickerItemsValues, InspirationStickerParams.class.getClassLoader());
        this.stickerItems = ImmutableList.copyOf(stickerItemsValues);
        ArrayList tagsValues = new ArrayList();
        parcel.readList(tagsValues, InspirationStickerParams.class.getClassLoader());
        this.tags = ImmutableList.copyOf(tagsValues);
        this.eventInfo = (InspirationEventInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.feelingsInfo = (InspirationFeelingsInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.fundraiserInfo = (InspirationFundraiserInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.musicInfo = (InspirationMusicStickerInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.nameInfo = (InspirationStickerNameInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.pollInfo = (InspirationPollInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.reshareInfo = (InspirationReshareInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        // fetchable is not in the parcel; it is recomputed as reshareInfo != null, just as in the
        // builder constructor.
        this.fetchable = this.reshareInfo != null;
        this.staticStickerInfo = (InspirationStaticStickerInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.timeInfo = (InspirationTimeStickerInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.weatherInfo = (InspirationWeatherInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        this.locationInfo = (InspirationStickerLocationInfo) parcel.readValue(InspirationStickerParams.class.getClassLoader());
        // trackingInfo and fromSuggestion are the last two entries, after the detail objects,
        // matching the tail of writeToParcel.
        this.trackingInfo = parcel.readString();
        // Read as != 0, so any nonzero int counts as true, unlike the == 1 test used for the other
        // flags.
        this.fromSuggestion = parcel.readInt() != 0;
        // The aliases are set only after the fields they copy have been read, and they share the
        // same references.
        this.musicStickerInfo = this.musicInfo;
        this.name = this.stickerName;
        this.stickerList = this.stickerItems;
        this.index = this.sortIndex;
        // True when any one of eight detail objects is present. feelingsInfo, nameInfo and
        // staticStickerInfo do not count, so a sticker with only nameInfo is not extended.
        this.isExtended = this.pollInfo != null || this.eventInfo != null || this.musicInfo != null || this.reshareInfo != null
                || this.fundraiserInfo != null || this.timeInfo != null || this.weatherInfo != null || this.locationInfo != null;
    }

    /**
     * Maps builder fields onto the stored ones. Offsets, scales and text fall back to other
     * builder fields, and the interaction flags are renamed; assets and overlayItems start empty
     * on this path.
     */
    public InspirationStickerParams(StickerParamsBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.rect = builder.rect;
        this.scale = (float) builder.scale;
        // A builder offset of exactly 0 counts as unset, so the edge value is used instead.
        // xOffset 0 with left 0.25 stores 0.25, while xOffset 0.1 stores 0.1 whatever left holds;
        // yOffset falls back to top the same way.
        this.xOffset = builder.xOffset != 0.0F ? builder.xOffset : builder.left;
        this.yOffset = builder.yOffset != 0.0F ? builder.yOffset : builder.top;
        // The scales follow the same rule: a zero ratio falls back to scaleX or scaleY, so
        // widthRatio 0 with scaleX 1.5 stores 1.5.
        this.widthScale = builder.widthRatio != 0.0F ? builder.widthRatio : builder.scaleX;
        this.heightScale = builder.heightRatio != 0.0F ? builder.heightRatio : builder.scaleY;
        this.rotation = builder.rotation;
        this.layerId = builder.layerId;
        this.sortIndex = builder.sortIndex;
        // The interaction flags are renamed on the way in: interactive sets movable, resizable
        // sets scalable and enabled sets tappable.
        this.editable = builder.isEditable;
        this.movable = builder.interactive;
        this.rotatable = builder.rotatable;
        this.scalable = builder.resizable;
        this.tappable = builder.enabled;
        this.assets = ImmutableList.of();
        this.overlayItems = ImmutableList.of();
        this.stickerType = builder.stickerType;
        this.stickerId = builder.stickerId;
        this.stickerAssetId = builder.stickerAssetId;
        this.stickerName = builder.stickerName;
        // Only a null builder text falls back to label; an empty string is kept as it is.
        this.text = builder.text != null ? builder.text : builder.label;
        this.tagCreationSource = builder.tagCreationSource;
        this.isAccessibilityEnabled = builder.isAccessibilityEnabled;
        this.hasNullEntry = builder.hasNullEntry;
        this.tag = builder.tag;
        this.caption = builder.caption;
        this.contactName = builder.contactName;
        this.sessionId = builder.sessionId;
        // These three lists are stored as the builder holds them, with no null-to-empty step. On
        // the parcel path they are always non-null.
        this.drawableParams = builder.drawableParams;
        this.stickerItems = builder.stickerItems;
        this.tags = builder.tags;
        this.eventInfo = builder.eventInfo;
        this.feelingsInfo = builder.feelingsInfo;
        this.fundraiserInfo = builder.fundraiserInfo;
        this.musicInfo = builder.musicInfo;
        this.nameInfo = builder.nameInfo;
        this.pollInfo = builder.pollInfo;
        this.reshareInfo = builder.reshareInfo;
        // Derived the same way as in the parcel constructor, so both paths agree on fetchable.
        this.fetchable = this.reshareInfo != null;
        this.staticStickerInfo = builder.staticStickerInfo;
        this.timeInfo = builder.timeInfo;
        this.weatherInfo = builder.weatherInfo;
        this.locationInfo = builder.locationInfo;
        this.trackingInfo = builder.trackingInfo;
        this.fromSuggestion = builder.fromSuggestion;
        this.musicStickerInfo = this.musicInfo;
        this.name = this.stickerName;
        this.stickerList = this.stickerItems;
        this.index = this.sortIndex;
        // Uses the same eight-way test as the parcel constructor; the two lists of details must
        // stay in step.
        this.isExtended = this.pollInfo != null || this.eventInfo != null || this.musicInfo != null || this.reshareInfo != null
                || this.fundraiserInfo != null || this.timeInfo != null || this.weatherInfo != null || this.locationInfo != null;
    }

    /**
     * Returns a new builder on each call, exactly as newBuilder does.
     */
    public static StickerParamsBuilder A00() {
        return new StickerParamsBuilder();
    }

    public static StickerParamsBuilder newBuilder() {
        return new StickerParamsBuilder();
    }

    public final InspirationStickerType getStickerType() {
        return stickerType;
    }

    /**
     * Returns the same field as getStickerType.
     */
    public final InspirationStickerType getType() {
        return stickerType;
    }

    public final String getId() {
        return stickerId;
    }

    /**
     * Returns the same value as getLayerId.
     */
    public final int getLayer() {
        return layerId;
    }

    public final String getTagCreationSource() {
        return tagCreationSource;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final PersistableRect getRect() {
        return rect;
    }

    /** The length of the music a music sticker plays; 0 for any other sticker. */
    public final int getDuration() {
        return this.musicInfo == null ? 0 : this.musicInfo.duration;
    }

    @Override
    public final float getScale() {
        return scale;
    }

    @Override
    public final float getXOffset() {
        return xOffset;
    }

    @Override
    public final float getYOffset() {
        return yOffset;
    }

    @Override
    public final float getWidthScale() {
        return widthScale;
    }

    @Override
    public final float getHeightScale() {
        return heightScale;
    }

    @Override
    public final double getRotation() {
        return rotation;
    }

    @Override
    public final int getLayerId() {
        return layerId;
    }

    /**
     * Returns the same tagCreationSource as getTagCreationSource.
     */
    public final String getCreationSource() {
        return tagCreationSource;
    }

    /** The style a sticker shows until the viewer picks another: its first. */
    public final int getDefaultStyle() {
        return 0;
    }

    @Override
    public final int getSortIndex() {
        return sortIndex;
    }

    @Override
    public final boolean isEditable() {
        return editable;
    }

    @Override
    public final boolean canMove() {
        return movable;
    }

    @Override
    public final boolean canRotate() {
        return rotatable;
    }

    @Override
    public final boolean canScale() {
        return scalable;
    }

    @Override
    public final boolean canTap() {
        return tappable;
    }

    /**
     * Empty for stickers built from a builder; stickers read from a parcel carry whatever list was
     * written.
     */
    @Override
    public final ImmutableList getAssets() {
        return assets;
    }

    @Override
    public final ImmutableList getOverlayItems() {
        return overlayItems;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares every stored field except trackingInfo and fromSuggestion, so two stickers that
     * differ only in those are equal. Derived fields need no check, because they follow from
     * fields that are compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationStickerParams)) {
            return false;
        }
        InspirationStickerParams other = (InspirationStickerParams) obj;
        // Floats go through Float.compare, under which NaN equals NaN and 0.0f differs from -0.0f.
        return this.width == other.width
                && this.height == other.height
                && ArgumentChecks.equal(this.rect, other.rect)
                && Float.compare(this.scale, other.scale) == 0
                && Float.compare(this.xOffset, other.xOffset) == 0
                && Float.compare(this.yOffset, other.yOffset) == 0
                && Float.compare(this.widthScale, other.widthScale) == 0
                && Float.compare(this.heightScale, other.heightScale) == 0
                && ArgumentChecks.equal(this.rotation, other.rotation)
                && this.layerId == other.layerId
                && this.sortIndex == other.sortIndex
                && this.editable == other.editable
                && this.movable == other.movable
                && this.rotatable == other.rotatable
                && this.scalable == other.scalable
                && this.tappable == other.tappable
                && ArgumentChecks.equal(this.assets, other.assets)
                && ArgumentChecks.equal(this.overlayItems, other.overlayItems)
                && ArgumentChecks.equal(this.stickerType, other.stickerType)
                && ArgumentChecks.equal(this.stickerId, other.stickerId)
                && ArgumentChecks.equal(this.stickerAssetId, other.stickerAssetId)
                && ArgumentChecks.equal(this.stickerName, other.stickerName)
                && ArgumentChecks.equal(this.text, other.text)
                && ArgumentChecks.equal(this.tagCreationSource, other.tagCreationSource)
                && this.isAccessibilityEnabled == other.isAccessibilityEnabled
                && this.hasNullEntry == other.hasNullEntry
                && ArgumentChecks.equal(this.tag, other.tag)
                && ArgumentChecks.equal(this.caption, other.caption)
                && ArgumentChecks.equal(this.contactName, other.contactName)
                && ArgumentChecks.equal(this.sessionId, other.sessionId)
                && ArgumentChecks.equal(this.drawableParams, other.drawableParams)
                && ArgumentChecks.equal(this.stickerItems, other.stickerItems)
                && ArgumentChecks.equal(this.tags, other.tags)
                && ArgumentChecks.equal(this.eventInfo, other.eventInfo)
                && ArgumentChecks.equal(this.feelingsInfo, other.feelingsInfo)
                && ArgumentChecks.equal(this.fundraiserInfo, other.fundraiserInfo)
                && ArgumentChecks.equal(this.musicInfo, other.musicInfo)
                && ArgumentChecks.equal(this.nameInfo, other.nameInfo)
                && ArgumentChecks.equal(this.pollInfo, other.pollInfo)
                && ArgumentChecks.equal(this.reshareInfo, other.reshareInfo)
                && ArgumentChecks.equal(this.staticStickerInfo, other.staticStickerInfo)
                && ArgumentChecks.equal(this.timeInfo, other.timeInfo)
                && ArgumentChecks.equal(this.weatherInfo, other.weatherInfo)
                && ArgumentChecks.equal(this.locationInfo, other.locationInfo);
    }

    /**
     * Folds the same fields as equals, in the same order, from a start of 1. Ints are widened to
     * long and floats to double before each step, and trackingInfo and fromSuggestion are left out
     * here too.
     */
    @Override
    public final int hashCode() {
        int hash = 1;
        hash = ArgumentChecks.hash(hash, (long) this.width);
        hash = ArgumentChecks.hash(hash, (long) this.height);
        hash = ArgumentChecks.hash(hash, this.rect);
        hash = ArgumentChecks.hash(hash, (double) this.scale);
        hash = ArgumentChecks.hash(hash, (double) this.xOffset);
        hash = ArgumentChecks.hash(hash, (double) this.yOffset);
        hash = ArgumentChecks.hash(hash, (double) this.widthScale);
        hash = ArgumentChecks.hash(hash, (double) this.heightScale);
        hash = ArgumentChecks.hash(hash, this.rotation);
        hash = ArgumentChecks.hash(hash, (long) this.layerId);
        hash = ArgumentChecks.hash(hash, (long) this.sortIndex);
        hash = ArgumentChecks.hash(hash, this.editable);
        hash = ArgumentChecks.hash(hash, this.movable);
        hash = ArgumentChecks.hash(hash, this.rotatable);
        hash = ArgumentChecks.hash(hash, this.scalable);
        hash = ArgumentChecks.hash(hash, this.tappable);
        hash = ArgumentChecks.hash(hash, this.assets);
        hash = ArgumentChecks.hash(hash, this.overlayItems);
        hash = ArgumentChecks.hash(hash, this.stickerType);
        hash = ArgumentChecks.hash(hash, this.stickerId);
        hash = ArgumentChecks.hash(hash, this.stickerAssetId);
        hash = ArgumentChecks.hash(hash, this.stickerName);
        hash = ArgumentChecks.hash(hash, this.text);
        hash = ArgumentChecks.hash(hash, this.tagCreationSource);
        hash = ArgumentChecks.hash(hash, this.isAccessibilityEnabled);
        hash = ArgumentChecks.hash(hash, this.hasNullEntry);
        hash = ArgumentChecks.hash(hash, this.tag);
        hash = ArgumentChecks.hash(hash, this.caption);
        hash = ArgumentChecks.hash(hash, this.contactName);
        hash = ArgumentChecks.hash(hash, this.sessionId);
        hash = ArgumentChecks.hash(hash, this.drawableParams);
        hash = ArgumentChecks.hash(hash, this.stickerItems);
        hash = ArgumentChecks.hash(hash, this.tags);
        hash = ArgumentChecks.hash(hash, this.eventInfo);
        hash = ArgumentChecks.hash(hash, this.feelingsInfo);
        hash = ArgumentChecks.hash(hash, this.fundraiserInfo);
        hash = ArgumentChecks.hash(hash, this.musicInfo);
        hash = ArgumentChecks.hash(hash, this.nameInfo);
        hash = ArgumentChecks.hash(hash, this.pollInfo);
        hash = ArgumentChecks.hash(hash, this.reshareInfo);
        hash = ArgumentChecks.hash(hash, this.staticStickerInfo);
        hash = ArgumentChecks.hash(hash, this.timeInfo);
        hash = ArgumentChecks.hash(hash, this.weatherInfo);
        hash = ArgumentChecks.hash(hash, this.locationInfo);
        return hash;
    }

    /**
     * This field order is the parcel format shared with the parcel constructor. Derived fields are
     * not written, and trackingInfo and fromSuggestion come last.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeValue(this.rect);
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.xOffset);
        parcel.writeFloat(this.yOffset);
        parcel.writeFloat(this.widthScale);
        parcel.writeFloat(this.heightScale);
        parcel.writeDouble(this.rotation);
        parcel.writeInt(this.layerId);
        parcel.writeInt(this.sortIndex);
        // Each flag is written as 1 or 0.
        parcel.writeInt(this.editable ? 1 : 0);
        parcel.writeInt(this.movable ? 1 : 0);
        parcel.writeInt(this.rotatable ? 1 : 0);
        parcel.writeInt(this.scalable ? 1 : 0);
        parcel.writeInt(this.tappable ? 1 : 0);
        // writeList stores each element together with its type, so readList can rebuild it with
        // the class loader.
        parcel.writeList(this.assets);
        parcel.writeList(this.overlayItems);
        parcel.writeValue(this.stickerType);
        parcel.writeString(this.stickerId);
        parcel.writeString(this.stickerAssetId);
        parcel.writeString(this.stickerName);
        parcel.writeString(this.text);
        parcel.writeString(this.tagCreationSource);
        parcel.writeInt(this.isAccessibilityEnabled ? 1 : 0);
        parcel.writeInt(this.hasNullEntry ? 1 : 0);
        parcel.writeString(this.tag);
        parcel.writeString(this.caption);
        parcel.writeString(this.contactName);
        parcel.writeString(this.sessionId);
        parcel.writeList(this.drawableParams);
        parcel.writeList(this.stickerItems);
        parcel.writeList(this.tags);
        // Each detail object is written with writeValue, which marks null. Absent details
        // therefore come back as null, and fetchable and isExtended are recomputed from them on
        // read.
        parcel.writeValue(this.eventInfo);
        parcel.writeValue(this.feelingsInfo);
        parcel.writeValue(this.fundraiserInfo);
        parcel.writeValue(this.musicInfo);
        parcel.writeValue(this.nameInfo);
        parcel.writeValue(this.pollInfo);
        parcel.writeValue(this.reshareInfo);
        parcel.writeValue(this.staticStickerInfo);
        parcel.writeValue(this.timeInfo);
        parcel.writeValue(this.weatherInfo);
        parcel.writeValue(this.locationInfo);
        // These two fields come last and have no part in equals or hashCode.
        parcel.writeString(this.trackingInfo);
        parcel.writeInt(this.fromSuggestion ? 1 : 0);
    }
}
