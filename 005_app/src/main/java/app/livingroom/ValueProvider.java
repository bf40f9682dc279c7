/*
 * Declares a value source whose default get returns provideValue's result.
 */
package app.livingroom;

public interface ValueProvider {
    Object provideValue();

    default Object get() {
        return provideValue();
    }
}
