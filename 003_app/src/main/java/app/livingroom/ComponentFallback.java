/*
 * Declares no fields or methods; only the type itself is defined.
 */
package app.livingroom;

public final class ComponentFallback {
}
