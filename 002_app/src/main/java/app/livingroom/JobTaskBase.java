package app.livingroom;

/**
 * The settings of a scheduled background task, checked by validateWindow before the task is
 * scheduled; periodic tasks repeat, the others run once.
 */
public abstract class JobTaskBase {
    public final boolean periodic;

    public JobTaskBase(boolean periodic) {
        this.periodic = periodic;
    }

    /** Throws IllegalArgumentException when the settings cannot be scheduled; the base has none to check. */
    public void validateWindow() {
    }
}
