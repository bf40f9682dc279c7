package app.livingroom;

/** The user-scoped participant lookups' shared helper; one per injector's application scope. */
public final class ParticipantsHelper {
    private static volatile ParticipantsHelper instance;

    public static ParticipantsHelper getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ParticipantsHelper.class) {
                if (instance == null) {
                    instance = new ParticipantsHelper();
                }
            }
        }
        return instance;
    }
}
