/*
 * The index of the word being revealed and how much of it is revealed, from 0 to 1.
 */
package app.livingroom;

public final class WordRevealState {
    public int wordIndex;
    public float fraction;
}
