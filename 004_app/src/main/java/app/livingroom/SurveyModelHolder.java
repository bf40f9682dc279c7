/*
 * Marker interface with no members, implemented by ModelWithCount.
 */
package app.livingroom;

public interface SurveyModelHolder {}
