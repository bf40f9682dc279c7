package app.livingroom;

/** The promote screen of a page: its reaction surface of what can be promoted. */
public class PagePromoteFragment extends BaseReactionFragment {
    public Long pageId;
    public ReactionLoaderFactory loaderFactory;
    /** Its services: 1 the reaction query service, 3 the experiments. */
    public ScopeSnapshot scope;
}
