/*
 * Times each Looper message by pairing log lines. While idle, a line whose name
 * LooperMessageParser can extract starts a timing; the next line ends it and sends the elapsed
 * times to the TraceEventLogger. It relies on the Looper printing one line before and one after
 * each dispatch. It also relies on running on the Looper's thread, since thread CPU time and
 * thread priority are read from the calling thread.
 */
package app.livingroom;

import android.os.Process;
import android.os.SystemClock;

import com.google.common.base.Preconditions;

/**
 * Listens to log messages from a Looper and reports the wall and thread time spent on each
 * message.
 */
public final class LooperMessageTimer implements LooperLogListener {
    /**
     * True means the next line is treated as a start; false means a message is being timed and
     * currentMessage is set.
     */
    public boolean idle = true;
    public String currentMessage;
    public long startWallTimeMs;
    /**
     * Measured on the first timed message and reused; left null if the lookup fails, so it is
     * tried again on the next message.
     */
    public ThreadPriorityLevel threadPriority;
    private final TraceEventLogger traceLogger;
    public long startNanoTime;

    public LooperMessageTimer(TraceEventLogger traceLogger) {
        this.traceLogger = traceLogger;
    }

    @Override
    public void onMessage(String message) {
        if (idle) {
            // Transition from idle
            currentMessage = LooperMessageParser.extractMessageName(message);

            // Only time messages whose name could be extracted
            if (currentMessage != null) {

                // Start timing the message
                if (threadPriority == null) {
                  Integer androidThreadPriority;
                  try {
                    // Reads the priority of the calling thread, which is the Looper thread when
                    // this listener is called through the Printer.
                    androidThreadPriority = Process.getThreadPriority(Process.myTid());
                  } catch (RuntimeException e) {
                    ErrorLogger.logError(e, "Unable to get thread priority");
                    androidThreadPriority = null;
                  }
                  threadPriority = androidThreadPriority != null
                      ? ThreadPriorityLevel.fromAndroidPriority(androidThreadPriority)
                      : null;
                }
                // startNanoTime gives elapsed time, while startWallTimeMs holds the thread's CPU
                // time from currentThreadTimeMillis, not wall time.
                startNanoTime = NanoClock.nowNanos();
                startWallTimeMs = SystemClock.currentThreadTimeMillis();

                idle = false;
            }
        } else {
            String currentMessage = this.currentMessage;
            // Does not fail on this path, since idle becomes false only after a non-null name was
            // stored.
            Preconditions.checkNotNull(currentMessage);

            long endNanoTime = NanoClock.nowNanos();
            // Example: a start of 2,000,000 ns and an end of 5,000,000 ns give 3,000,000 ns.
            long wallTimeDeltaNs = endNanoTime - startNanoTime;
            long endWallTimeMs = SystemClock.currentThreadTimeMillis();
            // Thread CPU milliseconds, so time spent blocked or descheduled is left out.
            long cpuTimeDeltaMs = endWallTimeMs - startWallTimeMs;

            // Log trace event for the message
            logMessageTiming(this, currentMessage, wallTimeDeltaNs, cpuTimeDeltaMs);

            // Transition to idle
            idle = true;
            // Cleared so a stale name is not reused; the next line starts a new timing.
            this.currentMessage = null;
        }
    }

    /**
     * Log a trace event for a message with the specified timing information.
     */
    public static void logMessageTiming(
            LooperMessageTimer trackingObject,
            String currentMessage,
            long wallTimeDeltaNs,
            long cpuTimeDeltaMs) {
        // Passes the elapsed nanoseconds and the CPU milliseconds, together with the thread name
        // and the cached priority, which may be null.
        trackingObject.traceLogger.logEvent(
                VisibilityState2.LOW,
                currentMessage,
                Thread.currentThread().getName(),
                VisibilityState2.DEFAULT,
                trackingObject.threadPriority,
                VisibilityState2.DEFAULT,
                null,
                -1,
                wallTimeDeltaNs,
                -1,
                cpuTimeDeltaMs,
                -1,
                -1,
                -1,
                -1,
                1);
    }
}
