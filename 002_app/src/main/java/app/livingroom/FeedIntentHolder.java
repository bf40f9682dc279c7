/*
 * Declares a public class with no declared fields or methods.
 */
package app.livingroom;

public class FeedIntentHolder {
}
