/*
 * Carries a TaggingViewController reference into the tagging tray component.
 */
package app.livingroom;

public final class TaggingHolder {
    public final TaggingViewController tagging;

    public TaggingHolder(TaggingViewController taggingViewController) {
        this.tagging = taggingViewController;
    }
}
