package app.livingroom;

/**
 * A service that refreshes itself whenever a broadcast it listens for arrives.
 */
public interface ReceiverService {
    void refresh();
}
