/*
 * Open StoryCard subclass with no members of its own, serving as the base of
 * ComposerTextStoryCard.
 */
package app.livingroom;

import com.facebook.ipc.stories.model.StoryCard;

public class ComposerStoryCard extends StoryCard {
}
