package app.livingroom;

/**
 * Whether an admin form created or changed its object.
 */
public enum MutationMethod {
    CREATE,
    EDIT
}
