/*
 * Passes every id straight to StringConstants2.getString, so each method here answers the same
 * string for the same id as every other.
 */
package app.livingroom;

/** The shared string table of StringConstants2, under the name and call forms some files use. */
public final class StringConstants5 {
    private StringConstants5() {
    }

    /**
     * The only method that reaches the table; the others call it, so a change here reaches all of
     * them.
     */
    public static String getString(int id) {
        return StringConstants2.getString(id);
    }

    public static String $const$string(int id) {
        return getString(id);
    }

    public static String get(int id) {
        return getString(id);
    }

    public static String lookup(int id) {
        return getString(id);
    }

    public static String constant(int id) {
        return getString(id);
    }

    public static String constString(int id) {
        return getString(id);
    }

    public static String getConstant(int id) {
        return getString(id);
    }

    public static String getConstString(int id) {
        return getString(id);
    }

    public static String getStringConstant(int id) {
        return getString(id);
    }
}
