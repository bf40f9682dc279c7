/*
 * Starts either empty or with every field copied from an existing CreativeEditingData. Callers
 * then change the public fields, and build hands the whole builder to the CreativeEditingData
 * constructor, which reads the values from it. The lists are ImmutableList, so the copy holds the
 * same list instances: to change doodles, stickers or texts, assign a new list.
 */
package app.livingroom;

import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.google.common.collect.ImmutableList;

/**
 * Mutable copy of a photo's CreativeEditingData; its fields are set directly before build.
 */
public final class CreativeEditingDataBuilder {
    public boolean isRotated;
    public boolean selfie;
    public String editType;
    public String filterName;
    public String overlayUri;
    public String overlayCaption;
    /**
     * Empty lists rather than null, so a builder started from nothing builds with no doodles,
     * stickers or texts.
     */
    public ImmutableList doodles = ImmutableList.of();
    public ImmutableList stickerParams = ImmutableList.of();
    public ImmutableList textParams = ImmutableList.of();
    public String originalUri;
    public String originalPath;
    public String mediaUri;
    public int rotation;
    public int orientation;
    /**
     * A fresh builder starts unscaled at 1.0, while rotation and orientation start at zero.
     */
    public float scale = 1.0f;
    public String inspirationId;
    public String sourceTag;

    public CreativeEditingDataBuilder() {
    }

    /**
     * This must name every field declared above. A field left out here keeps its default, so it is
     * lost when an existing data is edited and rebuilt.
     */
    public CreativeEditingDataBuilder(CreativeEditingData data) {
        this.isRotated = data.isRotated;
        this.selfie = data.selfie;
        this.editType = data.editType;
        this.filterName = data.filterName;
        this.overlayUri = data.overlayUri;
        this.overlayCaption = data.overlayCaption;
        this.doodles = data.doodles;
        this.stickerParams = data.stickerParams;
        this.textParams = data.textParams;
        this.originalUri = data.originalUri;
        this.originalPath = data.originalPath;
        this.mediaUri = data.mediaUri;
        this.rotation = data.rotation;
        this.orientation = data.orientation;
        this.scale = data.scale;
        this.inspirationId = data.inspirationId;
        this.sourceTag = data.sourceTag;
    }

    public final CreativeEditingData build() {
        // Reads the fields as they are at this moment, so one builder can be changed and built
        // again.
        return new CreativeEditingData(this);
    }
}
