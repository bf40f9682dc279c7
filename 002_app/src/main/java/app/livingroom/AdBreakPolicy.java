package app.livingroom;

public class AdBreakPolicy {
    private static volatile AdBreakPolicy sInstance;

    private AdBreakPolicy() {
    }

    public static AdBreakPolicy getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AdBreakPolicy.class) {
                if (sInstance == null) {
                    sInstance = new AdBreakPolicy();
                }
            }
        }
        return sInstance;
    }
}
