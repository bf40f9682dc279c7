/*
 * Wraps a BuildConfigInfo built from the collector's target class in a serializable signal. The
 * signal is stamped with uptime and the collector's package tag.
 */
package app.livingroom;

import android.os.SystemClock;

public final class ClassInfoProvider implements SignalProvider {
    public final ClassInfoCollector collector;

    public ClassInfoProvider(ClassInfoCollector classInfoCollector) {
        this.collector = classInfoCollector;
    }

    @Override
    public final Signal2 collect() {
        JsonSignal buildConfigInfo = new BuildConfigInfo(this.collector.clazz);
        ClassInfoCollector classInfoCollector = this.collector;
        return new SerializableSignal(SystemClock.elapsedRealtime(), classInfoCollector.getPackage(), buildConfigInfo);
    }
}
