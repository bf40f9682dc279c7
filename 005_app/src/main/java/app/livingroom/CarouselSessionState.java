package app.livingroom;

import java.util.UUID;

/** The state of one carousel session: its id in the logs and the page in view. */
public final class CarouselSessionState {
    public static ContextScopedInjection sInstanceHolder;

    public final String sessionId = UUID.randomUUID().toString();
    public int currentPosition;

    public CarouselSessionState(InjectorLike injector) {
    }
}
