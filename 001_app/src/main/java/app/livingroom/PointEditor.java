/*
 * Records performance-marker points for a markerId/instanceId pair. The annotate methods write
 * straight to the logger, while start opens a named point whose metadata collects in a lazily
 * created PointData. complete (or send) freezes that metadata and passes the name, type, metadata,
 * timestamp and present flag to logger.markerPoint, then clears the point state so the editor can
 * start again. reset also zeroes the ids and stores the editor in its factory's ThreadLocal. A
 * custom timestamp and present-time collection cannot be combined, as setTimestamp and
 * setCollectInPresent enforce.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class PointEditor implements MarkerBuilder, PointEditorApi {
    private final QuickPerformanceLogger logger;
    private final PointEditorFactory owner;
    /**
     * Null until the first add call for a point, and set back to null by complete.
     */
    public PointData metadata;
    public String pointName;
    /**
     * 1 means metadata is collected in the present; 0 otherwise.
     */
    public int presentFlag;
    /**
     * -1 means no custom timestamp; complete and start restore that value.
     */
    public long customTimestamp;
    /**
     * These fields are volatile so that ids written by another thread are seen by the logger calls
     * here.
     */
    public volatile int markerId;
    public volatile int instanceId;
    public volatile int pointType;

    public PointEditor(QuickPerformanceLogger quickPerformanceLogger, PointEditorFactory pointEditorFactory) {
        this.logger = quickPerformanceLogger;
        this.owner = pointEditorFactory;
    }

    /**
     * The PointData is created on first use, so points without metadata pass null to markerPoint.
     */
    private PointData getMetadata() {
        PointData current = this.metadata;
        if (current != null) {
            return current;
        }
        PointData created = new PointData();
        this.metadata = created;
        return created;
    }

    public MarkerBuilder setPointType(int i) {
        this.pointType = i;
        return this;
    }

    public MarkerBuilder annotateDouble(String str, double d) {
        this.logger.markerAnnotate(this.markerId, this.instanceId, str, d);
        return this;
    }

    public MarkerBuilder annotateInt(String str, int i) {
        this.logger.markerAnnotate(this.markerId, this.instanceId, str, i);
        return this;
    }

    public MarkerBuilder annotateLong(String str, long j) {
        this.logger.markerAnnotate(this.markerId, this.instanceId, str, j);
        return this;
    }

    @Override
    public MarkerBuilder annotateString(String str, String str2) {
        this.logger.markerAnnotate(this.markerId, this.instanceId, str, str2);
        return this;
    }

    public MarkerBuilder annotatePoint(String str, String str2, long j, int i) {
        this.logger.markerPoint(this.markerId, this.instanceId, str, str2, j, i);
        return this;
    }

    public MarkerBuilder annotateBoolean(String str, boolean z) {
        this.logger.markerAnnotate(this.markerId, this.instanceId, str, z);
        return this;
    }

    public MarkerBuilder annotateStringArray(String str, String[] strArr) {
        this.logger.markerAnnotate(this.markerId, this.instanceId, str, strArr);
        return this;
    }

    /**
     * Opening a point also clears any timestamp or present flag set earlier, so those setters must
     * be called after start.
     */
    public PointEditorApi start(String str) {
        this.pointName = str;
        this.customTimestamp = -1;
        this.presentFlag = 0;
        return this;
    }

    public PointEditorApi addDoubleMetadata(String str, double d) {
        // Each value is stored as a string with a type code: 5 double, 2 int and long, 1 string, 7
        // boolean, 6 double array, 4 int array, 3 string array, 8 boolean array.
        getMetadata().put(str, String.valueOf(d), 5);
        return this;
    }

    public PointEditorApi addIntMetadata(String str, int i) {
        getMetadata().put(str, String.valueOf(i), 2);
        return this;
    }

    public PointEditorApi addLongMetadata(String str, long j) {
        getMetadata().put(str, String.valueOf(j), 2);
        return this;
    }

    public PointEditorApi addStringMetadata(String str, String str2) {
        getMetadata().put(str, str2, 1);
        return this;
    }

    public PointEditorApi addBooleanMetadata(String str, boolean z) {
        getMetadata().put(str, String.valueOf(z), 7);
        return this;
    }

    public PointEditorApi addDoubleArrayMetadata(String str, double[] dArr) {
        getMetadata().put(str, ArrayFormatter.formatDoubles(dArr), 6);
        return this;
    }

    public PointEditorApi addIntArrayMetadata(String str, int[] iArr) {
        getMetadata().put(str, ArrayFormatter.formatInts(iArr), 4);
        return this;
    }

    public PointEditorApi addStringArrayMetadata(String str, String[] strArr) {
        // A null string array adds nothing, not even an empty PointData.
        if (strArr != null) {
            getMetadata().put(str, ArrayFormatter.formatStrings(strArr), 3);
        }
        return this;
    }

    public PointEditorApi addBooleanArrayMetadata(String str, boolean[] zArr) {
        getMetadata().put(str, ArrayFormatter.formatBooleans(zArr), 8);
        return this;
    }

    public PointEditorApi setTimestamp(long j) {
        // For example, after setCollectInPresent(true), setTimestamp(1000) throws, while
        // setTimestamp(-1) is still allowed because it clears the timestamp.
        if (this.presentFlag == 1 && j != -1) {
            throw new IllegalStateException("You can't collect metadata with custom timestamp, as point appeared in the past but metadata is to be collected in the present");
        }
        this.customTimestamp = j;
        return this;
    }

    public PointEditorApi setCollectInPresent(boolean z) {
        if (z) {
            // Present-time collection is allowed only while no custom timestamp is set.
            if (this.customTimestamp == -1) {
                this.presentFlag = 1;
            } else {
                throw new IllegalStateException("You can't collect metadata with custom timestamp, as point appeared in the past but metadata is to be collected in the present");
            }
        } else {
            this.presentFlag = 0;
        }
        return this;
    }

    @Override
    public void send() {
        // Delegates so that send shares complete's checks and reset of state.
        complete();
    }

    public MarkerBuilder complete() {
        // With no open point (never started, or already completed), this throws instead of
        // logging.
        if (this.pointName != null) {
            PointData current = this.metadata;
            if (current != null) {
                // The metadata is frozen before it goes to the logger, and the editor drops its
                // reference right after.
                current.frozen = true;
            }
            this.logger.markerPoint(this.markerId, this.instanceId, this.pointType, this.pointName, this.metadata, this.customTimestamp, this.presentFlag);
            this.pointName = null;
            this.metadata = null;
            this.customTimestamp = -1;
            this.presentFlag = 0;
            return this;
        }
        throw new IllegalStateException("You should not use PointEditor after point was completed");
    }

    // Finishes any pending point and hands this editor back to the factory's per-thread slot.
    @Override
    public void reset() {
        // Only a pending point is completed, so resetting an idle editor does not hit complete's
        // exception.
        if (this.pointName != null) {
            complete();
        }
        this.markerId = 0;
        this.instanceId = 0;
        // Type 7 is restored as the starting point type for the next user of this editor.
        this.pointType = 7;
        this.owner.localState.set(this);
    }
}
