package app.livingroom;

/**
 * An experiment gate: whether the test group a feature reads is on. Off until set, so the
 * features keep their usual path.
 */
public class ExperimentGate {
    private static volatile ExperimentGate instance;
    public boolean enabled;

    public static ExperimentGate getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ExperimentGate.class) {
                if (instance == null) {
                    instance = new ExperimentGate();
                }
            }
        }
        return instance;
    }

    /** Whether the boost flow of this session reads its data from the cache first. */
    public boolean check(String sessionId, BoostActionType boostActionType) {
        return this.enabled;
    }
}
