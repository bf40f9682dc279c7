package app.livingroom;

/** An environment that redraws the units of the given props. */
public interface InvalidatableEnvironment extends BaseEnvironment {
    void invalidateProps(FeedProps[] props);
}
