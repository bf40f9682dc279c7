package app.livingroom;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The camera screen's registry of touch listeners: overlays add theirs while shown and remove them
 * when hidden.
 */
public class InspirationListenerRegistry {
    public final List<TouchListener2> listeners = new CopyOnWriteArrayList<>();
}
