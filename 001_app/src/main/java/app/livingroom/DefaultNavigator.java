/*
 * Concrete Navigator2 with no members of its own; it inherits launch unchanged.
 */
package app.livingroom;

public final class DefaultNavigator extends Navigator2 {}
