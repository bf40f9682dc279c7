/*
 * Single-method contract for fetching a survey, with success reported as a boolean.
 */
package app.livingroom;

public interface SurveyFetcher {
    boolean fetchSurvey();
}
