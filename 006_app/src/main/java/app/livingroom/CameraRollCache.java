package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import java.util.List;

import com.facebook.litho.ComponentContext;

import java.util.HashMap;
import java.util.Map;

/**
 * What the camera roll keeps between layouts: its items, sections and buckets by key, and the
 * section last shown; cleared when another folder is picked.
 */
public class CameraRollCache {
    public final Map itemCache = new HashMap();
    public final Map sectionCache = new HashMap();
    public final Map bucketCache = new HashMap();
    public Object lastSection;
    public final AnalyticsLogger analyticsLogger;

    public CameraRollCache(InjectorLike injector) {
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
    }

    /** The folders whose selection was logged, in order. */
    public final List selectedFolders = new ArrayList();

    /** Logs that the folder (or the folder selector) was chosen on the surface, with its photos if known. */
    public void logSelection(String folderName, ComponentContext c, String source, ImmutableList photos) {
        selectedFolders.add(folderName);
        AnalyticsEvent event = new AnalyticsEvent("camera_roll_folder_selection");
        event.putString("folder", folderName);
        event.putString("source", source);
        event.putString("media_count", String.valueOf(photos == null ? 0 : photos.size()));
        analyticsLogger.logEvent(event);
    }

    /** Logs that the list named surface is scrolled, in the picker session. */
    public void trackScroll(String surface, ComponentContext c, String sessionId, String extra) {
        AnalyticsEvent event = new AnalyticsEvent("camera_roll_scroll");
        event.putString("surface", surface);
        event.putString("session_id", sessionId);
        event.putString("extra", extra);
        analyticsLogger.logEvent(event);
    }
}
