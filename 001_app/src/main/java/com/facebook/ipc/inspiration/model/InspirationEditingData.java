/*
 * Holds one attachment's camera edits as an immutable value that can cross Android components. It
 * is built either from an InspirationEditingDataBuilder, where null lists become empty lists, or
 * from a parcel, where writeToParcel's field order must be mirrored exactly. Neither mediaPath nor
 * musicSticker is stored on its own: both are derived in each constructor, from editedImageUri and
 * overlayParams respectively. The backup data and programmaticEffectId live only in memory: they
 * are never parcelled and take no part in equals or hashCode. The static factories hand out
 * builders that are either empty or seeded from an existing instance.
 */
package com.facebook.ipc.inspiration.model;

import com.facebook.ipc.media.data.LocalMediaData;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import app.livingroom.ArgumentChecks;
import app.livingroom.AutoEnhanceState;
import app.livingroom.InspirationEditingDataBuilder;
import app.livingroom.PersistableRectUtil;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;

/** The camera edits of one attachment: its overlays and stickers, poll, doodle, video edits, effect, page call to action and darkroom edit. */
public final class InspirationEditingData implements Parcelable {

    /**
     * Android calls this to rebuild instances from a parcel; newArray only sizes an array and
     * fills it with nulls.
     */
    public static final Parcelable.Creator<InspirationEditingData> CREATOR = new Parcelable.Creator<InspirationEditingData>() {
        @Override
        public InspirationEditingData createFromParcel(Parcel parcel) {
            return new InspirationEditingData(parcel);
        }

        @Override
        public InspirationEditingData[] newArray(int size) {
            return new InspirationEditingData[size];
        }
    };

    /**
     * Never null. Each element must be an InspirationOverlayParamsHolder, because findMusicSticker
     * casts every element to that type.
     */
    public final ImmutableList overlayParams;
    /**
     * Never null: an absent list from the builder becomes empty.
     */
    public final ImmutableList stickers;
    /**
     * These single-valued edits may be null when the attachment lacks them; writeValue and
     * readValue carry null through the parcel unchanged.
     */
    public final InspirationPollInfo pollInfo;
    public final InspirationDoodleParams doodleParams;
    public final InspirationVideoEditingData videoEditingData;
    public final InspirationModelWithSource modelWithSource;
    public final InspirationPagesCtaParams pagesCtaParams;
    public final InspirationDarkroomData darkroomData;
    public final AutoEnhanceState autoEnhanceState;
    public final InspirationZoomCropParams zoomCropParams;
    /** The uri of the media as edited, shown in its place; null while it has none. */
    public final String editedImageUri;
    /** The same value as editedImageUri, the path of the media being edited, under the name some callers use. */
    public final String mediaPath;
    /** The part of the media kept, in 0..1 of its size; null keeps all of it. */
    public final PersistableRect cropRect;
    /** Clockwise rotation of the media, a multiple of 90. */
    public final int rotationDegrees;
    /** The music sticker among the overlays, whose song plays over the media; null when none. */
    public final InspirationStickerParams musicSticker;
    /** The overlays that can be moved on the media, and its text overlays. */
    public final ImmutableList movableOverlayParams;
    /**
     * Never null; it is empty when the builder gave no text params.
     */
    public final ImmutableList textParams;
    /** The edited media's own file, when editing made one; null otherwise. */
    public final LocalMediaData localMediaData;
    /** The people tagged in the media while it was edited. */
    public final ImmutableList taggedUsers;
    /** What the media's params were before the edit, to go back to; not kept through the parcel. */
    public final InspirationBackupEditingData backupEditingData;
    /** The effect applied in code rather than picked by the user, such as an auto enhancement; null for none. */
    public String programmaticEffectId;
    /** The text the camera laid over the media, as plain text; null for none. */
    public final String overlayText;

    /**
     * Turns each null list from the builder into an empty list, so equals, hashCode and writeList
     * never meet a null list. The single-valued fields keep whatever the builder holds, null
     * included.
     */
    public InspirationEditingData(InspirationEditingDataBuilder builder) {
        this.overlayParams = builder.overlayParams == null ? ImmutableList.of() : builder.overlayParams;
        this.stickers = builder.stickers == null ? ImmutableList.of() : builder.stickers;
        this.pollInfo = builder.pollInfo;
        this.doodleParams = builder.doodleParams;
        this.videoEditingData = builder.videoEditingData;
        this.modelWithSource = builder.modelWithSource;
        this.pagesCtaParams = builder.pagesCtaParams;
        this.darkroomData = builder.darkroomData;
        this.autoEnhanceState = builder.autoEnhanceState;
        this.zoomCropParams = builder.zoomCropParams;
        this.editedImageUri = builder.editedImageUri;
        this.mediaPath = this.editedImageUri;
        this.cropRect = builder.cropRect;
        this.rotationDegrees = builder.rotationDegrees;
        // This must come after overlayParams is assigned. Before that, the final field still reads
        // null, and the loop in findMusicSticker would throw.
        this.musicSticker = findMusicSticker(this.overlayParams);
        this.movableOverlayParams = builder.movableOverlayParams == null ? ImmutableList.of() : builder.movableOverlayParams;
        this.textParams = builder.textParams == null ? ImmutableList.of() : builder.textParams;
        this.localMediaData = builder.localMediaData;
        this.taggedUsers = builder.taggedUsers == null ? ImmutableList.of() : builder.taggedUsers;
        // Set only on this path. A copy read from a parcel always has null here.
        this.backupEditingData = builder.backupEditingData;
        this.overlayText = builder.overlayText;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Each list is read into a
     * fresh ArrayList, which ImmutableList.copyOf then freezes; copyOf throws on a null element,
     * so the parcelled lists must hold none. A list written empty comes back empty, never null.
     */
    public InspirationEditingData(Parcel parcel) {
        ArrayList overlayParamsValues = new ArrayList();
        parcel.readList(overlayParamsValues, InspirationEditingData.class.getClassLoader());
        this.overlayParams = ImmutableList.copyOf(overlayParamsValues);
        ArrayList stickersValues = new ArrayList();
        parcel.readList(stickersValues, InspirationEditingData.class.getClassLoader());
        this.stickers = ImmutableList.copyOf(stickersValues);
        this.pollInfo = (InspirationPollInfo) parcel.readValue(InspirationEditingData.class.getClassLoader());
        this.doodleParams = (InspirationDoodleParams) parcel.readValue(InspirationEditingData.class.getClassLoader());
        this.videoEditingData = (InspirationVideoEditingData) parcel.readValue(InspirationEditingData.class.getClassLoader());
        this.modelWithSource = (InspirationModelWithSource) parcel.readValue(InspirationEditingData.class.getClassLoader());
        this.pagesCtaParams = (InspirationPagesCtaParams) parcel.readValue(InspirationEditingData.class.getClassLoader());
        this.darkroomData = (InspirationDarkroomData) parcel.readValue(InspirationEditingData.class.getClassLoader());
        this.autoEnhanceState = (AutoEnhanceState) parcel.readValue(InspirationEditingData.class.getClassLoader());
        this.zoomCropParams = (InspirationZoomCropParams) parcel.readValue(InspirationEditingData.class.getClassLoader());
        this.editedImageUri = parcel.readString();
        // mediaPath is not in the parcel; it is rebuilt from the uri just read, so the two always
        // match.
        this.mediaPath = this.editedImageUri;
        this.cropRect = (PersistableRect) parcel.readValue(InspirationEditingData.class.getClassLoader());
        this.rotationDegrees = parcel.readInt();
        // The music sticker is recomputed from the overlays just read rather than read back, so it
        // matches what the builder path would derive.
        this.musicSticker = findMusicSticker(this.overlayParams);
        ArrayList movableValues = new ArrayList();
        parcel.readList(movableValues, InspirationEditingData.class.getClassLoader());
        this.movableOverlayParams = ImmutableList.copyOf(movableValues);
        ArrayList textValues = new ArrayList();
        parcel.readList(textValues, InspirationEditingData.class.getClassLoader());
        this.textParams = ImmutableList.copyOf(textValues);
        this.localMediaData = (LocalMediaData) parcel.readValue(InspirationEditingData.class.getClassLoader());
        ArrayList taggedValues = new ArrayList();
        parcel.readList(taggedValues, InspirationEditingData.class.getClassLoader());
        this.taggedUsers = ImmutableList.copyOf(taggedValues);
        // The backup stays null after a parcel trip. equals leaves the backup out, so an instance
        // and its parcelled copy can still compare equal.
        this.backupEditingData = null;
        this.overlayText = parcel.readString();
    }

    /**
     * Scans the overlays in list order and returns the first sticker that carries music info. For
     * example, given [holder with no sticker, sticker A with music, sticker B with music], it
     * returns A. It returns null for an empty list or when no sticker has music.
     */
    private static InspirationStickerParams findMusicSticker(ImmutableList overlays) {
        for (Object overlay : overlays) {
            InspirationStickerParams sticker = ((InspirationOverlayParamsHolder) overlay).stickerParams;
            if (sticker != null && sticker.musicInfo != null) {
                return sticker;
            }
        }
        return null;
    }

    /** The crop rect, or the whole media (0, 0, 1, 1) when there is none. */
    public final PersistableRect getCropRect() {
        // Builds a new full-frame rect on each call when none is set. equals compares the stored
        // field, so a null crop and an explicit (0, 0, 1, 1) crop make two instances unequal.
        return this.cropRect != null ? this.cropRect : PersistableRectUtil.toPersistableRect(new RectF(0.0f, 0.0f, 1.0f, 1.0f));
    }

    public final InspirationDoodleParams getDoodleParams() {
        return doodleParams;
    }

    /**
     * builder and newBuilder are the same call: each returns a fresh, empty builder.
     */
    public static InspirationEditingDataBuilder builder() {
        return new InspirationEditingDataBuilder();
    }

    public static InspirationEditingDataBuilder newBuilder() {
        return new InspirationEditingDataBuilder();
    }

    /**
     * toBuilder and newBuilderFrom both seed a builder from the given data, for making an edited
     * copy.
     */
    public static InspirationEditingDataBuilder toBuilder(InspirationEditingData data) {
        return new InspirationEditingDataBuilder(data);
    }

    public static InspirationEditingDataBuilder newBuilderFrom(InspirationEditingData data) {
        return new InspirationEditingDataBuilder(data);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InspirationEditingData)) {
            return false;
        }
        InspirationEditingData other = (InspirationEditingData) obj;
        // Compares the parcelled fields only. mediaPath and musicSticker are derived from
        // editedImageUri and overlayParams, so leaving them out loses nothing. backupEditingData
        // and programmaticEffectId are also skipped, so two instances that differ only in those
        // count as equal.
        return ArgumentChecks.equal(this.overlayParams, other.overlayParams)
                && ArgumentChecks.equal(this.stickers, other.stickers)
                && ArgumentChecks.equal(this.pollInfo, other.pollInfo)
                && ArgumentChecks.equal(this.doodleParams, other.doodleParams)
                && ArgumentChecks.equal(this.videoEditingData, other.videoEditingData)
                && ArgumentChecks.equal(this.modelWithSource, other.modelWithSource)
                && ArgumentChecks.equal(this.pagesCtaParams, other.pagesCtaParams)
                && ArgumentChecks.equal(this.darkroomData, other.darkroomData)
                && ArgumentChecks.equal(this.autoEnhanceState, other.autoEnhanceState)
                && ArgumentChecks.equal(this.zoomCropParams, other.zoomCropParams)
                && ArgumentChecks.equal(this.editedImageUri, other.editedImageUri)
                && ArgumentChecks.equal(this.cropRect, other.cropRect)
                && this.rotationDegrees == other.rotationDegrees
                && ArgumentChecks.equal(this.movableOverlayParams, other.movableOverlayParams)
                && ArgumentChecks.equal(this.textParams, other.textParams)
                && ArgumentChecks.equal(this.localMediaData, other.localMediaData)
                && ArgumentChecks.equal(this.taggedUsers, other.taggedUsers)
                && ArgumentChecks.equal(this.overlayText, other.overlayText);
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields that equals compares, so equal instances hash alike. The int
        // rotation is widened to long to use that hash overload.
        int hash = 1;
        hash = ArgumentChecks.hash(hash, this.overlayParams);
        hash = ArgumentChecks.hash(hash, this.stickers);
        hash = ArgumentChecks.hash(hash, this.pollInfo);
        hash = ArgumentChecks.hash(hash, this.doodleParams);
        hash = ArgumentChecks.hash(hash, this.videoEditingData);
        hash = ArgumentChecks.hash(hash, this.modelWithSource);
        hash = ArgumentChecks.hash(hash, this.pagesCtaParams);
        hash = ArgumentChecks.hash(hash, this.darkroomData);
        hash = ArgumentChecks.hash(hash, this.autoEnhanceState);
        hash = ArgumentChecks.hash(hash, this.zoomCropParams);
        hash = ArgumentChecks.hash(hash, this.editedImageUri);
        hash = ArgumentChecks.hash(hash, this.cropRect);
        hash = ArgumentChecks.hash(hash, (long) this.rotationDegrees);
        hash = ArgumentChecks.hash(hash, this.movableOverlayParams);
        hash = ArgumentChecks.hash(hash, this.textParams);
        hash = ArgumentChecks.hash(hash, this.localMediaData);
        hash = ArgumentChecks.hash(hash, this.taggedUsers);
        hash = ArgumentChecks.hash(hash, this.overlayText);
        return hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the parcel constructor's read order field by field, so a new
        // field goes at the same place in both. Lists use writeList; single objects use
        // writeValue, which keeps null. The backup data and programmaticEffectId are not written.
        parcel.writeList(this.overlayParams);
        parcel.writeList(this.stickers);
        parcel.writeValue(this.pollInfo);
        parcel.writeValue(this.doodleParams);
        parcel.writeValue(this.videoEditingData);
        parcel.writeValue(this.modelWithSource);
        parcel.writeValue(this.pagesCtaParams);
        parcel.writeValue(this.darkroomData);
        parcel.writeValue(this.autoEnhanceState);
        parcel.writeValue(this.zoomCropParams);
        parcel.writeString(this.editedImageUri);
        parcel.writeValue(this.cropRect);
        parcel.writeInt(this.rotationDegrees);
        parcel.writeList(this.movableOverlayParams);
        parcel.writeList(this.textParams);
        parcel.writeValue(this.localMediaData);
        parcel.writeList(this.taggedUsers);
        parcel.writeString(this.overlayText);
    }

    /**
     * Never null: it is empty when neither the builder nor the parcel supplied tagged users.
     */
    public final ImmutableList getTaggedUsers() {
        return taggedUsers;
    }
}
