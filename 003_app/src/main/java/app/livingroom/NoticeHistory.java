package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * The notices a boost screen has shown, by the link it was opened with and its flow, so each shows
 * once per flow.
 */
public final class NoticeHistory {
    private final Set<String> shown = new HashSet<>();

    /** True when the notice was shown already; otherwise records it and returns false. */
    public final synchronized boolean alreadyShown(String link, String flowId) {
        return !shown.add(StringConcat.concat(String.valueOf(link), "|", String.valueOf(flowId)));
    }
}
