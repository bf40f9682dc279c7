package app.livingroom;

/**
 * A survey fetched for an integration point, handed to the EndscreenHost that shows it.
 */
public interface SurveyResult {
}
