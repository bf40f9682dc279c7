package app.livingroom;

/**
 * Reads the fields packed into a mobile config parameter specifier: bits 0..15 are the slot,
 * 16..31 the param id, 32..47 the config id, 48..50 the value type (1 bool, 2 long, 3 string,
 * 4 double), bit 54 marks a fallback param and bit 61 a bool whose built-in default is true.
 */
public final class MobileConfigTypeResolver {
    private MobileConfigTypeResolver() {
    }

    public static int getType(long specifier) {
        return (int) ((specifier >>> 48) & 7);
    }

    public static int getConfigId(long specifier) {
        return (int) ((specifier >>> 32) & 65535);
    }

    /** The config a param belongs to is the shard its values are stored and released by. */
    public static int getShard(long specifier) {
        return getConfigId(specifier);
    }

    public static boolean isFallback(long specifier) {
        return ((specifier >>> 54) & 1) != 0;
    }

    public static boolean getDefaultBoolean(long specifier) {
        return ((specifier >>> 61) & 1) != 0;
    }

    /** Long, double and string params carry no default in their specifier: 0, 0.0 and "", as MobileConfig reads them. */
    public static long getDefaultLong(long specifier) {
        return 0L;
    }

    public static double getDefaultDouble(long specifier) {
        return 0.0d;
    }

    public static String getDefaultString(long specifier) {
        return "";
    }
}
