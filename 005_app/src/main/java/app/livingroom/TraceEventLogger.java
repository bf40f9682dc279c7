package app.livingroom;

/**
 * Takes the trace events the app's timers measure: what ran, on which thread and at what priority,
 * with its wall and CPU times; -1 marks a value that was not measured.
 */
public interface TraceEventLogger {
    void logEvent(Integer level, String name, String threadName, Integer kind, ThreadPriorityLevel threadPriority, Integer category,
            String detail, long startTimeMs, long wallTimeNs, long threadStartMs, long cpuTimeMs, long majorFaults, long minorFaults,
            long voluntarySwitches, long involuntarySwitches, int count);
}
