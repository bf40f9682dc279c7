package app.livingroom;

import java.util.Map;

/**
 * Hears the translations asked for a batch of comments: when the asking starts, then the
 * translations, keyed by the original text of each comment translated.
 */
public interface ResultListener4 {
    void onStart();

    void applyUpdates(Map updates);
}
