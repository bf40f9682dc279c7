package app.livingroom;

/**
 * Holds the event bus a video player's plugins post to. The player binds its bus through
 * busBinder (or listener) when it is set up and unbinds it when it is released; a composer
 * surface holds its plugin host's bus instead.
 */
public final class EventBusHolder {
    public VideoPlayerEventBus eventBus;
    public final Object hostBus;
    public final Binder busBinder = new Binder();
    public final Binder listener = this.busBinder;

    public EventBusHolder() {
        this(null);
    }

    public EventBusHolder(Object hostBus) {
        this.hostBus = hostBus;
    }

    /** Points the holder at a player's bus, or clears it. */
    public final class Binder {
        public void bindEventBus(VideoPlayerEventBus bus) {
            EventBusHolder.this.eventBus = bus;
        }

        public void bind(VideoPlayerEventBus bus) {
            bindEventBus(bus);
        }

        public void unbindEventBus() {
            EventBusHolder.this.eventBus = null;
        }
    }
}
