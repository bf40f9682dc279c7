package app.livingroom;

/**
 * Tells a comment survey's logging action that its footer was clicked.
 */
public final class SurveyEventData {
}
