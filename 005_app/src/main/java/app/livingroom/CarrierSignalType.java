package app.livingroom;

/**
 * What prompted a carrier signal run; CarrierSignalListener sends GK_UPDATED when the gatekeepers change.
 */
public enum CarrierSignalType {
    GK_UPDATED
}
