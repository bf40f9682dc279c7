package app.livingroom;

/** Whether a cache is being moved into or out of an experiment. */
public enum ExperimentMoveState {
    NONE,
    MOVE_IN_EXPERIMENT,
    MOVE_OUT_EXPERIMENT
}
