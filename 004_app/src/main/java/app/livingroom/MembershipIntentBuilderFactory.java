package app.livingroom;

/** Hands out the one member list intent builder that its users fill before each launch. */
public final class MembershipIntentBuilderFactory {
    private static volatile MembershipIntentBuilder sInstance;

    private MembershipIntentBuilderFactory() {
    }

    public static MembershipIntentBuilder getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (MembershipIntentBuilderFactory.class) {
                if (sInstance == null) {
                    sInstance = new MembershipIntentBuilder();
                }
            }
        }
        return sInstance;
    }
}
