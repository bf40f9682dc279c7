/*
 * Pairs a broadcast request with a JSON mapper held under the name eventLogger; both are fixed at
 * construction.
 */
package app.livingroom;

public final class BroadcastEnvironment {
    public final JsonMapper eventLogger;
    public final BroadcastRequest2 request;

    public BroadcastEnvironment(BroadcastRequest2 broadcastRequest, JsonMapper jsonMapper) {
        this.request = broadcastRequest;
        this.eventLogger = jsonMapper;
    }
}
