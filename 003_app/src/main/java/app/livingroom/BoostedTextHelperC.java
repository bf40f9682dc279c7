/*
 * An empty final class that declares no fields or methods.
 */
package app.livingroom;

public final class BoostedTextHelperC {
}
