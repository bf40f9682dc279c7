package app.livingroom;

/**
 * A table that ContentTableRegistry serves under a content URI (authority plus table name).
 */
public interface ContentTable {
}
