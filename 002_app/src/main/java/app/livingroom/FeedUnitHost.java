/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package app.livingroom;

public interface FeedUnitHost {
}
