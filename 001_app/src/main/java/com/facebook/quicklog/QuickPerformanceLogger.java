/*
 * Declares the calls that time the app's flows as markers: a marker is started, then annotated,
 * tagged, pointed or noted while it runs, and ended, cancelled or dropped. Most calls come in two
 * shapes. One takes only the marker id, and the other also takes a second int for the instance,
 * the same pair a PerformanceLoggingEvent keeps as its marker id and instance key. The short
 * argument on end, cancel, note and generate calls has the type of that event's action field. The
 * interface keeps no state of its own, and every implementer must supply every overload, so adding
 * a method here breaks each one of them.
 */
package com.facebook.quicklog;

import app.livingroom.EventBuilder;
import app.livingroom.MarkerBuilder;
import app.livingroom.PointData;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Times the app's flows as markers: started, annotated, pointed and ended per marker id and
 * instance.
 */
public interface QuickPerformanceLogger {
    void cancelAllInstancesOfMarker(int i);

    long currentMonotonicTimestamp();

    void dropAllInstancesOfMarker(int i);

    void dropAllInstancesOfMarker(int i, int i2);

    void endAllMarkers(short s, boolean z);

    void endAllInstancesOfMarker(int i, short s);

    void markerGenerate(int i, short s, int i2);

    void setMarkerWhiteListTags(int i, int i2, Collection<String> collection);

    void setMarkerWhiteListTags(int i, Collection<String> collection);

    /**
     * Hands back a MarkerBuilder for the marker instead of taking the data as arguments; the form
     * that also takes an instance is declared further down.
     */
    MarkerBuilder withMarker(int i);

    boolean isMarkerOn(int i);

    boolean isMarkerOn(int i, int i2);

    boolean checkState(int i);

    boolean checkState(int i, int i2);

    void markerCancel(int i);

    void markerCancel(int i, int i2);

    void markerCancel(int i, int i2, short s);

    void markerCancel(int i, short s);

    void markerDrop(int i, int i2);

    void markerDrop(int i);

    void markerEndAtPoint(int i, int i2, short s, String str);

    void markerEndAtPoint(int i, short s, String str);

    void markerNote(int i, int i2, short s);

    void markerNote(int i, int i2, short s, long j);

    void markerNote(int i, short s);

    void markerNote(int i, short s, long j);

    void markerPoint(int i, int i2, String str, String str2, long j);

    void markerPoint(int i, int i2, String str, String str2, long j, int i3);

    void markerPoint(int i, String str, String str2);

    void markerPoint(int i, String str, String str2, long j);

    void markerPoint(int i, String str);

    void markerPoint(int i, String str, long j);

    void markerPoint(int i, int i2, String str);

    void markerPoint(int i, int i2, String str, long j);

    void markerStart(int i, int i2, String str, String str2, long j);

    void markerStart(int i, int i2, String str, String str2);

    void markerStart(int i, String str, String str2);

    void markerStart(int i, String str, String str2, long j);

    void markerStart(int i, boolean z);

    void markerStart(int i, int i2, boolean z);

    void markerStart(int i, int i2, long j, boolean z);

    void markerStartWithCancelPolicy(int i, boolean z, int i2, long j);

    int sampleRateForMarker(int i);

    void setAlwaysOnSampleRate(int i, int i2);

    MarkerBuilder withMarker(int i, int i2);

    /**
     * Returns an EventBuilder for the caller to fill, while the overload below takes the name and
     * an action in one call; that action is an int, unlike the short used by markerEnd and
     * markerCancel.
     */
    EventBuilder markEvent(int i, String str);

    void markEvent(int i, String name, int action);

    /**
     * Annotation overloads cover int, boolean, double, long and String, each also as an array, in
     * both the marker-only and the marker-plus-instance shape, so callers pass primitives without
     * turning them into text first.
     */
    void markerAnnotate(int i, String str, int i2);

    void markerAnnotate(int i, int i2, String str, int i3);

    void markerAnnotate(int i, String str, boolean z);

    void markerAnnotate(int i, int i2, String str, boolean z);

    void markerAnnotate(int i, String str, boolean[] zArr);

    void markerAnnotate(int i, int i2, String str, boolean[] zArr);

    void markerAnnotate(int i, int i2, String str, double d);

    void markerAnnotate(int i, String str, double d);

    void markerAnnotate(int i, int i2, String str, double[] dArr);

    void markerAnnotate(int i, String str, double[] dArr);

    void markerAnnotate(int i, int i2, String str, int[] iArr);

    void markerAnnotate(int i, String str, int[] iArr);

    void markerAnnotate(int i, int i2, String str, long j);

    void markerAnnotate(int i, String str, long j);

    void markerAnnotate(int i, int i2, String str, long[] jArr);

    void markerAnnotate(int i, String str, long[] jArr);

    void markerAnnotate(int i, int i2, String str, String str2);

    void markerAnnotate(int i, String str, String str2);

    void markerAnnotate(int i, int i2, String str, String[] strArr);

    void markerAnnotate(int i, String str, String[] strArr);

    void markerStart(int i);

    void markerStartWithCounter(int i);

    /**
     * Other markerPoint overloads take at most two ints and two strings; this one alone carries a
     * PointData, between a name and a trailing long and int.
     */
    void markerPoint(int i, int i2, int i3, String str, PointData pointData, long j, int i4);

    void markerPoint(int i, int i2, String str, String str2);

    /**
     * Takes the same arguments as markerGenerate, plus a map of string annotations.
     */
    void markerGenerateWithAnnotations(int i, short s, int i2, Map<String, String> map);

    void markerStart(int i, int i2, long j);

    void markerStart(int i, int i2);

    void markerTag(int i, int i2, String str);

    void markerTag(int i, String str);

    void markerEnd(int i, int i2, short s);

    void markerEnd(int i, int i2, short s, long j);

    void markerEnd(int i, short s);

    void markerEnd(int i, short s, long j);
}
