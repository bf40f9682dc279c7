/*
 * Collects five mutable public values for a TypingAttributionState, which copies them in its own
 * constructor.
 */
package app.livingroom;

import com.facebook.messaging.model.messagemetadata.MessagePlatformPersona;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.typingattribution.TypingAttributionData;
import com.facebook.user.model.UserKey;

public final class TypingAttributionBuilder {
    public int attributionType;
    public TypingAttributionData typingAttributionData;
    public ThreadKey threadKey;
    public MessagePlatformPersona persona;
    public UserKey userKey;

    public TypingAttributionBuilder() {
        this.userKey = null;
        // attributionType starts at the integer value of VisibilityState2.INITIAL; the other four
        // fields start as null.
        this.attributionType = VisibilityState2.INITIAL.intValue();
        this.typingAttributionData = null;
        this.threadKey = null;
        this.persona = null;
    }
}
