/*
 * Takes a snapshot of the five fields of a TypingAttributionBuilder at construction time.
 */
package app.livingroom;

import com.facebook.messaging.model.messagemetadata.MessagePlatformPersona;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.typingattribution.TypingAttributionData;
import com.facebook.user.model.UserKey;

public final class TypingAttributionState {
    public int attributionType;
    public TypingAttributionData typingAttributionData;
    public ThreadKey threadKey;
    public MessagePlatformPersona persona;
    public UserKey userKey;

    /**
     * Copies references, not the objects themselves: later assignments to the builder's fields do
     * not reach this state, but a change made to a shared object would. A null builder throws
     * NullPointerException.
     */
    public TypingAttributionState(final TypingAttributionBuilder builder) {
        this.userKey = builder.userKey;
        this.attributionType = builder.attributionType;
        this.typingAttributionData = builder.typingAttributionData;
        this.threadKey = builder.threadKey;
        this.persona = builder.persona;
    }
}
