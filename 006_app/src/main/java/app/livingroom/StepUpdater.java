package app.livingroom;

/** Moves a multi-step ticket flow to the step of the given index. */
public interface StepUpdater {
    void update(int step);
}
