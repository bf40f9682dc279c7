package app.livingroom;

/**
 * The last answer a player sent, kept per player id in GemController.lastSentPayloads.
 */
public final class GemChannelHandler {
    public final String answerId;

    public GemChannelHandler(String answerId) {
        this.answerId = answerId;
    }
}
