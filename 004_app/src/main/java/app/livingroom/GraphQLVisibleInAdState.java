package app.livingroom;

/** Whether a story's attribution banner is shown; it starts hidden. */
public final class GraphQLVisibleInAdState {
    public boolean showBanner;
}
