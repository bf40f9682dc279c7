package app.livingroom;

/**
 * The broadcast request a LiveBroadcaster is built with and hands on to its setup; a live stream
 * controller's request is its {@link StreamerSettings}.
 */
public class BroadcastRequest2 {
}
