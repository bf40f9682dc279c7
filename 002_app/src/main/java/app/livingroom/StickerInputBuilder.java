/*
 * Reaction handler for sticker messages. hasReaction matches LinkAttachmentData, addReaction
 * attaches a STICKER-typed input carrying the message's sticker id to the mutation, and
 * removeReaction writes the sticker id onto the mutation directly. Both builders change and return
 * the mutation object they were passed.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class StickerInputBuilder implements MessageReactionsApi {
    @Override
    public final GQLCallInputCInputShape1S0000000 addReaction(Message2 message, GQLCallInputCInputShape1S0000000 mutation) {
        LinkAttachmentData attachment = (LinkAttachmentData) message;
        GQLCallInputCInputShape0S0000000 sticker = new GQLCallInputCInputShape0S0000000(195);
        sticker.A0G("STICKER", 76);
        sticker.A0G(attachment.stickerId, 133);
        mutation.A0D(sticker, 20);
        return mutation;
    }

    @Override
    public final GQLCallInputCInputShape1S0000000 removeReaction(Message2 message, GQLCallInputCInputShape1S0000000 mutation) {
        LinkAttachmentData attachment = (LinkAttachmentData) message;
        mutation.A0G(attachment.stickerId, 231);
        return mutation;
    }

    @Override
    public final AttachmentType getReactionStore() {
        return AttachmentType.STICKER;
    }

    @Override
    public final boolean hasReaction(Message2 message) {
        return message instanceof LinkAttachmentData;
    }
}
