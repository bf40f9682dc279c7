package app.livingroom;

/**
 * How far the light preferences have got at start: 0 while they load, 1 once the idle task has
 * marked them ready; -1 before either.
 */
public final class PrefsInitPhase {
    private static volatile int phase = -1;

    private PrefsInitPhase() {
    }

    public static void setPhase(int newPhase) {
        phase = newPhase;
    }

    public static int getPhase() {
        return phase;
    }
}
