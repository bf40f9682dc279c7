package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Strings;

/**
 * Fills the fields every message shares (ids, time, sender, side) from a thread's message node,
 * before each message adapter sets its own content.
 */
public final class AttachmentFactory {
    private static final int MESSAGE_ID = "message_id".hashCode();
    private static final int OFFLINE_THREADING_ID = "offline_threading_id".hashCode();
    private static final int TIMESTAMP = "timestamp_precise".hashCode();
    private static final int SENDER = "message_sender".hashCode();
    private static volatile AttachmentFactory sInstance;

    public static AttachmentFactory getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AttachmentFactory.class) {
                if (sInstance == null) {
                    sInstance = new AttachmentFactory();
                }
            }
        }
        return sInstance;
    }

    private static GSTModelShape1S0000000 senderNode(Object node) {
        return GSTModelShape1S0000000.A1R(node, SENDER);
    }

    /** A node the adapters can turn into a message: it has its id and a sender with an id. */
    public static boolean isValidMessage(Object node) {
        if (node == null || StringUtil.isEmpty(GSTModelShape1S0000000.A3O(node, MESSAGE_ID))) {
            return false;
        }
        GSTModelShape1S0000000 sender = senderNode(node);
        return sender != null && !StringUtil.isEmpty(sender.getIndexedString(231));
    }

    public final void populate(MessageBuilder builder, Object node, MessageContext context, FreddieMessengerParams params) {
        String messageId = GSTModelShape1S0000000.A3O(node, MESSAGE_ID);
        builder.messageId = messageId;
        String offlineId = GSTModelShape1S0000000.A3O(node, OFFLINE_THREADING_ID);
        builder.id = StringUtil.isEmpty(offlineId) ? messageId : offlineId;
        String timestamp = GSTModelShape1S0000000.A3O(node, TIMESTAMP);
        try {
            builder.timestamp = StringUtil.isEmpty(timestamp) ? 0L : Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            builder.timestamp = 0L;
        }
        GSTModelShape1S0000000 senderNode = senderNode(node);
        String senderId = senderNode == null ? null : senderNode.getIndexedString(231);
        // The thread's own participant is used when it knows the sender, so nicknames and
        // watermarks carry over; otherwise the sender is made from the node.
        Participant sender = context == null ? null : context.findParticipant(senderId);
        if (sender == null && senderId != null) {
            ParticipantBuilder2 participantBuilder = new ParticipantBuilder2();
            participantBuilder.authorId = senderId;
            participantBuilder.authorName = Strings.nullToEmpty(senderNode.getIndexedString(310));
            GSTModelShape1S0000000 picture = senderNode.getIndexedTree(1252);
            participantBuilder.authorProfilePicUrl = picture == null ? "" : Strings.nullToEmpty(picture.getIndexedString(538));
            sender = new Participant(participantBuilder);
        }
        builder.sender = sender;
        // The viewer's own messages are laid out at the end side.
        builder.alignEnd = sender != null && params != null && params.threadKey != null
                && sender.authorId.equals(String.valueOf(params.threadKey.userFbid));
    }
}
