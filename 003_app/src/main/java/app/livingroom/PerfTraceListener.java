package app.livingroom;

public final class PerfTraceListener {
    public final LoggerRegistry loggerRegistry;
    public final PerfHelper perfHelper;

    public PerfTraceListener(LoggerRegistry loggerRegistry, PerfHelper perfHelper) {
        this.loggerRegistry = loggerRegistry;
        this.perfHelper = perfHelper;
    }
}
