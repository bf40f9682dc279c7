package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

import java.util.HashMap;
import java.util.Map;

/** The story reply info of each open composer session, keyed by the session's instance id. */
public final class StoriesReplyInfoProvider {
    public final Map<Long, Object> entries = new HashMap<>();

    public StoriesReplyInfoProvider(InjectorLike injector) {
    }

    /** The story reply info of the session the params open, or null when it replies to no story. */
    public final synchronized StoriesReplyInfo getReplyInfo(FreddieMessengerParams params) {
        Object info = this.entries.get(params.instanceId);
        return info instanceof StoriesReplyInfo ? (StoriesReplyInfo) info : null;
    }
}
