package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * The fetch layer of a Freddie messenger session: it fetches a thread's messages for the session
 * registered under the params' instance id and hands them to the session's engine.
 */
public interface MessengerPrefetchApi {
    /** Fetches the messages since syncTimestampMs and fills them into the cache. */
    void fetchAndFillLatest(FreddieMessengerParams params, long syncTimestampMs);

    void prefetchMessages(FreddieMessengerParams params, int fetchType);

    void prefetchMessagesWithCursor(FreddieMessengerParams params, int fetchType, String cursor);

    void prefetchMessagesAt(FreddieMessengerParams params, int fetchType, long syncTimestampMs);

    void registerListener(FreddieMessengerParams params, EngineHolder engine);

    void unregisterListener(FreddieMessengerParams params);
}
