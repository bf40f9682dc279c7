package app.livingroom;

/**
 * A survey fetched for an integration point, handed to the EndscreenHost that shows it.
 */
public interface SurveyResult {
    /** The page of the survey being shown, or null before one is. */
    SurveyPage getPage();
}
