/*
 * QPL-backed logger whose markAction ends the events that PerfLogger starts. A tag of 0 or below
 * that matches the active marker ends it with a QPL action and drops all pending timings. Any
 * other tag looks up its stored start time and, if one exists, annotates the active marker with
 * the elapsed time.
 */
package app.livingroom;

import android.util.SparseArray;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class QplPerfLogger extends PerfLogger {
    /**
     * Start timestamps, stored as Long and keyed by tag. markEvent fills them and markAction
     * consumes them, both while holding this logger's lock.
     */
    public final SparseArray startTimes = new SparseArray();
    public final QplMarkerState markerState;

    public QplPerfLogger(QuickPerformanceLogger quickPerformanceLogger, int... iArr) {
        this.markerState = new QplMarkerState(quickPerformanceLogger, iArr);
    }

    public static final void markAction(QplPerfLogger qplPerfLogger, int i, int i2, long j) {
        boolean z;
        synchronized (qplPerfLogger) {
            if (i <= 0) {
                // Tag -n ends the marker only when n is the active index; for example, tag -1 when
                // activeIndex is 1.
                if (-i == qplPerfLogger.markerState.activeIndex) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    QplMarkerState qplMarkerState = qplPerfLogger.markerState;
                    int action;
                    // Maps actions 1, 2 and 3 to QPL actions 2, 3 and 4. Any other action throws
                    // before the marker is touched.
                    if (i2 == 1) {
                        action = 2;
                    } else if (i2 == 2) {
                        action = 3;
                    } else if (i2 == 3) {
                        action = 4;
                    } else {
                        throw new IllegalArgumentException(StringUtil2.concatInt("No QPL action to match id = ", i2));
                    }
                    int index = qplMarkerState.activeIndex;
                    if (index != -1) {
                        qplMarkerState.logger.markerEnd(qplMarkerState.qplIds[index], qplMarkerState.instanceKey, (short) action, j);
                        qplMarkerState.activeIndex = -1;
                    }
                    // Every pending timing is discarded once the marker ends, so an old start
                    // cannot annotate a later marker.
                    qplPerfLogger.startTimes.clear();
                    return;
                }
            }
            // A tag with no stored start does nothing here.
            Long l2 = (Long) qplPerfLogger.startTimes.get(i);
            if (l2 != null) {
                QplMarkerState qplMarkerState2 = qplPerfLogger.markerState;
                String annotationKey = PerfAnnotationKeys.annotationKey(i);
                // The elapsed time is end minus start: a start of 1000 and an end of 1250 annotate
                // 250 under the tag's key. The entry is then deleted, so a second end call for the
                // same tag does nothing.
                long longValue = j - l2.longValue();
                int index2 = qplMarkerState2.activeIndex;
                if (index2 != -1) {
                    qplMarkerState2.logger.markerAnnotate(qplMarkerState2.qplIds[index2], qplMarkerState2.instanceKey, annotationKey, longValue);
                }
                qplPerfLogger.startTimes.delete(i);
            }
        }
    }

    public String getAnnotationKeyById(int i) {
        return PerfAnnotationKeys.annotationKey(i);
    }

    public int getInstanceKey() {
        return this.markerState.instanceKey;
    }
}
