/*
 * Declares an empty final class with no members of its own.
 */
package app.livingroom;

public final class AccountCardA {
}
