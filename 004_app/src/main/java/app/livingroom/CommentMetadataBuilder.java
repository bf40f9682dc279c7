package app.livingroom;

/**
 * Builds the metadata line under a comment (its date, whether it is still posting, the at-sign of
 * a fresh comment, the byline) from the options of the surface and the comment's publish state.
 */
public class CommentMetadataBuilder {
    public final CommentMetadataOptions options;
    public final OptimisticPublishStateStore publishStateStore;
    public final Provider viewerContextProvider;
    public final boolean showDate;
    public final boolean isPublished;
    public final CommentMetadataHolder metadataHolder;
    public final boolean showAtSign;
    public final boolean showByline;

    public CommentMetadataBuilder(CommentMetadataOptions options, OptimisticPublishStateStore publishStateStore, Provider viewerContextProvider, boolean showDate, boolean isPublished,
            CommentMetadataHolder metadataHolder, boolean showAtSign, boolean showByline) {
        this.options = options;
        this.publishStateStore = publishStateStore;
        this.viewerContextProvider = viewerContextProvider;
        this.showDate = showDate;
        this.isPublished = isPublished;
        this.metadataHolder = metadataHolder;
        this.showAtSign = showAtSign;
        this.showByline = showByline;
    }
}
