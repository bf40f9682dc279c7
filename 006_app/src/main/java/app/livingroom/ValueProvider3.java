/*
 * Exposes an integer index and a string value through two getters.
 */
package app.livingroom;

public interface ValueProvider3 {
    int getIndex();

    String getValue();
}
