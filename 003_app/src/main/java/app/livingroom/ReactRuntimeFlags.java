package app.livingroom;

/**
 * Gatekeeper values copied in before an instance is built, so the instance reads them.
 */
public final class ReactRuntimeFlags {
    public static boolean flag290198055299069;
    public static boolean flag290726336342241;
    public static boolean flag283639640230806;
    public static boolean flag290709156538559;
    public static boolean flag283643935198103;
    public static boolean flag290709157390539;
    public static boolean clearCatalystInstanceOnDestroy;

    private ReactRuntimeFlags() {
    }
}
