/*
 * Three string fields with no behaviour, all starting null.
 */
package app.livingroom;

public final class ComposerStringTriple {
    public String first;
    public String second;
    public String third;
}
