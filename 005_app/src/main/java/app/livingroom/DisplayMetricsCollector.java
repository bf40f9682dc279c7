/*
 * Snapshots screen width and height from the shared BrightnessSource's DisplayMetrics into a map
 * signal stamped with the current elapsedRealtime.
 */
package app.livingroom;

import android.os.SystemClock;

public final class DisplayMetricsCollector implements SignalProvider 
{
    public final BrightnessSource source;
    
    public DisplayMetricsCollector(BrightnessSource brightnessSource) 
    {
        this.source = brightnessSource;
    }

    @Override 
    public final Signal2 collect() {
        return new MapSignal(SystemClock.elapsedRealtime(), this.source.getPackage(), new DisplaySizeMap(this));
    }
}
