package app.livingroom;

/** The state of a pool of fetched stories. */
public enum PoolState {
    IDLE,
    WAITING,
    FETCHING,
    READY
}
