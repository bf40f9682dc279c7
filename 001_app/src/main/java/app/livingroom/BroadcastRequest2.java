package app.livingroom;

/**
 * The broadcast request a LiveBroadcaster is built with and hands on to its setup; no file here
 * shows its members.
 */
public final class BroadcastRequest2 {
}
