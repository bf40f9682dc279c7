/*
 * An empty base class with no members of its own.
 */
package app.livingroom;

public class PollSubscriptionBase {
}
