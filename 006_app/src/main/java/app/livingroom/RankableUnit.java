package app.livingroom;

/** Marks a feed unit that takes a rank in the feed from the sponsored impression it carries. */
public interface RankableUnit {
}
