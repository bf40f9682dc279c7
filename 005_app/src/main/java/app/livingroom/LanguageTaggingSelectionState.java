/*
 * One option's selected flag, false until LanguageTaggingItemClickListener flips it.
 */
package app.livingroom;

public final class LanguageTaggingSelectionState {
    public boolean selected;
}
