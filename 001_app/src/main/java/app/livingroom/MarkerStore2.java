/*
 * Keeps the running markers in a sparse map and takes them through start, point, tag, note and
 * drop, telling registered listeners of each step. Instance methods read and edit a marker while
 * holding lock, and the static helpers also guard the map and the active-key set with their own
 * monitors. Data providers, chosen by flag bits, fill a marker's start and end metadata, which
 * buildEvent turns into prefixed strings on a pooled event. A marker that is dropped or replaced
 * here goes back to Marker.POOL only after the lock has been left.
 */
package app.livingroom;

import android.util.SparseArray;

import com.facebook.common.util.TriState;
import com.facebook.quicklog.PerformanceLoggingEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The running markers of a QuickPerformanceLoggerImpl, keyed by makeKey(marker id, instance key).
 * Changes to a marker happen under lock; the map itself is also guarded by its own monitor so
 * that lookups from outside the lock stay consistent.
 */
public final class MarkerStore2 {
    /**
     * Serialises every change to a marker and the listener dispatch that follows it; the instance
     * methods hold it while they read and edit a marker.
     */
    public final Object lock = new Object();
    public final SparseArray<Marker> markers = new SparseArray<>();
    /**
     * Tracks the same keys as markers; putMarker and removeMarker update it under its own monitor
     * right after they update the map.
     */
    public final Set<Integer> activeKeys = new HashSet<>();
    public final boolean lockless;
    public final AltPointEditorFactory editorFactory;
    public Marker lastStartedMarker;

    private final TriStateProvider triStateProvider;
    private final LoggerCallback callback;
    private final DataProvider2[] dataProviders;
    private final QplExperimentConfig experimentConfig;
    private final PerfSettings perfSettings;
    /**
     * Tags set per key by setWhiteListTags. They are kept even when no marker is running, so
     * putMarker can hand them to a marker started later under the same key.
     */
    public final Map<Integer, Collection<String>> whiteListTags = new HashMap<>();
    /** Tag lists by slot; a slot's list is made on its first tag. */
    public final ArrayList[] tagLists = new ArrayList[Short.MAX_VALUE + 1];

    public MarkerStore2(TriStateProvider triStateProvider, LoggerCallback callback, DataProvider2[] dataProviders, QplExperimentConfig experimentConfig, boolean lockless, PerfSettings perfSettings) {
        this.triStateProvider = triStateProvider;
        this.callback = callback;
        this.dataProviders = dataProviders;
        this.experimentConfig = experimentConfig;
        this.lockless = lockless;
        this.perfSettings = perfSettings;
        this.editorFactory = new AltPointEditorFactory(this);
    }

    /**
     * Example: marker 2 with instance 5 gives 2 * 31 + 5 = 67.
     */
    public static int makeKey(int markerId, int instanceKey) {
        return markerId * 31 + instanceKey;
    }

    public static Marker getMarker(MarkerStore2 store, int key) {
        synchronized (store.markers) {
            return store.markers.get(key);
        }
    }

    /**
     * A marker counts as valid only when it exists and is not marked ended; dropMarker sets that
     * mark before listeners hear of the drop.
     */
    public static boolean isMarkerValid(Marker marker, ConfigSnapshot configSnapshot) {
        return marker != null && !marker.ended;
    }

    public static boolean isMarkerActive(MarkerStore2 store, int key, ConfigSnapshot configSnapshot) {
        return isMarkerValid(getMarker(store, key), configSnapshot);
    }

    public static int markerCount(MarkerStore2 store) {
        synchronized (store.markers) {
            return store.markers.size();
        }
    }

    /**
     * index must lie between 0 and markerCount - 1 at the time of the call.
     */
    public static Marker markerAt(MarkerStore2 store, int index) {
        synchronized (store.markers) {
            return store.markers.valueAt(index);
        }
    }

    public static void putMarker(MarkerStore2 store, int key, Marker marker) {
        synchronized (store.markers) {
            store.markers.put(key, marker);
        }
        synchronized (store.activeKeys) {
            store.activeKeys.add(key);
        }
        // Tags registered for this key before the marker existed are attached here; with none
        // registered, the marker keeps its own.
        Collection<String> tags = store.whiteListTags.get(key);
        if (tags != null) {
            marker.whiteListTags = tags;
        }
    }

    /**
     * Returns the removed marker, or null when the key had none, and the key leaves activeKeys
     * either way. The marker is not returned to the pool here; the caller does that.
     */
    public static Marker removeMarker(MarkerStore2 store, int key) {
        Marker marker;
        synchronized (store.markers) {
            marker = store.markers.get(key);
            if (marker != null) {
                store.markers.remove(key);
            }
        }
        synchronized (store.activeKeys) {
            store.activeKeys.remove(key);
        }
        return marker;
    }

    public boolean isForcedByDefault() {
        return this.perfSettings != null && this.perfSettings.forceMarkers;
    }

    /**
     * Only providers whose flag bits meet flags contribute, each under its index in dataProviders.
     * Example: flags 0b101 with providers flagged 0b001, 0b010 and 0b100 collects from indices 0
     * and 2. Returns null when there are no providers, when flags is 0 or when nothing matched.
     */
    private SparseArray collect(long flags) {
        SparseArray data = null;
        if (this.dataProviders != null && flags != 0) {
            for (int i = 0; i < this.dataProviders.length; i++) {
                DataProvider2 provider = this.dataProviders[i];
                if ((provider.getFlag() & flags) != 0) {
                    if (data == null) {
                        data = new SparseArray();
                    }
                    data.put(i, provider.collect());
                }
            }
        }
        return data;
    }

    public static SparseArray collectStartMetadata(MarkerStore2 store, long flags) {
        return store.collect(flags);
    }

    public SparseArray collectEndMetadata(long flags) {
        return collect(flags);
    }

    /**
     * Hands each collected value back to the provider at the same index and skips indices beyond
     * the provider array; a null data does nothing.
     */
    public static void releaseMetadata(MarkerStore2 store, SparseArray data, long flags) {
        if (data == null || store.dataProviders == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            int index = data.keyAt(i);
            if (index < store.dataProviders.length) {
                store.dataProviders[index].release(data.valueAt(i));
            }
        }
    }

    /**
     * Each key is the prefix plus the provider's name, for example start_ plus the name of
     * provider 0, and each value is String.valueOf of the collected object.
     */
    private void putMetadata(Map<String, String> target, String prefix, SparseArray data) {
        if (data == null || this.dataProviders == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            int index = data.keyAt(i);
            if (index < this.dataProviders.length) {
                target.put(prefix + this.dataProviders[index].getName(), String.valueOf(data.valueAt(i)));
            }
        }
    }

    /**
     * Copies a marker into a pooled event. endedByAll marks events of endAllMarkers; an event whose
     * marker is not forced on waits for the logging-state provider before it is sent.
     */
    public static PerformanceLoggingEvent buildEvent(MarkerStore2 store, Marker marker, long endTime, short action, boolean endedByAll, boolean withMetadata, int eventType) {
        PerformanceLoggingEvent event = (PerformanceLoggingEvent) PerformanceLoggingEvent.A0a.acquire();
        event.A06 = marker.markerId;
        event.A01 = marker.instanceKey;
        event.A02 = marker.uniqueId;
        event.A05 = marker.sampleRate;
        event.A08 = marker.metadataFlags;
        event.A0T = marker.alwaysOn;
        event.A0U = marker.missingConfig;
        event.A0P = action;
        event.A0Q = eventType;
        // The duration is clamped at zero and cast to int: a start of 100 and an end of 350 give
        // 250, while an end of 90 gives 0.
        event.A00 = (int) Math.max(0, endTime - marker.startTime);
        event.A09 = endTime;
        // The wall-clock end is the wall time taken at start plus that duration; no clock is read
        // here.
        event.A0A = marker.startWallTime + event.A00;
        event.A0K = marker.storeType;
        event.A07 = endedByAll ? 1 : 0;
        event.A09(marker.annotationKeys, marker.annotationValues);
        event.A0O.addAll(marker.tags);
        if (marker.points != null) {
            event.A0G = marker.points.copy();
        }
        // Metadata is built only when the caller asks for it and one of the two sets exists; start
        // and end values share one map and are told apart by their prefixes.
        if (withMetadata && (marker.startMetadata != null || marker.endMetadata != null)) {
            Map<String, String> metadata = new HashMap<>();
            store.putMetadata(metadata, "start_", marker.startMetadata);
            store.putMetadata(metadata, "end_", marker.endMetadata);
            event.A0H = metadata;
        }
        event.A0S = marker.forcedState != TriState.YES;
        return event;
    }

    public void markerPoint(int markerId, int instanceKey, int level, long timestamp, boolean explicitTimestamp, String name, PointData pointData, int pointFlags, SparseArray metadata, int threadId, ConfigSnapshot configSnapshot) {
        // The lookup, the point and the dispatch all run under lock, so listeners see the new
        // point while no other thread can change the marker.
        synchronized (this.lock) {
            Marker marker = getMarker(this, makeKey(markerId, instanceKey));
            // A point on a missing or ended marker is ignored without error.
            if (!isMarkerValid(marker, configSnapshot)) {
                return;
            }
            marker.threadId = threadId;
            marker.addPoint(name, timestamp, pointData, metadata);
            MarkerEventDispatcher.dispatch(configSnapshot.listenerRegistry, marker, MarkerListener.POINT);
        }
    }

    public void markerTag(int markerId, int instanceKey, String tag, ConfigSnapshot configSnapshot) {
        synchronized (this.lock) {
            Marker marker = getMarker(this, makeKey(markerId, instanceKey));
            if (isMarkerValid(marker, configSnapshot)) {
                marker.addTag(tag);
            }
        }
    }

    public void setWhiteListTags(int markerId, int instanceKey, Collection<String> tags) {
        int key = makeKey(markerId, instanceKey);
        synchronized (this.lock) {
            // The tags are stored by key as well as applied now, so a marker started later under
            // this key gets them through putMarker.
            this.whiteListTags.put(key, tags);
            Marker marker = getMarker(this, key);
            if (marker != null) {
                marker.whiteListTags = tags;
            }
        }
    }

    /**
     * An unsampled marker is stored only when a listener follows its id: it then runs like any
     * other but never sends an event.
     */
    public void startUnsampledMarker(int markerId, int instanceKey, String label, long timestamp, boolean autoTime, int uniqueId, boolean endWithAll, int threadId, int trackingFlags, ConfigSnapshot configSnapshot) {
        // With no listener for this id nothing is stored, and later point, tag, note or drop calls
        // for the key find no marker and do nothing.
        if (!configSnapshot.listenerRegistry.hasListenersFor(markerId)) {
            return;
        }
        // The pooled marker is filled outside lock; other threads cannot reach it until putMarker
        // adds it to the map.
        Marker marker = (Marker) Marker.POOL.acquire();
        marker.markerId = markerId;
        marker.instanceKey = instanceKey;
        marker.startLabel = label;
        marker.startTime = timestamp;
        marker.lastEventTime = timestamp;
        marker.startWallTime = this.callback.wallTime();
        marker.autoTime = autoTime;
        marker.uniqueId = uniqueId;
        marker.keepOnEndAll = !endWithAll;
        marker.threadId = threadId;
        marker.trackingFlags = trackingFlags;
        // Action 1 is the code MarkerNames calls START.
        marker.action = 1;
        // With shouldSend false, markerNote returns null for this marker: listeners still hear
        // about it, but no event is built.
        marker.shouldSend = false;
        marker.sampleRate = Integer.MAX_VALUE;
        marker.storeType = this.lockless ? "lockless_1_0" : "blocking_2_0";
        Marker replaced;
        int key = makeKey(markerId, instanceKey);
        synchronized (this.lock) {
            // Any marker already stored under this key is replaced, and it goes back to the pool
            // only after lock has been left.
            replaced = removeMarker(this, key);
            putMarker(this, key, marker);
            MarkerEventDispatcher.dispatch(configSnapshot.listenerRegistry, marker, MarkerListener.START);
        }
        if (replaced != null) {
            Marker.POOL.release(replaced);
        }
    }

    public void dropMarker(int markerId, int instanceKey, LoggerRef loggerRef, int threadId, long timestamp, ConfigSnapshot configSnapshot, DispatchState dispatchState) {
        Marker marker;
        synchronized (this.lock) {
            marker = removeMarker(this, makeKey(markerId, instanceKey));
            if (marker == null) {
                return;
            }
            // Set before the dispatch, so anyone still holding this marker sees it as invalid.
            marker.ended = true;
            marker.threadId = threadId;
            marker.lastEventTime = timestamp;
            // Action 4 is the code MarkerNames calls CANCEL.
            marker.action = 4;
            if (marker.annotationBundle != null) {
                marker.annotationBundle.stop();
            }
            MarkerEventDispatcher.dispatch(configSnapshot.listenerRegistry, marker, MarkerListener.DROP);
        }
        // The start metadata is released, the debug line written and dispatchState told outside
        // lock; the marker goes back to the pool last.
        releaseMetadata(this, marker.startMetadata, marker.metadataFlags);
        QuickPerformanceLoggerImpl.logMarkerDebug(loggerRef.logger, "markerDrop", markerId, null, null);
        if (dispatchState != null) {
            dispatchState.onMarkerInstance(markerId, instanceKey);
        }
        Marker.POOL.release(marker);
    }

    /** The instance keys of a marker id; with olderThan other than -1, only instances started by then. */
    public List<Integer> getInstanceKeys(int markerId, long olderThan) {
        List<Integer> keys = new ArrayList<>();
        synchronized (this.markers) {
            for (int i = 0; i < this.markers.size(); i++) {
                Marker marker = this.markers.valueAt(i);
                // An olderThan of -1 matches every instance; otherwise the bound is inclusive, so
                // a marker started exactly at olderThan is listed.
                if (marker.markerId == markerId && (olderThan == -1 || marker.startTime <= olderThan)) {
                    keys.add(marker.instanceKey);
                }
            }
        }
        return keys;
    }

    /** Reports a live marker's state as an event without ending it. */
    /** A note on the marker, as markerNote makes it, annotated with tag = value when a tag is given. */
    public PerformanceLoggingEvent noteWithAnnotations(int markerId, int instanceKey, short action, long timestamp, boolean autoTime, String tag, String value, int threadId, ConfigSnapshot configSnapshot) {
        PerformanceLoggingEvent event = markerNote(markerId, instanceKey, action, timestamp, autoTime, null, null, threadId, configSnapshot);
        // The tag is applied only when the note built an event; when a tag is given, a null value
        // is passed on with it.
        if (event != null && tag != null) {
            event.A09(java.util.Collections.singletonList(tag), java.util.Collections.singletonList(value));
        }
        return event;
    }

    /**
     * Returns null when the marker is missing or ended, and also when it is not to be sent, though
     * in that case listeners still hear NOTE.
     */
    public PerformanceLoggingEvent markerNote(int markerId, int instanceKey, short action, long timestamp, boolean autoTime, String label, SparseArray metadata, int threadId, ConfigSnapshot configSnapshot) {
        synchronized (this.lock) {
            Marker marker = getMarker(this, makeKey(markerId, instanceKey));
            if (!isMarkerValid(marker, configSnapshot)) {
                return null;
            }
            marker.threadId = threadId;
            marker.lastEventTime = timestamp;
            // A label also records a point at the note's time, with metadata attached to that
            // point.
            if (label != null) {
                marker.addPoint(label, timestamp, null, metadata);
            }
            MarkerEventDispatcher.dispatch(configSnapshot.listenerRegistry, marker, MarkerListener.NOTE);
            if (!marker.shouldSend) {
                return null;
            }
            // Notes carry no provider metadata and are never flagged as ended by all.
            PerformanceLoggingEvent event = buildEvent(this, marker, timestamp, action, false, false, MarkerListener.NOTE);
            event.A0F = this.triStateProvider.get();
            return event;
        }
    }
}
