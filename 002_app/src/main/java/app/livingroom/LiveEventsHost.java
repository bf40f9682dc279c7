package app.livingroom;

/**
 * Host of the live-event queues held by EventQueueState; no file here uses any member of it.
 */
public class LiveEventsHost {
}
