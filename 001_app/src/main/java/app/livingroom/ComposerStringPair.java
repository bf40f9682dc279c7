/*
 * Two strings, where first starts null and second starts empty.
 */
package app.livingroom;

public final class ComposerStringPair {
    public String first;
    public String second = "";
}
