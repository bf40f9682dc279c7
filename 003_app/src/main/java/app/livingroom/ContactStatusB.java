/*
 * An empty final class that declares no members.
 */
package app.livingroom;

public final class ContactStatusB {
}
