package app.livingroom;

/**
 * The feed session's state service (injector id 9842): what a story header, an end screen or a
 * watch-and-go player asks about the session the feed is shown in.
 */
public class SessionState {
}
