package app.livingroom;

/**
 * Told the position of the objective the user picked.
 */
public interface ObjectiveChangeCallback {
    void onObjectiveSelected(int n);
}
