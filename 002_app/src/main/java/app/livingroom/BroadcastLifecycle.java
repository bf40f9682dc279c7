package app.livingroom;

public interface BroadcastLifecycle {
}
