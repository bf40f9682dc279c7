package app.livingroom;

/**
 * Where a friendship action was taken, as the friendship screens log it.
 */
public enum ProfileAction {
    PROFILE
}
