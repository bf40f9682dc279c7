/*
 * Builds GraphQL reaction inputs for GIF messages. hasReaction admits only GifAttachmentData whose
 * first photo is animated. addReaction wraps the first photo's uri and optional attribution source
 * in a nested input tagged "GIF". removeReaction writes the same two values straight onto the
 * caller's input. The add and remove methods cast without checking, so hasReaction must hold
 * before either is called.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;

public final class GifAttachmentBuilder implements MessageReactionsApi {
  @Override
  public final boolean hasReaction(Message2 message) {
    if (!(message instanceof GifAttachmentData)) {
      return false;
    }
    // This throws on an empty photo list. Reactions are offered only when the first photo is
    // animated.
    return ((Photo) ((GifAttachmentData) message).photos.get(0)).animated;
  }

  @Override
  public final GQLCallInputCInputShape1S0000000 addReaction(Message2 message, GQLCallInputCInputShape1S0000000 reactionInput) {
    Photo gph = (Photo) ((GifAttachmentData) message).photos.get(0);
    // Each value goes into this new nested input with its own numeric argument, separate from the
    // caller's input.
    GQLCallInputCInputShape0S0000000 gifReactionInput = new GQLCallInputCInputShape0S0000000(195);
    gifReactionInput.A0G("GIF", 76);
    gifReactionInput.A0G(gph.uri, 55);
    AttributionApp attributionApp = gph.attributionApp;
    // The source is added only when both the attribution app and its A00 string are non-null.
    if (attributionApp!= null) {
      String gifSource = attributionApp.A00;
      if (gifSource != null) {
        gifReactionInput.A0G(gifSource, 54);
      }
    }
    // Attaches the nested input to the caller's input and returns that same object, now changed.
    reactionInput.A0D(gifReactionInput, 20);
    return reactionInput;
  }

  @Override
  public final GQLCallInputCInputShape1S0000000 removeReaction(Message2 message, GQLCallInputCInputShape1S0000000 reactionInput) {
    Photo gph = (Photo) ((GifAttachmentData) message).photos.get(0);
    // Unlike addReaction, no nested object is created, and the uri and source use different
    // numeric arguments.
    reactionInput.A0G(gph.uri, 102);
    AttributionApp attributionApp = gph.attributionApp;
    if (attributionApp != null) {
      String gifSource = attributionApp.A00;
      if (gifSource != null) {
        reactionInput.A0G(gifSource, 101);
      }
    }
    return reactionInput;
  }

  @Override
  public final AttachmentType getReactionStore() {
    return AttachmentType.GIF;
  }
}
