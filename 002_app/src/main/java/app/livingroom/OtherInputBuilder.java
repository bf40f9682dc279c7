/*
 * Reaction handler for montage share messages, filed under AttachmentType.OTHER; hasReaction
 * matches only MontageShareMessage instances, while addReaction and removeReaction return null
 * instead of filling the mutation.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class OtherInputBuilder implements MessageReactionsApi {
    @Override
    public final GQLCallInputCInputShape1S0000000 addReaction(Message2 message, GQLCallInputCInputShape1S0000000 mutation) {
        return null;
    }

    @Override
    public final GQLCallInputCInputShape1S0000000 removeReaction(Message2 message, GQLCallInputCInputShape1S0000000 mutation) {
        return null;
    }

    @Override
    public final AttachmentType getReactionStore() {
        return AttachmentType.OTHER;
    }

    @Override
    public final boolean hasReaction(Message2 message) {
        return message instanceof MontageShareMessage;
    }
}
