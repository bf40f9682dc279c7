/*
 * Tags why listeners are notified; timeouts and rebroadcasts each have their own value.
 */
package app.livingroom;

public enum FetchReason {
  FETCH,
  CONSISTENCY,
  MEMORY_FRESH,
  MEMORY_STALE,
  MEMORY_TIMEOUT,
  REBROADCAST;
}
