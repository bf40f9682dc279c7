/*
 * Holds every setting of one text overlay, its content, style and placement, and serves them
 * through the OverlayGeometry getters and its own text getters, each of which returns a field
 * unchanged. Values come either from a TextParamsBuilder or from a Parcel through CREATOR, and
 * writeToParcel must write the fields in the very order the Parcel constructor reads them. Four
 * alias fields copy textContentId, textAlign and textColor at construction, so they always match
 * them. styleUsedCount is the only non-final field: it crosses parcels but is left out of equals
 * and hashCode.
 */
package com.facebook.inspiration.model.movableoverlay;

import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.OverlayGeometry;
import app.livingroom.TextParamsBuilder;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** A text overlay on a story: its text, its id, colour, alignment, size and the blocks drawn behind it. */
public final class InspirationTextParams implements OverlayGeometry, Parcelable {

    /**
     * Android finds this static field by name when it rebuilds the overlay; createFromParcel
     * passes the whole parcel to the Parcel constructor, which reads every field in write order.
     */
    public static final Parcelable.Creator<InspirationTextParams> CREATOR = new Parcelable.Creator<InspirationTextParams>() {
        @Override
        public InspirationTextParams createFromParcel(Parcel parcel) {
            return new InspirationTextParams(parcel);
        }

        @Override
        public InspirationTextParams[] newArray(int size) {
            return new InspirationTextParams[size];
        }
    };

    public final GraphQLTextWithEntities textWithEntities;
    public final String textContentId;
    public final String textAlign;
    public final int textColor;
    public final float fontSize;
    public final TextBlockingInfo textBlockingInfo;
    /** The font the text is set in; null for the default font. */
    public final InspirationFont font;
    public final boolean isLyricsTempEditState;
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
     * Both lists are never null once built: the builder path swaps a null for an empty list and
     * the parcel path always makes a new list, which may be empty.
     */
    public final ImmutableList assets;
    public final ImmutableList overlayItems;
    /** The same value as textContentId, under the name some callers use. */
    public final String contentId;
    /** The same value as textContentId, under the name some callers use. */
    public final String id;
    /** The same value as textAlign, under the name some callers use. */
    public final String alignment;
    /** The same value as textColor, under the name some callers use. */
    public final int color;
    /** How many text styles the user went through before this one; 0 until the style picker counts them. */
    public int styleUsedCount;

    /**
     * Copies the builder's values as they are, with no range or null checks; styleUsedCount is not
     * set here, so it keeps Java's field default.
     */
    public InspirationTextParams(TextParamsBuilder builder) {
        this.textWithEntities = builder.textWithEntities;
        this.textContentId = builder.textContentId;
        this.textAlign = builder.textAlign;
        this.textColor = builder.textColor;
        this.fontSize = builder.fontSize;
        this.textBlockingInfo = builder.textBlockingInfo;
        this.font = builder.font;
        this.isLyricsTempEditState = builder.isLyricsTempEditState;
        this.width = builder.width;
        this.height = builder.height;
        this.rect = builder.rect;
        this.scale = builder.scale;
        this.xOffset = builder.xOffset;
        this.yOffset = builder.yOffset;
        this.widthScale = builder.widthScale;
        this.heightScale = builder.heightScale;
        this.rotation = builder.rotation;
        this.layerId = builder.layerId;
        this.sortIndex = builder.sortIndex;
        this.editable = builder.editable;
        this.movable = builder.movable;
        this.rotatable = builder.rotatable;
        this.scalable = builder.scalable;
        this.tappable = builder.tappable;
        // An absent list becomes the shared empty ImmutableList, so callers of getAssets and
        // getOverlayItems need no null check.
        this.assets = builder.assets == null ? ImmutableList.of() : builder.assets;
        this.overlayItems = builder.overlayItems == null ? ImmutableList.of() : builder.overlayItems;
        // The aliases read fields set above, so these lines must stay after those assignments.
        this.contentId = this.textContentId;
        this.id = this.textContentId;
        this.alignment = this.textAlign;
        this.color = this.textColor;
    }

    /**
     * Reads fields in the order writeToParcel writes them. Nested objects come back through
     * readValue with this class's loader and are cast to their types; a value of another type in
     * one of those slots would throw ClassCastException.
     */
    public InspirationTextParams(Parcel parcel) {
        this.textWithEntities = (GraphQLTextWithEntities) parcel.readValue(InspirationTextParams.class.getClassLoader());
        this.textContentId = parcel.readString();
        this.textAlign = parcel.readString();
        this.textColor = parcel.readInt();
        this.fontSize = parcel.readFloat();
        this.textBlockingInfo = (TextBlockingInfo) parcel.readValue(InspirationTextParams.class.getClassLoader());
        this.font = (InspirationFont) parcel.readValue(InspirationTextParams.class.getClassLoader());
        // Booleans travel as ints: writeToParcel writes 1 for true and 0 for false, and only 1
        // reads back as true, so a written 1 gives true and a 0 gives false.
        this.isLyricsTempEditState = parcel.readInt() == 1;
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.rect = (PersistableRect) parcel.readValue(InspirationTextParams.class.getClassLoader());
        this.scale = parcel.readFloat();
        this.xOffset = parcel.readFloat();
        this.yOffset = parcel.readFloat();
        this.widthScale = parcel.readFloat();
        this.heightScale = parcel.readFloat();
        this.rotation = parcel.readDouble();
        this.layerId = parcel.readInt();
        this.sortIndex = parcel.readInt();
        this.editable = parcel.readInt() == 1;
        this.movable = parcel.readInt() == 1;
        this.rotatable = parcel.readInt() == 1;
        this.scalable = parcel.readInt() == 1;
        this.tappable = parcel.readInt() == 1;
        // readList fills a fresh ArrayList, which ImmutableList.copyOf then freezes; copyOf
        // rejects null elements, and a list written from an ImmutableList holds none.
        ArrayList assetsValues = new ArrayList();
        parcel.readList(assetsValues, InspirationTextParams.class.getClassLoader());
        this.assets = ImmutableList.copyOf(assetsValues);
        ArrayList overlayItemsValues = new ArrayList();
        parcel.readList(overlayItemsValues, InspirationTextParams.class.getClassLoader());
        this.overlayItems = ImmutableList.copyOf(overlayItemsValues);
        // styleUsedCount is the last value written, so it is read last, after both lists; the
        // aliases are then set from the fields just read, as in the builder constructor.
        this.styleUsedCount = parcel.readInt();
        this.contentId = this.textContentId;
        this.id = this.textContentId;
        this.alignment = this.textAlign;
        this.color = this.textColor;
    }

    public final GraphQLTextWithEntities getTextWithEntities() {
        return textWithEntities;
    }

    /**
     * toTextWithEntities and getTextContent return the same object as getTextWithEntities, and
     * getTextBlocking returns the same object as getTextBlockingInfo.
     */
    public final GraphQLTextWithEntities toTextWithEntities() {
        return textWithEntities;
    }

    public final TextBlockingInfo getTextBlockingInfo() {
        return textBlockingInfo;
    }

    public final GraphQLTextWithEntities getTextContent() {
        return textWithEntities;
    }

    public final InspirationFont getFont() {
        return font;
    }

    public final TextBlockingInfo getTextBlocking() {
        return textBlockingInfo;
    }

    /**
     * The OverlayGeometry getters from here on each return their field unchanged, so their values
     * are the ones fixed at construction.
     */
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

    @Override
    public final ImmutableList getAssets() {
        return assets;
    }

    @Override
    public final ImmutableList getOverlayItems() {
        return overlayItems;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the written parcel.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationTextParams)) {
            return false;
        }
        InspirationTextParams other = (InspirationTextParams) obj;
        // Floats are compared with Float.compare, so a NaN equals another NaN and 0.0f differs
        // from -0.0f, unlike with ==. The aliases are skipped because they follow textContentId,
        // textAlign and textColor, and styleUsedCount is skipped, so two overlays that differ only
        // in that count are equal.
        return ArgumentChecks.equal(this.textWithEntities, other.textWithEntities)
                && ArgumentChecks.equal(this.textContentId, other.textContentId)
                && ArgumentChecks.equal(this.textAlign, other.textAlign)
                && this.textColor == other.textColor
                && Float.compare(this.fontSize, other.fontSize) == 0
                && ArgumentChecks.equal(this.textBlockingInfo, other.textBlockingInfo)
                && ArgumentChecks.equal(this.font, other.font)
                && this.isLyricsTempEditState == other.isLyricsTempEditState
                && this.width == other.width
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
                && ArgumentChecks.equal(this.overlayItems, other.overlayItems);
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and folds the fields in equals's order; ints are widened to long and floats
        // to double, so the long and double forms of ArgumentChecks.hash are used. styleUsedCount
        // is left out, matching equals, so equal overlays always hash alike.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.textWithEntities);
        hash = ArgumentChecks.hash(hash, this.textContentId);
        hash = ArgumentChecks.hash(hash, this.textAlign);
        hash = ArgumentChecks.hash(hash, (long) this.textColor);
        hash = ArgumentChecks.hash(hash, (double) this.fontSize);
        hash = ArgumentChecks.hash(hash, this.textBlockingInfo);
        hash = ArgumentChecks.hash(hash, this.font);
        hash = ArgumentChecks.hash(hash, this.isLyricsTempEditState);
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
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel format: each write has its matching read at the same position
        // in the Parcel constructor. Objects that may be null go through writeValue, which records
        // their type, while numbers use typed calls.
        parcel.writeValue(this.textWithEntities);
        parcel.writeString(this.textContentId);
        parcel.writeString(this.textAlign);
        parcel.writeInt(this.textColor);
        parcel.writeFloat(this.fontSize);
        parcel.writeValue(this.textBlockingInfo);
        parcel.writeValue(this.font);
        parcel.writeInt(this.isLyricsTempEditState ? 1 : 0);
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
        parcel.writeInt(this.editable ? 1 : 0);
        parcel.writeInt(this.movable ? 1 : 0);
        parcel.writeInt(this.rotatable ? 1 : 0);
        parcel.writeInt(this.scalable ? 1 : 0);
        parcel.writeInt(this.tappable ? 1 : 0);
        // writeList writes each list's size and then each element with its type, which readList in
        // the Parcel constructor reads back into an ArrayList.
        parcel.writeList(this.assets);
        parcel.writeList(this.overlayItems);
        // Written last, after both lists, which is where the Parcel constructor reads it.
        parcel.writeInt(this.styleUsedCount);
    }
}
