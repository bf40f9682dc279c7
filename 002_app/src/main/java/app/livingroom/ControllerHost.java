/*
 * Gives controllers a performance logger and a flag that turns tracing on.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public interface ControllerHost {
    QuickPerformanceLogger getPerformanceLogger();

    boolean isTracingEnabled();
}
