package app.livingroom;

/** The feed item whose media carries the clicked tags. */
public interface TaggedItem extends HasTrackingCodes {
    /** Whether the item may not be injected into feed, as the impression logs it. */
    boolean isUninjectable();

    TaggedItemId getTaggedItemId();
}
