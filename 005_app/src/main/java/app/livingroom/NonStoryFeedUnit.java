package app.livingroom;

/** A feed unit that is not a story (a tray, a promotion, a list of suggestions …). */
public interface NonStoryFeedUnit {
}
