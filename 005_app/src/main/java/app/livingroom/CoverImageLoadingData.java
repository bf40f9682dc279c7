package app.livingroom;

import java.util.Map;

/**
 * How the cover image of the video loaded.
 */
public final class CoverImageLoadingData extends ValidationRecord {
    public Map relatedData;
}
