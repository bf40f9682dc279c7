package app.livingroom;

/**
 * The application's event bus (9655), which the living room's files also take as their
 * LivingRoomEventBus: a posted event goes at once, on the posting thread, to every registered
 * subscriber whose event class it is an instance of, in the order they registered.
 */
public final class EventBus7 extends LivingRoomEventBus {
    private static volatile EventBus7 INSTANCE;

    public static EventBus7 getInstance(InjectorLike injectorLike) {
        if (INSTANCE == null) {
            synchronized (EventBus7.class) {
                if (INSTANCE == null) {
                    INSTANCE = new EventBus7();
                }
            }
        }
        return INSTANCE;
    }

    /** Called with a context, this would otherwise resolve to LivingRoomEventBus.getInstance. */
    public static EventBus7 getInstance(InjectorContext injectorContext) {
        return getInstance((InjectorLike) injectorContext);
    }

    public static EventBus7 create(InjectorLike injectorLike) {
        return getInstance(injectorLike);
    }

    public static EventBus7 from(InjectorLike injectorLike) {
        return getInstance(injectorLike);
    }

    public void dispatchEvent(Event event) {
        post(event);
    }
}
