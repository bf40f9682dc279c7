package app.livingroom;

/** The preference folders keys are made under. */
public final class PrefKeyFactories {

    private PrefKeyFactories() {
    }

    /** The folder of one user's keys: the user's id under the scoped root. */
    public static PrefKey forUser(String userId) {
        return PrefKeys.SCOPED_ROOT.extend(userId + "/");
    }
}
