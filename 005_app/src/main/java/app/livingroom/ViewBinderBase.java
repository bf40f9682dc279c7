package app.livingroom;

/**
 * A subscriber that binds its view when its event arrives.
 */
public abstract class ViewBinderBase extends VideoPlayerEventSubscriber {

    public abstract void bind(Event event);

    @Override
    public void handle(Event event) {
        bind(event);
    }
}
