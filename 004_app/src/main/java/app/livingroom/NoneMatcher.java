/*
 * Stateless IdMatcher that accepts only two fixed long ids.
 */
package app.livingroom;

public final class NoneMatcher extends IdMatcher {
}
