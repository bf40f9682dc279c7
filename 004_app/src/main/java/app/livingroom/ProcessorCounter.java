package app.livingroom;

/** The number of processor cores of the device, or -1 when it can't be told. */
public final class ProcessorCounter {
    public static int getCount() {
        int count = Runtime.getRuntime().availableProcessors();
        return count > 0 ? count : -1;
    }
}
