/*
 * Holds two strings, fixed at construction, in the order given.
 */
package app.livingroom;

public final class StringPair {
    public final String firstValue;
    public final String secondValue;

    public StringPair(String a, String b) {
        firstValue = a;
        secondValue = b;
    }
}
