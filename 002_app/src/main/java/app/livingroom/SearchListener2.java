package app.livingroom;

/**
 * The host a composer plugin reaches the composer through: it turns an event key, with the send
 * request that goes with it, into an Action to fire.
 */
public interface SearchListener2 {
    Action createEvent(ComposerEventKey eventKey);

    Action createEventWithPayload(ComposerEventKey eventKey, StickerSendRequest sendRequest);
}
