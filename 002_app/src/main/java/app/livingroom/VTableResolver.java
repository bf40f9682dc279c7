package app.livingroom;

/**
 * Finds the changes laid over a table's buffer when they are loaded after the table; a
 * FlatBufferTable keeps a slot for one.
 */
public interface VTableResolver {
}
