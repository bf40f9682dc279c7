package app.livingroom;

/** Takes the result event of an action, such as the album the viewer picked. */
public abstract class ActionHandlerBase {
    public abstract void handleResult(Event event);
}
