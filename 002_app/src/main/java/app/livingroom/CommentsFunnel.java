package app.livingroom;

/** The comments funnel's view of loading: the comments load until the list is loaded and no composer data is pending. */
public class CommentsFunnel {
    public static boolean isLoading(LoadState loadState, ComposerDataManager composerDataManager) {
        return loadState == LoadState.LOADING || (composerDataManager != null && composerDataManager.cachedData == null && !composerDataManager.released.get());
    }
}
