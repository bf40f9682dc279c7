package app.livingroom;

/** Makes the sink a feed cache of the given source reports its edges to. */
public interface FeedEdgeSinkFactory {
    FeedEdgeSink create(int source);
}
