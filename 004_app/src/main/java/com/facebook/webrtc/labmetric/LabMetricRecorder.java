/*
 * Records a metrics string as one QuickPerformanceLogger marker, which is started, tagged,
 * annotated with the string and then ended.
 */
package com.facebook.webrtc.labmetric;

import app.livingroom.Logger2;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

public class LabMetricRecorder {

    private static final Class TAG = LabMetricRecorder.class;

    public static Boolean isLabTest() {
        // Returns true on every call, with no check made.
        return true;
    }

    public static void recordMetrics(String data) {
        QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
        // With no logger instance the metrics are dropped after one log line.
        if (qpl == null) {
            Logger2.log(TAG, "Cannot get a QuickPerformanceLogger");
            return;
        }
        // All four calls use the same marker id, and the tag and annotation come before markerEnd.
        qpl.markerStart(16252934);
        qpl.markerTag(16252934, "mobilelab");
        qpl.markerAnnotate(16252934, "mobilelab_metrics", data);
        qpl.markerEnd(16252934, (short) 2);
    }
}
