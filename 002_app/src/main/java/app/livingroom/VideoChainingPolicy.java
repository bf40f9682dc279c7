package app.livingroom;

/** Says where the social player's up-next chain can go from the story it plays. */
public interface VideoChainingPolicy {
    Object getCurrentStory();

    boolean hasNextStory();

    boolean hasPreviousStory();

    boolean canAutoAdvance();
}
