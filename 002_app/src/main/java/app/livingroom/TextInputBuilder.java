/*
 * Reaction handler for XmaInfo messages, the text counterpart of StickerInputBuilder. addReaction
 * wraps the message text in a TEXT-typed input attached to the mutation, removeReaction writes the
 * text straight onto the mutation, and both return the mutation they received.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class TextInputBuilder implements MessageReactionsApi {
    @Override
    public final GQLCallInputCInputShape1S0000000 addReaction(Message2 message, GQLCallInputCInputShape1S0000000 mutation) {
        // Valid only for messages where hasReaction is true; others fail the cast.
        XmaInfo xmaInfo = (XmaInfo) message;
        GQLCallInputCInputShape0S0000000 textAction = new GQLCallInputCInputShape0S0000000(195);
        textAction.A0G("TEXT", 76);
        textAction.A0G(xmaInfo.text, 146);
        mutation.A0D(textAction, 20);
        return mutation;
    }

    @Override
    public final GQLCallInputCInputShape1S0000000 removeReaction(Message2 message, GQLCallInputCInputShape1S0000000 mutation) {
        XmaInfo xmaInfo = (XmaInfo) message;
        mutation.A0G(xmaInfo.text, 250);
        return mutation;
    }

    @Override
    public final AttachmentType getReactionStore() {
        return AttachmentType.TEXT;
    }

    @Override
    public final boolean hasReaction(Message2 message) {
        return message instanceof XmaInfo;
    }
}
