/*
 * Turns a message node marked as unsent into a TombstoneMessage whose snippet is the node's
 * A3O(94) string. canHandle has three requirements: the A3O(109) string must parse as a positive
 * long, the snippet must be non-empty, and AttachmentFactory.isValidMessage must pass.
 * buildMessage assumes all three hold and throws if the snippet is null.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;

public final class UnsentMessageAdapter implements XmaMessageFactory {
    private final AttachmentFactory helper;

    public UnsentMessageAdapter(InjectorContext lp) {
        this.helper = AttachmentFactory.getInstance(lp);
    }

    @Override
    public final Message2 buildMessage(Object obj, MessageContext user, FreddieMessengerParams p) {
        AttachmentFactory mAttachmentFactory = this.helper;
        StringMessageBuilder stringMessageBuilder = new StringMessageBuilder();
        mAttachmentFactory.populate(stringMessageBuilder, obj, user, p);
        String A3O = GSTModelShape1S0000000.A3O((GraphQLNode3) obj, 94);
        // Throws NullPointerException when the snippet is missing.
        Preconditions.checkNotNull(A3O);
        stringMessageBuilder.url = A3O;
        return new TombstoneMessage(stringMessageBuilder);
    }

    @Override
    public final boolean canHandle(Object obj) {
        String unSentTimeStamp = GSTModelShape1S0000000.A3O((GraphQLNode3) obj, 109);
        if (unSentTimeStamp == null) {
            return false;
        }
        // A positive unsent timestamp marks the message as unsent
        boolean isValidTimestamp = false;
        // Reads the 109 string again and parses it. For example, "0" or "-5" give false, while
        // "abc" is logged and rejected rather than thrown.
        String str = GSTModelShape1S0000000.A3O((GraphQLNode3) obj, 109);
        if (!StringUtil.isNullOrEmpty(str)) {
            try {
                isValidTimestamp = Long.parseLong(str) > 0;
            } catch (NumberFormatException e) {
                Logger2.logError("FreddieMessengerTombstoneGqlAdapter", e, "Invalid unsent timestamp");
            }
        }
        // All three conditions must hold; a valid timestamp with an empty snippet is still
        // rejected.
        if (isValidTimestamp && !StringUtil.isEmpty(GSTModelShape1S0000000.A3O((GraphQLNode3) obj, 94)) && AttachmentFactory.isValidMessage(obj)) {
            return true;
        }
        return false;
    }
}
