package app.livingroom;

/**
 * The payload a ResultCallback7 receives; nothing is read from it.
 */
public final class ResultPayload {
}
