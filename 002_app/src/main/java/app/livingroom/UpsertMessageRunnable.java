/*
 * Defers a message upsert: it is constructed with a queue, a thread id, messages and a local flag,
 * and when run it hands them unchanged to upsertMessageInternal on whichever thread executes it.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class UpsertMessageRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.updates.FreddieMessageUpdatesServiceImpl$2";

    public final MessageQueue2 queue;

    public final long threadId;

    public final ImmutableList messages;

    public final boolean isLocal;

    public UpsertMessageRunnable(MessageQueue2 queue,
                                 long threadId,
                                 ImmutableList messages,
                                 boolean isLocal) {
        this.queue = queue;
        this.threadId = threadId;
        this.messages = messages;
        this.isLocal = isLocal;
    }

    @Override
    public final void run() {
        // Delivery is skipped inside that call if the thread's handle or view is gone.
        this.queue.upsertMessageInternal(this.threadId, this.messages, this.isLocal);
    }
}
