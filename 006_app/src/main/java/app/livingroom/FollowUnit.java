package app.livingroom;

/** Marks a feed unit that suggests pages for the viewer to follow. */
public interface FollowUnit {
}
