/*
 * Declares no methods, so it serves only as a type.
 */
package app.livingroom;

public interface CtaListener {
}
