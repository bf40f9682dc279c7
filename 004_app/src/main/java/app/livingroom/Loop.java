package app.livingroom;

/** The process's one loop; the legal notice's controller resolves it when it is made. */
public final class Loop {
    private static volatile Loop instance;

    private Loop() {
    }

    public static Loop getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (Loop.class) {
                if (instance == null) {
                    instance = new Loop();
                }
            }
        }
        return instance;
    }
}
