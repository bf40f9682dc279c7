/*
 * Fallback adapter that turns any message passing AttachmentFactory.isValidMessage into an
 * UnknownServerMessage. It copies the node's A3O(94) snippet string when one is present. canHandle
 * looks at nothing but validity, so it accepts every valid message whatever its type.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class SnippetMessageAdapter implements XmaMessageFactory {
  private final AttachmentFactory helper;

  public SnippetMessageAdapter(InjectorContext lp) {
    this.helper = AttachmentFactory.getInstance(lp);
  }

  @Override
  public final Message2 buildMessage(Object message, MessageContext user, FreddieMessengerParams p) {
    AttachmentFactory mAttachmentFactory = this.helper;
    UnknownMessageBuilder unknownMessageBuilder = new UnknownMessageBuilder();
    // The common fields are filled first; the snippet is then layered on the same builder.
    mAttachmentFactory.populate(unknownMessageBuilder, message, user, p);
    String messageSnippet = GSTModelShape1S0000000.A3O((GraphQLNode3)message, 94);
    // A null snippet leaves the builder's own serverMessageString value unchanged.
    if (messageSnippet != null) {
      unknownMessageBuilder.serverMessageString=(messageSnippet);
    }
    return new UnknownServerMessage(unknownMessageBuilder);
  }

  @Override
  public final boolean canHandle(Object message) {
    if (AttachmentFactory.isValidMessage(message)) return true;
    else return false;
  }
}
