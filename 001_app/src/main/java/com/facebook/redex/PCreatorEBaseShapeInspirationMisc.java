/*
 * Rebuilds ten model types from a Parcel (text blocking, overlay position, music sticker, pages
 * call-to-action, lyrics lines and word offsets, private gallery publish params and reshare
 * metadata) through one Parcelable.Creator whose target is fixed by an integer at construction.
 * Each instance serves a single type: createFromParcel calls that type's Parcel constructor, and
 * newArray allocates an array of that same type. Both switches must therefore keep the same
 * index-to-class mapping.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.inspiration.model.movableoverlay.TextBlockingInfo;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.inspiration.model.pagescta.InspirationPagesStructuredCtaModel;
import com.facebook.inspiration.music.models.MusicLyricsLineModel;
import com.facebook.inspiration.music.models.MusicLyricsLineWordOffsetsModel;
import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.inspiration.reshare.ipc.ReshareToStoryMetadata;

public class PCreatorEBaseShapeInspirationMisc extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which model class this creator builds.
    public final int modelType;

    public PCreatorEBaseShapeInspirationMisc(int i) {
        // No range check is made here, so an index outside 0 to 9 only shows up later, as a null
        // object or an empty array.
        this.modelType = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case hands the Parcel to the model's own constructor, which reads from the parcel's
        // current position, so the data must be laid out in the order that class reads it.
        switch (modelType) {
            case 0:
                return new TextBlockingInfo(parcel);
            case 1:
                return new InspirationOverlayPosition(parcel);
            case 2:
                return new InspirationMusicStickerInfo(parcel);
            case 3:
                return new InspirationPagesCtaModel(parcel);
            case 4:
                return new InspirationPagesCtaParams(parcel);
            case 5:
                return new InspirationPagesStructuredCtaModel(parcel);
            case 6:
                return new MusicLyricsLineModel(parcel);
            case 7:
                return new MusicLyricsLineWordOffsetsModel(parcel);
            case 8:
                return new PrivateGalleryPublishParams(parcel);
            case 9:
                return new ReshareToStoryMetadata(parcel);
            default:
                // For an unknown index nothing is read from the parcel and null is returned to the
                // caller.
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // The mapping must match createFromParcel case for case: modelType 6 yields
        // MusicLyricsLineModel objects and MusicLyricsLineModel[] arrays, so the arrays match the
        // element type being unparceled.
        switch (modelType) {
            case 0:
                return new TextBlockingInfo[i];
            case 1:
                return new InspirationOverlayPosition[i];
            case 2:
                return new InspirationMusicStickerInfo[i];
            case 3:
                return new InspirationPagesCtaModel[i];
            case 4:
                return new InspirationPagesCtaParams[i];
            case 5:
                return new InspirationPagesStructuredCtaModel[i];
            case 6:
                return new MusicLyricsLineModel[i];
            case 7:
                return new MusicLyricsLineWordOffsetsModel[i];
            case 8:
                return new PrivateGalleryPublishParams[i];
            case 9:
                return new ReshareToStoryMetadata[i];
            default:
                // For an unknown index the result is a zero-length Object[] whatever size was
                // asked for, e.g. newArray(5) returns length 0.
                return new Object[0];
        }
    }
}
