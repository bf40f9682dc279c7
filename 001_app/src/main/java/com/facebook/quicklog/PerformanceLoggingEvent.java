package com.facebook.quicklog;

import android.util.Log;

import app.livingroom.DeviceInfo;
import app.livingroom.InstancePool;
import app.livingroom.PointList;

import com.facebook.common.util.TriState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One finished performance marker on its way out. Pooled in A0a; running it writes the event to
 * the log, the stand-in for the analytics upload, and hands it back to the pool.
 */
public final class PerformanceLoggingEvent implements Runnable, InstancePool.Recyclable {
    public static final InstancePool A0a = new InstancePool(16, PerformanceLoggingEvent::new);

    /** Duration in ms. */
    public int A00;
    /** Instance key. */
    public int A01;
    /** Unique id. */
    public int A02;
    /** Sample rate. */
    public int A05;
    /** Marker id. */
    public int A06;
    /** Event flags. */
    public int A07;
    /** Metadata flags. */
    public long A08;
    /** Monotonic time of the event. */
    public long A09;
    /** Wall time of the event. */
    public long A0A;
    /** Logging state when the marker ended. */
    public TriState A0F;
    public PointList A0G;
    /** Metadata by name. */
    public Map<String, String> A0H;
    public DeviceInfo A0I;
    /** Event name, when it is not the marker's own. */
    public String A0J;
    /** Store type. */
    public String A0K;
    /** Annotations, key and value alternating. */
    public final List<String> A0M = new ArrayList<>();
    /** Tags. */
    public final List<String> A0O = new ArrayList<>();
    /** Action. */
    public short A0P;
    /** Event type. */
    public int A0Q;
    /** Waits for the logging state before it is sent. */
    public boolean A0S;
    /** Always-on marker. */
    public boolean A0T;
    /** Marker without sampling config. */
    public boolean A0U;

    /** The tags, comma separated. */
    public String A00() {
        return String.join(",", this.A0O);
    }

    public void A09(List<String> keys, List<String> values) {
        this.A0M.clear();
        for (int i = 0; i < keys.size(); i++) {
            this.A0M.add(keys.get(i));
            this.A0M.add(values.get(i));
        }
    }

    @Override
    public void run() {
        Log.i("PerformanceLoggingEvent", "marker=" + this.A06 + (this.A0J != null ? " " + this.A0J : "")
                + " action=" + this.A0P + " duration=" + this.A00 + "ms sampleRate=" + this.A05
                + " annotations=" + this.A0M + " tags=" + this.A0O + (this.A0H != null ? " metadata=" + this.A0H : "")
                + (this.A0I != null ? " device=" + this.A0I : ""));
        A0a.release(this);
    }

    @Override
    public void recycle() {
        this.A0M.clear();
        this.A0O.clear();
        this.A0F = null;
        this.A0G = null;
        this.A0H = null;
        this.A0I = null;
        this.A0J = null;
        this.A0K = null;
        this.A0S = false;
        this.A0T = false;
        this.A0U = false;
        this.A07 = 0;
        this.A08 = 0;
    }
}
