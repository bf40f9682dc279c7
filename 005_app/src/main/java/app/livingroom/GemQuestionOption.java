package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * One answer option of a trivia question as the game cards show it: its text and position, whether
 * the viewer picked it and whether it is right, and how many players chose it.
 */
public final class GemQuestionOption {
    public String id;
    public String text;
    public int index;
    public boolean correct;
    public boolean selected;
    public int percentage;
    public int responderCount;
    /** Pictures of the friends who chose it; may be shorter than responderCount. */
    public ImmutableList responderPictureUris = ImmutableList.of();
}
