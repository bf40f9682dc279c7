/*
 * Supplies a record as an untyped object, which callers cast themselves.
 */
package app.livingroom;

public interface RecordProvider {
    Object getRecord();
}
