/*
 * Wraps one BroadcastParams, fixed at construction and kept exactly as it was given.
 */
package app.livingroom;

public class BroadcastResult {
    public final BroadcastParams broadcastParams;

    public BroadcastResult(BroadcastParams broadcastParams) {
        this.broadcastParams = broadcastParams;
    }
}
