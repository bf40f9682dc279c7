package app.livingroom;

/**
 * The ComposerEventKey of a send: its payload is the StickerSendRequest.
 */
public enum MessageSendRequestType implements ComposerEventKey {

  MESSAGE_SEND_REQUEST("message_send_request");

  private String name;

  MessageSendRequestType(String name) {
    this.name = name;
  }
}
