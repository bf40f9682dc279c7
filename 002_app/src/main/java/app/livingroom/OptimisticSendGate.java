package app.livingroom;

/**
 * Service 17807 seen from the in-app messenger's thread loading: whether pending optimistic sends
 * are merged into a fetched thread.
 */
public interface OptimisticSendGate {
    boolean isEnabled();
}
