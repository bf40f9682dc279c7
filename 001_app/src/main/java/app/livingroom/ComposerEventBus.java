package app.livingroom;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;

/** Carries what happens in a composer session to the parts of the app that follow it. */
public class ComposerEventBus {
    /** The last media type each session reported, by session id. */
    public final Map<String, Integer> lastMediaTypes = new ConcurrentHashMap<>();
    /** The screens following the session, while they are resumed. */
    public final List<ComposerEventListener> listeners = new CopyOnWriteArrayList<>();
    /** The plugin host whose plugins hear the events dispatched in its scope; null outside one. */
    public ComposerPluginHost host;

    public void addListener(ComposerEventListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(ComposerEventListener listener) {
        this.listeners.remove(listener);
    }

    /** The state the session's view was last put in (IntConstants: DEFAULT, ERROR, ...). */
    public Integer viewState;

    public void dispatch(ViewStateEvent event) {
        this.viewState = event.state;
    }

    public void notifyEvent(String sessionId, Integer mediaType) {
        if (sessionId != null && mediaType != null) {
            this.lastMediaTypes.put(sessionId, mediaType);
        }
    }
}
