package app.livingroom;

import java.util.List;
import java.util.Objects;

/**
 * Per-message predicate; true means the message is accepted.
 */
public interface MessageFilter {
    boolean accepts(Message2 message);

    /**
     * True when the montage share at position follows one with the same title, so a run of shares
     * shows its title once.
     */
    static boolean shouldSkip(List items, int position) {
        if (position <= 0 || position >= items.size()) {
            return false;
        }
        Object previous = items.get(position - 1);
        Object current = items.get(position);
        return previous instanceof MontageShareMessage && current instanceof MontageShareMessage
                && Objects.equals(((MontageShareMessage) previous).text, ((MontageShareMessage) current).text);
    }
}
