package app.livingroom;

/** Asks the video player's plugins to open the report flow for the video that is playing. */
public final class ReportRequestEvent implements Event {
}
