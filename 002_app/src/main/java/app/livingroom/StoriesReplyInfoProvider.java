package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The story reply info of each open composer session, keyed by the session's instance id. */
public final class StoriesReplyInfoProvider {
    public final Map<Long, Object> entries = new HashMap<>();

    public StoriesReplyInfoProvider(InjectorLike injector) {
    }
}
