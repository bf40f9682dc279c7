/*
 * Holds three strings, each starting empty instead of null.
 */
package app.livingroom;

public final class ComposerTextPair {
    public String first = "";
    public String second = "";
    public String third = "";
}
