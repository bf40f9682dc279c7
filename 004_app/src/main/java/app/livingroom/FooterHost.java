package app.livingroom;

/** A feed story footer that shows whether the story's comments are already cached. */
public interface FooterHost {
    void setHasCachedComments(boolean hasCachedComments);
}
