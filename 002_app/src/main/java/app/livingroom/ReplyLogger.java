package app.livingroom;

/**
 * Logs what the user does with reply threads of a message thread.
 */
public interface ReplyLogger {
    void logSelectedComment(String parentThreadKey, String replyThreadKey, int position, Integer threadSource);

    void logOpenedReplyFromComment(String parentThreadKey, String replyThreadKey, int position);

    void logOpenedReplyFromPermalink(String parentThreadKey, String replyThreadKey);

    void logClosedReplyThread(String parentThreadKey, String replyThreadKey, int unreadCount);

    void logPressedReplyLabel(String parentThreadKey, String replyThreadKey, int position);
}
