package app.livingroom;

/**
 * What a feed environment is currently bound to for the row it renders. Environments hand it on
 * and restore it (stacked components save it with each pushed state); none looks inside it.
 */
public interface StoryHeader {
}
