/*
 * Empty options holder passed to ConfiguredRequestFactory.
 */
package app.livingroom;

public final class RequestFactoryOptions {
}
