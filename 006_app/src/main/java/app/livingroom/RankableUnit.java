package app.livingroom;

/** Marks a feed unit that takes a rank in the feed. */
public interface RankableUnit {
}
