package app.livingroom;

/**
 * Collects a send request: the id of the sent object (empty for plain text) and its type, such as
 * "text", "sticker", "gif" or "hotlike".
 */
public final class StickerSendRequestBuilder {
    public String objectId = "";
    public String objectType;
}
