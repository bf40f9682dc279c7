package app.livingroom;

/**
 * The encoder graph of an upload pipeline; no file here shows its members.
 */
public final class ProcessingGraph {
}
