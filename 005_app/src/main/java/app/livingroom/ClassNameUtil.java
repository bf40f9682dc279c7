package app.livingroom;

/** Class names as traces and logs show them. */
public final class ClassNameUtil {
    private ClassNameUtil() {
    }

    public static String getName(Class<?> cls) {
        return cls == null ? "null" : cls.getName();
    }

    /** The name without its package; a nested class keeps its outer class, as in Outer$Inner. */
    public static String getShortName(Class<?> cls) {
        String name = getName(cls);
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
