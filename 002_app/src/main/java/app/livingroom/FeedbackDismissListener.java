/*
 * Declares no methods, so any class can implement it without adding code.
 */
package app.livingroom;

public interface FeedbackDismissListener {
}
