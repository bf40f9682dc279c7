package app.livingroom;

/**
 * What a player hands its plugins over the event bus about the content it shows: a snapshot of the
 * player and its views, or the state of its subtitles.
 */
public interface ContentEvent {
}
