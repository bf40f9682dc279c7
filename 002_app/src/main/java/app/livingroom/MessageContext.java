package app.livingroom;

/**
 * The thread a thread view shows: the messages of the thread are made against it (their senders
 * are its participants) and its actions act on it.
 */
public final class MessageContext {
    public final ThreadInfo threadInfo;

    public MessageContext(ThreadInfo threadInfo) {
        this.threadInfo = threadInfo;
    }

    /** The participant with the given id, or null when the thread has none such. */
    public final Participant findParticipant(String id) {
        if (threadInfo == null || id == null) {
            return null;
        }
        for (Object participant : threadInfo.participants) {
            if (id.equals(((Participant) participant).authorId)) {
                return (Participant) participant;
            }
        }
        return null;
    }
}
