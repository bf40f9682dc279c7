/*
 * Back-reference to the section factory, and through it to the activity.
 */
package app.livingroom;

public final class MusicFullListSelectionHolder {
    public final MusicFullListSectionFactory factory;

    public MusicFullListSelectionHolder(MusicFullListSectionFactory factory) {
        this.factory = factory;
    }
}
