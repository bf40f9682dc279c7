package app.livingroom;

import java.util.Map;

/**
 * How the video's subtitles loaded.
 */
public final class SubtitleData extends ValidationRecord {
    public Map relatedData;
}
