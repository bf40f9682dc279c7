/*
 * Collects a sticker's params field by field, then hands itself to the InspirationStickerParams
 * constructor on build, which reads the fields as they stand. A builder starts either empty or as
 * a copy of existing params. An empty builder leaves a sticker movable, rotatable, resizable and
 * tappable at scale 1. A copy lets callers change a few fields and build new params. Several
 * setters write the same field under different names.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationEventInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFeelingsInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationFundraiserInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStaticStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerNameInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerLocationInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.inspiration.model.movableoverlay.InspirationTimeStickerInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationWeatherInfo;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.collect.ImmutableList;

/**
 * Builds a sticker's params. Its size is in pixels; its place (xOffset/yOffset, or left/top) and
 * its size relative to the composer (widthRatio/heightRatio, or scaleX/scaleY) are fractions of
 * the composer. Each caller sets one name of each pair; the params take the one that was set.
 */
public final class StickerParamsBuilder {
    public int width;
    public int height;
    public PersistableRect rect;
    /**
     * Defaults to 1, so an empty builder gives unscaled params.
     */
    public double scale = 1.0;
    public float xOffset;
    public float yOffset;
    public float left;
    public float top;
    public float widthRatio;
    public float heightRatio;
    public float scaleX;
    public float scaleY;
    public double rotation;
    public int layerId;
    public int sortIndex;
    public boolean isEditable;
    /**
     * These four flags default to true; the copying constructor overwrites them from the params.
     */
    public boolean interactive = true;
    public boolean rotatable = true;
    public boolean resizable = true;
    public boolean enabled = true;
    public InspirationStickerType stickerType;
    public String stickerId;
    public String stickerAssetId;
    public String stickerName;
    public String text;
    public String label;
    public String tagCreationSource;
    public boolean isAccessibilityEnabled;
    public boolean hasNullEntry;
    public String tag;
    public String caption;
    public String contactName;
    public String sessionId;
    /**
     * The lists start empty rather than null, so a fresh builder holds no null lists.
     */
    public ImmutableList drawableParams = ImmutableList.of();
    public ImmutableList stickerItems = ImmutableList.of();
    public ImmutableList tags = ImmutableList.of();
    public InspirationEventInfo eventInfo;
    public InspirationFeelingsInfo feelingsInfo;
    public InspirationFundraiserInfo fundraiserInfo;
    public InspirationMusicStickerInfo musicInfo;
    public InspirationStickerNameInfo nameInfo;
    public InspirationPollInfo pollInfo;
    public InspirationReshareInfo reshareInfo;
    public InspirationStaticStickerInfo staticStickerInfo;
    public InspirationTimeStickerInfo timeInfo;
    public InspirationWeatherInfo weatherInfo;
    public InspirationStickerLocationInfo locationInfo;
    public String trackingInfo;
    public boolean fromSuggestion;

    public StickerParamsBuilder() {
    }

    /** A builder holding a copy of the params' values, to change some and build anew. */
    public StickerParamsBuilder(InspirationStickerParams params) {
        // Every field is copied across except left, top, scaleX, scaleY and label, which keep
        // their defaults; the size-relative pair is read into widthRatio and heightRatio from the
        // params' widthScale and heightScale.
        this.width = params.width;
        this.height = params.height;
        this.rect = params.rect;
        this.scale = params.scale;
        this.xOffset = params.xOffset;
        this.yOffset = params.yOffset;
        this.widthRatio = params.widthScale;
        this.heightRatio = params.heightScale;
        this.rotation = params.rotation;
        this.layerId = params.layerId;
        this.sortIndex = params.sortIndex;
        this.isEditable = params.editable;
        // The params' movable, scalable and tappable land in interactive, resizable and enabled.
        this.interactive = params.movable;
        this.rotatable = params.rotatable;
        this.resizable = params.scalable;
        this.enabled = params.tappable;
        this.stickerType = params.stickerType;
        this.stickerId = params.stickerId;
        this.stickerAssetId = params.stickerAssetId;
        this.stickerName = params.stickerName;
        this.text = params.text;
        this.tagCreationSource = params.tagCreationSource;
        this.isAccessibilityEnabled = params.isAccessibilityEnabled;
        this.hasNullEntry = params.hasNullEntry;
        this.tag = params.tag;
        this.caption = params.caption;
        this.contactName = params.contactName;
        this.sessionId = params.sessionId;
        // Lists and info objects are the same references the params hold, not rebuilt.
        this.drawableParams = params.drawableParams;
        this.stickerItems = params.stickerItems;
        this.tags = params.tags;
        this.eventInfo = params.eventInfo;
        this.feelingsInfo = params.feelingsInfo;
        this.fundraiserInfo = params.fundraiserInfo;
        this.musicInfo = params.musicInfo;
        this.nameInfo = params.nameInfo;
        this.pollInfo = params.pollInfo;
        this.reshareInfo = params.reshareInfo;
        this.staticStickerInfo = params.staticStickerInfo;
        this.timeInfo = params.timeInfo;
        this.weatherInfo = params.weatherInfo;
        this.locationInfo = params.locationInfo;
        this.trackingInfo = params.trackingInfo;
        this.fromSuggestion = params.fromSuggestion;
    }

    /**
     * setStickers and setStickerAssets both fill stickerItems; only setStickerAssets turns null
     * into an empty list.
     */
    public final void setStickers(ImmutableList stickers) {
        this.stickerItems = stickers;
    }

    public final void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    /** The sticker's rendered images, one asset uri per frame. */
    public final void setStickerAssets(ImmutableList assets) {
        this.stickerItems = assets == null ? ImmutableList.of() : assets;
    }

    /**
     * setStickerType and setType are interchangeable; both set stickerType.
     */
    public final void setStickerType(InspirationStickerType type) {
        this.stickerType = type;
    }

    public final void setType(InspirationStickerType type) {
        this.stickerType = type;
    }

    /**
     * Sets stickerName; label is left as it was.
     */
    public final void setName(String name) {
        this.stickerName = name;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    public final InspirationStickerParams build() {
        // Passes the builder itself, so the params get whatever its fields hold now, including
        // both names of each place and size pair.
        return new InspirationStickerParams(this);
    }
}
