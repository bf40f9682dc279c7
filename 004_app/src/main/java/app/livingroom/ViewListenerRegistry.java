package app.livingroom;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The parts told when a row of the feed attaches its player view.
 */
public final class ViewListenerRegistry {
    public final CopyOnWriteArrayList<LanguageTaggingPlayerCallback> listeners = new CopyOnWriteArrayList<>();
}
