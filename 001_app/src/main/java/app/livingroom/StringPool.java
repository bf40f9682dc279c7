package app.livingroom;

/**
 * Stands in for the string table whose text is in no file of the program. Each index answers a
 * key of its own made from the number, the same every time, so a value stored under one index is
 * read back under that index; the table's own text is not known here.
 */
public final class StringPool {
    private StringPool() {
    }

    public static String getString(int index) {
        return ("string_pool_" + index).intern();
    }

    public static String $const$string(int index) {
        return getString(index);
    }

    public static String constString(int index) {
        return getString(index);
    }

    public static String get(int index) {
        return getString(index);
    }

    public static String getConstant(int index) {
        return getString(index);
    }

    public static String lookup(int index) {
        return getString(index);
    }
}
