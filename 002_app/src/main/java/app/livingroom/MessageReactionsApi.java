/*
 * Declares operations for adding and removing a reaction on a message, each taking and returning a
 * mutation input object, plus a presence check and a store accessor.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public interface MessageReactionsApi {
    GQLCallInputCInputShape1S0000000 addReaction(
            Message2 message,
            GQLCallInputCInputShape1S0000000 mutationInput);

    GQLCallInputCInputShape1S0000000 removeReaction(
            Message2 message,
            GQLCallInputCInputShape1S0000000 mutationInput);

    boolean hasReaction(Message2 message);

    AttachmentType getReactionStore();
}
