package app.livingroom;

/**
 * Makes the story order an indexed feed store keeps, for an experiment variant.
 */
public interface StoryCollectionFactory {
    StoryOrder create(Integer variant);
}
