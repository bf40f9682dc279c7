package app.livingroom;

import java.util.List;

public final class MessageGrouping {
    /** Two messages further apart than this, in milliseconds, do not group. */
    public static final long GROUP_THRESHOLD = 60000L;

    // Tells whether the message at index i groups with its previous message, its next message, both or neither.
    public static Integer getBubblePosition(Message2 message, int i, List list) {
        Message2 next = null;
        // A LinkAttachmentData message never groups and always gets NONE. isGroupable also refuses
        // link attachments as neighbours.
        if (!(message instanceof LinkAttachmentData)) {
            Message2 previous;
            if (i <= 0) {
                previous = null;
            } else {
                previous = (Message2) list.get(i - 1);
            }
            if (i < list.size() - 1) {
                next = (Message2) list.get(i + 1);
            }
            // Montage shares also join the previous message when they carry the same link or text
            boolean groupedWithPrevious = previous != null
                    && (isGroupable(message, previous)
                    || (message instanceof MontageShareMessage
                    && (StringUtil.isEqual(message.shareLink, previous.shareLink)
                    || StringUtil.isEqual(message.shareText, previous.shareText))));
            // Only the previous side gets the Montage share exception. The next neighbour must
            // pass isGroupable alone.
            boolean groupedWithNext = next != null && isGroupable(message, next);
            if (groupedWithPrevious && groupedWithNext) {
                return GroupingPosition.WITH_BOTH;
            }
            if (groupedWithPrevious) {
                return GroupingPosition.WITH_PREVIOUS;
            }
            if (groupedWithNext) {
                return GroupingPosition.WITH_NEXT;
            }
        }
        return GroupingPosition.NONE;
    }

    private static boolean isGroupable(Message2 message, Message2 other) {
        // The neighbour must have the same sender id and must not be a system message.
        if (!(other instanceof LinkAttachmentData) && message.sender.id.equals(other.sender.id) && !(other instanceof SystemMessage)) {
            // The gap is taken in either direction, so it does not matter which message is older.
            if (Math.abs(message.timestamp - other.timestamp) <= GROUP_THRESHOLD) {
                return true;
            }
        }
        return false;
    }
}
