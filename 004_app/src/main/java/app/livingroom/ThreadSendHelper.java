package app.livingroom;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.LinkedHashSet;
import java.util.Set;

/** The threads the story was sent to in one showing of the thread picker, in send order. */
public final class ThreadSendHelper {
    public final Set<ThreadKey> sentKeys = new LinkedHashSet<>();
}
