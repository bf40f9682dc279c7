/*
 * A class that declares no fields or methods of its own.
 */
package app.livingroom;

public final class HttpStackConfig {
}
