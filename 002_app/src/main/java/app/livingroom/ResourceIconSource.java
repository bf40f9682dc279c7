/*
 * Empty IconSource subclass; adds no fields or behaviour to its parent.
 */
package app.livingroom;

public final class ResourceIconSource extends IconSource {
}
