package app.livingroom;

import android.util.SparseArray;

import com.facebook.common.util.TriState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One running (marker id, instance key) of the performance logger. Markers are pooled: POOL hands
 * them out and takes them back when they end, and generation moves on with each reuse so that an
 * editor bound to an earlier use sees it is stale.
 */
public final class Marker implements InstancePool.Recyclable {
    public static final InstancePool POOL = new InstancePool(32, Marker::new);

    public final AtomicInteger generation = new AtomicInteger();
    public final ArrayList<String> annotationKeys = new ArrayList<>();
    public final ArrayList<String> annotationValues = new ArrayList<>();
    public final ArrayList<Integer> annotationTypes = new ArrayList<>();
    public final ArrayList<String> tags = new ArrayList<>();

    public int markerId;
    public int instanceKey;
    public int sampleRate;
    /** When the sampling decision for this marker was taken. */
    public long timestamp;
    public long metadataFlags;
    public boolean alwaysOn;
    public boolean missingConfig;
    public long startTime;
    public long startWallTime;
    public long lastEventTime;
    public boolean autoTime;
    public int uniqueId;
    public int action;
    public boolean startFlag;
    public boolean shouldSend;
    public boolean keepOnEndAll;
    public boolean ended;
    public int duration;
    public int threadId;
    public String storeType;
    public String startLabel;
    public String eventName;
    public int eventType;
    public int trackingFlags;
    public int restartCount;
    public boolean tracked;
    public TriState forcedState = TriState.UNSET;
    public AnnotationBundle annotationBundle;
    public SparseArray startMetadata;
    public SparseArray endMetadata;
    public PointList points;
    public Collection<String> whiteListTags;

    public void annotate(String key, String value) {
        addAnnotation(this, key, value, 1);
    }

    /** Type codes: 1 string, 2 int or long, 3 string array, 4 int or long array, 5 double, 6 double array, 7 boolean, 8 boolean array. */
    public static void addAnnotation(Marker marker, String key, String value, int type) {
        int index = marker.annotationKeys.indexOf(key);
        if (index >= 0) {
            marker.annotationValues.set(index, value);
            marker.annotationTypes.set(index, type);
        } else {
            marker.annotationKeys.add(key);
            marker.annotationValues.add(value);
            marker.annotationTypes.add(type);
        }
    }

    /**
     * A YES or NO state forces the marker's sending decision; UNSET leaves it to the logging-state
     * provider. A restart keeps a state forced earlier unless the new one is set.
     */
    public void setForcedState(TriState state, boolean restart) {
        if (!restart || state != TriState.UNSET) {
            this.forcedState = state == null ? TriState.UNSET : state;
        }
    }

    public void addTag(String tag) {
        if (this.whiteListTags == null || this.whiteListTags.contains(tag)) {
            if (!this.tags.contains(tag)) {
                this.tags.add(tag);
            }
        }
    }

    public void addPoint(String name, long timestamp, PointData pointData, SparseArray metadata) {
        if (this.points == null) {
            this.points = new PointList();
        }
        this.points.add(name, timestamp - this.startTime, pointData, metadata);
        this.lastEventTime = timestamp;
    }

    @Override
    public void recycle() {
        this.generation.incrementAndGet();
        this.annotationKeys.clear();
        this.annotationValues.clear();
        this.annotationTypes.clear();
        this.tags.clear();
        this.ended = false;
        this.restartCount = 0;
        this.tracked = false;
        this.forcedState = TriState.UNSET;
        this.annotationBundle = null;
        this.startMetadata = null;
        this.endMetadata = null;
        this.points = null;
        this.whiteListTags = null;
        this.startLabel = null;
        this.eventName = null;
        this.eventType = 0;
        this.sampleRate = 0;
        this.timestamp = 0;
        this.metadataFlags = 0;
        this.alwaysOn = false;
        this.missingConfig = false;
        this.startWallTime = 0;
        this.trackingFlags = 0;
    }
}
