package app.livingroom;

/**
 * The state the follow actions of one app share; made once, on first use, within the
 * injector's scope.
 */
public final class SubscribeSharedState {
    /** The one state of the app; null until first made. */
    public static SubscribeSharedState instance;
}
