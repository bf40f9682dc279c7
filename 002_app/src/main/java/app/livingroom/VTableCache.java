package app.livingroom;

/** The changes already resolved for a table's buffer; a FlatBufferTable keeps a slot for one. */
public final class VTableCache {
}
