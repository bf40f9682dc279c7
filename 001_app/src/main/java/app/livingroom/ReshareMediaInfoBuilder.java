package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Builds the media part of a reshare sticker: the media type, its image uris, the rating mode,
 * the media grid cells and the aspect ratio.
 */
public final class ReshareMediaInfoBuilder {
    public Integer mediaType;
    public ImmutableList imageUris;
    public int ratingMode;
    public ImmutableList mediaGrids;
    public float aspectRatio;
}
