package app.livingroom;

/**
 * The names under which classes appear in caller contexts, logs and registries: their simple names,
 * as CallerContext uses them.
 */
public final class ClassNames {
    private ClassNames() {
    }

    public static String nameOf(Class cls) {
        return cls.getSimpleName();
    }

    public static String forClass(Class cls) {
        return nameOf(cls);
    }
}
