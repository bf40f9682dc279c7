/*
 * Marker interface with no methods; InlinePrivacySurveyController casts target privacy values to
 * it.
 */
package app.livingroom;

public interface PrivacyOptionSource {
}
