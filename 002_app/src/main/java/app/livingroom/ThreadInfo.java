package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * What a messaging thread is: its id and its participants.
 */
public final class ThreadInfo {
    public final String threadId;
    public final ImmutableList participants;

    public ThreadInfo(String threadId, ImmutableList participants) {
        this.threadId = threadId;
        this.participants = participants == null ? ImmutableList.of() : participants;
    }
}
