package app.livingroom;

/** The memory of this process. */
public final class ProcessMemoryInfo {
    private static final ProcessMemoryInfo INSTANCE = new ProcessMemoryInfo();

    public static ProcessMemoryInfo getInstance() {
        return INSTANCE;
    }

    /** Bytes the process's heap may grow to for kind ZERO; the bytes of it still free for any other kind. */
    public long getMemoryBytes(Integer kind) {
        Runtime runtime = Runtime.getRuntime();
        if (VisibilityState2.ZERO.equals(kind)) {
            return runtime.maxMemory();
        }
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
