package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/** Which kinds of conversation suggestion the viewer has seen (binding 9562). */
public final class SuggestionImpressionTracker {
    private final Set<String> seenTypes = new HashSet<>();

    public SuggestionImpressionTracker() {
    }

    public final synchronized void markSeen(String suggestionType) {
        this.seenTypes.add(suggestionType);
    }
}
