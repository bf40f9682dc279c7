package app.livingroom;

/**
 * How a list changed: rows inserted, deleted or updated.
 */
public enum ChangeType {
    INSERT,
    DELETE,
    UPDATE
}
