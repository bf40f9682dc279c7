/*
 * Declares no methods, and SearchResultsController2 takes one.
 */
package app.livingroom;

public interface SearchResultsSource {
}
