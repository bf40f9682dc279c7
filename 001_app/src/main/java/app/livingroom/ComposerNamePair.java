/*
 * Holds two strings, both starting empty instead of null.
 */
package app.livingroom;

public final class ComposerNamePair {
    public String first = "";
    public String second = "";
}
