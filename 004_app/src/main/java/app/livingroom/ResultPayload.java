package app.livingroom;

/**
 * The payload a ResultCallback7 receives; no file here reads anything from it.
 */
public final class ResultPayload {
}
