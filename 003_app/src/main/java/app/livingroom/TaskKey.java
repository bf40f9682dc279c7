package app.livingroom;

/**
 * The background tasks of a boost flow that must not run twice at once.
 */
public enum TaskKey {
    ACCOUNT_QUERY,
    LEAD_FORM_SAVE
}
