/*
 * Declares an empty class with no fields and no methods.
 */
package app.livingroom;

public final class AnalyticsLogger2 {
}
