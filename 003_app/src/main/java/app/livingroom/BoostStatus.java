package app.livingroom;

/**
 * Where a boost stands. The flow's screens switch on the ordinal, so the order is fixed: the two
 * states without a running boost come first, then the running one.
 */
public enum BoostStatus {
    INACTIVE,
    NEVER_BOOSTED,
    ACTIVE,
    PENDING,
    FINISHED,
    REJECTED,
    ERROR,
    PAUSED,
    CREATING,
    EXTENDABLE,
    EDITABLE,
    DEFAULT
}
