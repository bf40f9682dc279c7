/*
 * An empty final class that declares no fields, constructors or methods.
 */
package app.livingroom;

public final class SlotDataProvider {
}
