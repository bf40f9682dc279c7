package app.livingroom;

import java.util.concurrent.Future;

/** Hands out the pending future kept under a key. */
public interface FutureProvider {
    Future getFuture(String key);
}
