package app.livingroom;

/** How a requested camera is shown: its visibility (VisibilityState) when it opens; null leaves it as the controller starts it. */
public final class ListenerConfig {
    public Integer visibility;
}
