package app.livingroom;

/**
 * A feed host made before the environment that hands it out, given to the environment whole in
 * place of one the environment would make for itself.
 */
public interface PrebuiltStoryHostRef extends StoryHostRef {
}
