package app.livingroom;

/**
 * Handles what a rich video player component's player asks of its host; the component falls back
 * to the default handler when none is given.
 */
public interface PlayerHandler {
}
