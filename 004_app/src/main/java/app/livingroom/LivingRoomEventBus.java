package app.livingroom;

/**
 * The living room's event bus: the queue plugins post queue events on it and the queue bar hears
 * them. It is the app bus (9655, EventBus7) under the living room's name, so poster and listener
 * meet whichever name they took it by.
 */
public class LivingRoomEventBus extends EventBus {
    public static LivingRoomEventBus getInstance(InjectorContext injector) {
        return EventBus7.getInstance(injector);
    }
}
