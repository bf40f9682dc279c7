package app.livingroom;

/** A page's insights overview: its reaction surface of the last six days. */
public class PagesInsightsFragment extends BaseReactionFragment {
    public Long pageId;
    public ReactionLoaderFactory loaderFactory;
    public Clock4 clock;
}
