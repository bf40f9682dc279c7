/*
 * Declares no methods, so any class can implement it without extra code.
 */
package app.livingroom;

public interface AdSessionListener {
}
