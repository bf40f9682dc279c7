/*
 * Wraps one QuickPerformanceLogger, given at construction and kept in a final field.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class ReactLogger {
    public final QuickPerformanceLogger qpLog;

    public ReactLogger(QuickPerformanceLogger qpLog) {
        this.qpLog = qpLog;
    }
}
