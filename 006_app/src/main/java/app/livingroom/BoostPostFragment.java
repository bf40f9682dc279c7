package app.livingroom;

/** Picks the post of a page to boost, from its reaction surface; withCta asks for posts with a call to action. */
public class BoostPostFragment extends BaseReactionFragment {
    public Long pageId;
    public boolean withCta;
    public ReactionLoaderFactory loaderFactory;
}
